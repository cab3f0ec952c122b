/*
 * Adapter for the settings list; every row, whatever its view type, uses one layout and an
 * EnvSettingsHolder to show a project's environment.
 */
package env.ui;

import android.content.Context;
import android.view.View;

import com.galdetix.env.R;
import com.galdetix.env.repository.model.DTOEnv;

import app.list.BaseAdapter;

public class EnvSettingsAdapter extends BaseAdapter<EnvSettingsHolder, DTOEnv> {

    public EnvSettingsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_env_item;
    }

    @Override
    public EnvSettingsHolder createViewHolder(View view, int viewType) {
        return new EnvSettingsHolder(view);
    }
}
