/*
 * Binds one settings row, showing an environment's name, its project and its current env value;
 * the rows carry no selection state.
 */
package env.ui;

import android.view.View;
import android.widget.TextView;

import com.galdetix.env.R;
import com.galdetix.env.repository.model.DTOBaseModel;
import com.galdetix.env.repository.model.DTOEnv;

import app.list.BaseViewHolder;

public class EnvSettingsHolder extends BaseViewHolder<DTOEnv> {
    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;

    public EnvSettingsHolder(View view) {
        super(view);
    }

    @Override
    public void initViews() {
        titleView = findView(R.id.tv_env_settings_title);
        subtitleView = findView(R.id.tv_env_settings_subtitle);
        valueView = findView(R.id.tv_env_settings_value);
    }

    @Override
    public void onClickItem(View v, DTOEnv item) {

    }

    @Override
    public void bindData(DTOEnv item) {
        // An invalid item leaves the row's previous texts in place.
        if (!DTOBaseModel.isValidate(item)) {
            return;
        }

        titleView.setText(item.name);
        subtitleView.setText(item.projectName);
        valueView.setText(item.env);
    }

    /**
     * Always false, and setSelected does nothing, so this list never marks a row; clicks reach the
     * fragment through the adapter's listener.
     */
    @Override
    public boolean isSelected(DTOEnv from) {
        return false;
    }

    @Override
    public void setSelected(boolean isSelected) {

    }
}
