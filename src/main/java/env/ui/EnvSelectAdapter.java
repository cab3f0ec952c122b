/*
 * Adapter for the environment picker's list; each item's viewType picks either the
 * fixed-environment holder and layout or the custom-entry holder and layout.
 */
package env.ui;

import android.content.Context;
import android.view.View;

import com.galdetix.env.R;
import com.galdetix.env.repository.model.DTOEnvItem;

import app.list.BaseAdapter;
import app.list.BaseViewHolder;

public class EnvSelectAdapter extends BaseAdapter<BaseViewHolder<DTOEnvItem>, DTOEnvItem> {

    public EnvSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // A failed lookup, such as an out-of-range position or a null item, falls back to type 0,
        // the plain row.
        try {
            DTOEnvItem item = getItems().get(position);
            viewType = item.viewType;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewType;
    }

    @Override
    public BaseViewHolder<DTOEnvItem> createViewHolder(View view, int viewType) {
        if (viewType == 0) {
            return new EnvSelectItemHolder(view);
        }
        // Any type other than 0, such as the custom row's 1, gets the editable holder.
        return new CustomSelectHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.layout_dialog_selecter;
        }
        return R.layout.layout_dialog_custom_selecter;
    }
}
