/*
 * Process-wide singleton holding the environment picker's rows and the environment chosen most
 * recently. The constructor builds four fixed rows plus a trailing custom row whose env is the
 * "#custom#" placeholder. envNames lists the fixed env values in row order, so an index into one
 * list fits the other. selectEnv marks one row selected and returns the rows; the dialog and the
 * holders then overwrite selectedEnv as the user clicks or types.
 */
package env.ui;

import com.galdetix.env.repository.model.DTOBaseModel;
import com.galdetix.env.repository.model.DTOEnvItem;

import java.util.ArrayList;
import java.util.List;

public class EnvDataManager {

    public final List<DTOEnvItem> items = new ArrayList<>();
    public final List<String> envNames = new ArrayList<>();
    /**
     * Always the same list object; selectEnv refills it with the same item references that items
     * holds.
     */
    public final List<DTOEnvItem> selectedItems;
    public volatile static EnvDataManager instance = null;
    public String selectedEnv;

    public static EnvDataManager getInstance() {
        if (instance == null) {
            synchronized (EnvDataManager.class) {
                if (instance == null) {
                    instance = new EnvDataManager();
                }
            }
        }
        return instance;
    }

    public EnvDataManager() {
        items.add(new DTOEnvItem().setEnvName("st1").setEnv("st1").setViewType(0));
        items.add(new DTOEnvItem().setEnvName("st2").setEnv("st2").setViewType(0));
        items.add(new DTOEnvItem().setEnvName("st3").setEnv("st3").setViewType(0));
        items.add(new DTOEnvItem().setEnvName("\u7ebf\u4e0a").setEnv("online").setViewType(0));
        items.add(new DTOEnvItem().setEnvName("\u81ea\u5b9a\u4e49:").setEnv("#custom#").setViewType(1));

        envNames.add("st1");
        envNames.add("st2");
        envNames.add("st3");
        envNames.add("online");
        selectedItems = new ArrayList<>();
    }

    public String getSelectedEnv() {
        return selectedEnv;
    }


    /**
     * 获取选中环境信息
     */
    public List<DTOEnvItem> selectEnv(String envName) {
        // 选择项中只有4项是正常的环境，自定义选项默认为最后一项
        int index = envNames.indexOf(envName);
        // A name not in envNames, including null, falls to the last row: "abc" gives -1, then 4,
        // so the custom row is selected and its env becomes "abc" for the edit field; "st2" gives
        // 1.
        if (index < 0 || index >= items.size()) {
            index = items.size() - 1;
        }
        for (DTOEnvItem item : items) {
            if (DTOBaseModel.isValidate(item)) {
                item.setSelected(false);
            }
        }
        selectedItems.clear();
        selectedItems.addAll(items);

        DTOEnvItem selectedItem = selectedItems.get(index);
        // 这里修改了selectedItems的内容，items中相同元素也会修改
        selectedItem.setSelected(true).setEnv(envName);
        setSelectedEnv(envName);
        return selectedItems;
    }

    public void setSelectedEnv(String env) {
        this.selectedEnv = env;
    }
}
