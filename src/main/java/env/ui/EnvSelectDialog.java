/*
 * Dialog fragment that lists environment choices for one project and reports the chosen one.
 * parseArguments2 reads the project name and current env and gets the rows from
 * EnvDataManager.selectEnv; onContentViewCreated2 then hands those rows to the adapter. A row
 * click moves the selection and stores that row's env in the manager. The save button sends the
 * manager's value to the CoreDataStore callback and closes the dialog.
 */
package env.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetix.env.CoreDataStore;
import com.galdetix.env.R;
import com.galdetix.env.framework.recyclerview.IItemClick;
import com.galdetix.env.framework.recyclerview.Selectable;
import com.galdetix.env.repository.model.DTOBaseModel;
import com.galdetix.env.repository.model.DTOEnvItem;

import java.util.List;

import app.ui.BaseDialogFragment;

public class EnvSelectDialog extends BaseDialogFragment {
    public static final String ARG_PROJECT_NAME = "project_name";
    public static final String ARG_ENV_NAME = "env_name";
    public String projectName;
    public RecyclerView recyclerView;
    public EnvSelectAdapter adapter;
    /**
     * The list returned by selectEnv, shared with the singleton, so selection flags changed here
     * persist in EnvDataManager.
     */
    public List<DTOEnvItem> envItems;

    @Override
    public void parseArguments2(@NonNull Bundle bundle) {
        super.parseArguments2(bundle);
        projectName = bundle.getString(ARG_PROJECT_NAME);
        String selectedEnv = bundle.getString(ARG_ENV_NAME);
        envItems = EnvDataManager.getInstance().selectEnv(selectedEnv);
    }

    @Override
    public void onContentViewCreated2(View v) {
        super.onContentViewCreated2(v);

        if (v == null) {
            return;
        }

        recyclerView = v.findViewById(R.id.rv_env_container_dialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EnvSelectAdapter(getActivity());
        adapter.replaceItems(envItems);
        recyclerView.setAdapter(adapter);
        setupListeners(v);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_env_dialog_fragment;
    }

    public final void setItemSelected(int position, boolean isSelected) {
        // Positions outside 0..size-1, such as -1, are ignored.
        if (recyclerView == null || position < 0 || position > envItems.size() - 1) {
            return;
        }
        // Returns null when the row is not laid out; then only the item flag changes, and bindData
        // applies it when the row is bound.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof Selectable) {
            ((Selectable) holder).setSelected(isSelected);
        }
        // The data flag is set after the holder is updated, so during setSelected a holder still
        // sees the old flag on its item.
        envItems.get(position).setSelected(isSelected);
    }

    public final void selectItem(DTOEnvItem item) {
        if (adapter == null) {
            return;
        }
        // Clears the previously selected row before selecting the new one, so one row stays
        // checked.
        setItemSelected(adapter.getSelectedPosition(), false);
        int position = envItems.indexOf(item);
        setItemSelected(position, true);
        adapter.setSelectedPosition(position);
    }

    public final void setupListeners(View view) {
        if (view != null) {
            view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String env = EnvDataManager.getInstance().getSelectedEnv();
                    // An empty value or the untouched custom placeholder cannot be saved; the user
                    // gets a notice and the dialog stays open.
                    if (TextUtils.isEmpty(env) || TextUtils.equals(env, "#custom#")) {
                        Toast.makeText(getActivity(), R.string.notice_save, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (CoreDataStore.getCallback() != null) {
                        CoreDataStore.getCallback().dataChange(projectName, env);
                    }

                    dismissAllowingStateLoss();
                }
            });
        }
        if (adapter != null) {
            adapter.setItemClickListener(new IItemClick<DTOEnvItem>() {
                @Override
                public void onItemClick(DTOEnvItem item) {
                    if (!DTOBaseModel.isValidate(item)) {
                        return;
                    }
                    selectItem(item);
                    // Runs after selectItem, so the clicked row's env replaces anything a holder
                    // pushed while being selected. For the custom row this is the placeholder
                    // unless selectEnv stored a name there.
                    EnvDataManager.getInstance().setSelectedEnv(item.env);
                }
            });
        }
    }
}
