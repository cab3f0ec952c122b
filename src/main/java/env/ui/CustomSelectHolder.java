/*
 * Binds the free-text row of the environment picker: a title, a check box and an edit field whose
 * text becomes the chosen environment. The text watcher added in initViews passes every edit to
 * onCustomTextChanged. That method writes the text into the EnvDataManager singleton only while
 * the bound item is flagged selected. setSelected replays the current text the same way when the
 * row becomes selected.
 */
package env.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galdetix.env.R;
import com.galdetix.env.repository.model.DTOBaseModel;
import com.galdetix.env.repository.model.DTOEnvItem;

import app.list.BaseViewHolder;

public class CustomSelectHolder extends BaseViewHolder<DTOEnvItem> {
    public TextView titleView;
    public EditText customEdit;
    public CheckBox checkBox;
    /**
     * Set in bindData before the edit text changes, so the watcher fired by setText checks the
     * newly bound item rather than the previous one.
     */
    public DTOEnvItem currentItem;

    public CustomSelectHolder(View view) {
        super(view);
    }

    @Override
    public void initViews() {
        titleView = findView(R.id.tv_select_title);
        customEdit = findView(R.id.edt_custom);
        checkBox = findView(R.id.cb_select);
        addTextWatcher();
    }

    @Override
    public void onClickItem(View v, DTOEnvItem item) {

    }

    @Override
    public void bindData(DTOEnvItem item) {
        if (!DTOBaseModel.isValidate(item)) {
            return;
        }

        this.currentItem = item;

        titleView.setText(item.envName);
        checkBox.setChecked(item.selected);

        /*
         * 如果缓存的环境值不是自定义占位符，将缓存的值复制到输入控件上
         * */
        if (!TextUtils.equals(item.env, "#custom#")) {
            customEdit.setText(item.env);
            // Moves the cursor to the end of the copied value, e.g. to position 3 for "abc";
            // skipped for null or empty values.
            if (!TextUtils.isEmpty(item.env)) {
                customEdit.setSelection(item.env.length());
            }
        }
    }

    @Override
    public boolean isSelected(DTOEnvItem item) {
        return DTOBaseModel.isValidate(item) && item.selected;
    }

    /**
     * 监听用户输入内容变化
     */
    public final void addTextWatcher() {
        if (customEdit != null) {
            customEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    CustomSelectHolder.this.onCustomTextChanged(s);
                }
            });
        }
    }

    /**
     * 当自定环境文本值发生变化时回调
     *
     * @param editable 用户输入
     */
    public final void onCustomTextChanged(Editable editable) {
        DTOEnvItem item = this.currentItem;
        if (editable == null) {
            return;
        }
        // Reads the item's selected flag, not the check box, so the manager is only updated once
        // the data item itself is marked selected.
        if (!isSelected(item)) {
            return;
        }
        EnvDataManager.getInstance().setSelectedEnv(editable.toString());
    }

    @Override
    public void setSelected(boolean isSelected) {
        if (checkBox != null) {
            checkBox.setChecked(isSelected);
        }

        // The field can be edited only while the row is selected, so an unselected row cannot
        // change the text the watcher forwards.
        customEdit.setEnabled(isSelected);
        /*
         * 选中时，回调一次输入框中的当前内容
         * */
        if (customEdit != null && isSelected) {
            onCustomTextChanged(customEdit.getText());
        }
    }
}
