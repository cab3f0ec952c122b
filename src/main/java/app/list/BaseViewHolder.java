/*
 * Base row holder that keeps the bound item and forwards row clicks. The constructor calls
 * initViews before the subclass constructor body runs, so initViews can use findView but cannot
 * rely on subclass fields set in that constructor. A click calls onClickItem with the current item
 * and then the IItemClick listener that the adapter sets.
 */
package app.list;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetix.env.framework.recyclerview.IItemClick;
import com.galdetix.env.framework.recyclerview.Selectable;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements Selectable<T> {

    /**
     * Hides the inherited itemView field while holding the same view, so both refer to the row
     * root.
     */
    public View itemView;
    public T item;

    public IItemClick<T> clickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // 初始化视图
        initViews();

        itemView.setOnClickListener(new View.OnClickListener() {
            //处理条目点击事件，这里可以做日志
            @Override
            public void onClick(View v) {
                // onClickItem runs before the external listener; the item is null if the row is
                // clicked before it is bound.
                onClickItem(itemView, item);
                if (clickListener != null) {
                    //回调处理
                    clickListener.onItemClick(item);
                }
            }
        });
    }

    public final View getItemView() {
        return itemView;
    }

    public abstract void initViews();

    public abstract void onClickItem(View view, T item);

    //传递一条数据给BindItem,BindItem中可进行对应数据的绑定（例如可以将数据直接绑定显示在TextView）
    public abstract void bindData(T item);

    public void setItem(T item) {
        //数据赋值
        this.item = item;
    }

    public <V extends View> V findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public void setItemClickListener(IItemClick<T> clickListener) {
        this.clickListener = clickListener;
    }
}
