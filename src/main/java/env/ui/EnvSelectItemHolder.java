/*
 * Binds one fixed environment row of the picker, showing its name and mirroring its selected flag
 * in a check box.
 */
package env.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galdetix.env.R;
import com.galdetix.env.repository.model.DTOBaseModel;
import com.galdetix.env.repository.model.DTOEnvItem;

import app.list.BaseViewHolder;

public class EnvSelectItemHolder extends BaseViewHolder<DTOEnvItem> {
    public TextView titleView;
    public CheckBox checkBox;

    public EnvSelectItemHolder(View view) {
        super(view);
    }

    @Override
    public void initViews() {
        titleView = findView(R.id.tv_select_title);
        checkBox = findView(R.id.cb_select);
    }

    @Override
    public void onClickItem(View v, DTOEnvItem item) {

    }

    @Override
    public void bindData(DTOEnvItem item) {
        // A row bound to an invalid item keeps its previous text and check state.
        if (!DTOBaseModel.isValidate(item)) {
            return;
        }

        titleView.setText(item.envName);
        checkBox.setChecked(item.selected);
    }

    @Override
    public boolean isSelected(DTOEnvItem item) {
        return DTOBaseModel.isValidate(item) && item.selected;
    }

    /**
     * Only the check box changes; the caller sets the item's flag, as
     * EnvSelectDialog.setItemSelected does.
     */
    @Override
    public void setSelected(boolean isSelected) {
        if (checkBox != null) {
            checkBox.setChecked(isSelected);
        }
    }
}
