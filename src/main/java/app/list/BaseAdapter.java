/*
 * Generic RecyclerView adapter that keeps its own item list, so subclasses supply only a layout id
 * and a view holder for each view type. onCreateViewHolder inflates the layout from getLayoutId
 * and passes the view to createViewHolder. onBindViewHolder gives the holder its item, binds it,
 * attaches the shared click listener and records the selected position. Every mutating method
 * changes the list and then calls notifyDataSetChanged, so the whole list is redrawn.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetix.env.framework.recyclerview.IItemClick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * T is a holder for item type V, so any holder built by createViewHolder can take items from this
 * adapter's list.
 */
public abstract class BaseAdapter<T extends BaseViewHolder<V>, V> extends RecyclerView.Adapter<T> {

    public List<V> items;
    public IItemClick<V> clickListener;

    public LayoutInflater inflater;
    /**
     * Changed only during binding or by setSelectedPosition. It holds the last bound position
     * whose holder reported isSelected, and it is not reset when items change.
     */
    public int selectedPosition;

    public BaseAdapter(Context context) {
        if (context == null) {
            return;
        }
        // 初始化items集合
        items = new ArrayList<>();
        // 初始化布局加载器
        inflater = LayoutInflater.from(context);
    }

    //获取列表大小
    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<V> getItems() {
        // Returns a copy, so changes to the returned list neither reach the adapter nor trigger a
        // refresh.
        return new ArrayList<>(items);
    }

    public abstract T createViewHolder(View itemView, int viewType);

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public final void clear() {
        if (items.isEmpty()) {
            return;
        }
        items.clear();
        // 通知刷新
        notifyDataSetChanged();
    }

    // 绑定数据到ViewHolder
    @Override
    public final void onBindViewHolder(T item, int position) {
        // Skips out-of-range positions: with 3 items, position 3 is rejected because the last
        // valid index is items.size() - 1 = 2.
        if (item == null || position < 0 || position > items.size() - 1) {
            return;
        }
        V t = items.get(position);
        // 设置数据
        item.setItem(t);
        // 绑定数据
        item.bindData(t);

        item.setItemClickListener(clickListener);

        if (item.isSelected(t)) {
            selectedPosition = position;
        }
    }

    /**
     * 添加数据，并通知数据改变
     *
     * @param v 添加的数据
     */
    public void addItem(V v) {
        if (v == null) {
            return;
        }
        items.add(v);
        notifyDataSetChanged();
    }

    public void setItemClickListener(IItemClick<V> clickListener) {
        this.clickListener = clickListener;
    }

    public void insertItem(V v, int pos) {
        if (v == null) {
            return;
        }
        // Clamps pos into 0..size: with 4 items, -2 inserts at the front and 9 appends at index 4.
        if (pos < 0) {
            pos = 0;
        } else if (pos > items.size()) {
            pos = items.size();
        }
        this.items.add(pos, v);
        // 通知刷新
        notifyDataSetChanged();
    }

    /**
     * 添加多项数据，并通知数据改变
     *
     * @param collection 添加数据的集合
     */
    public final void addItems(Collection<V> collection) {
        if (collection == null) {
            return;
        }
        if (collection.size() == 0) {
            return;
        }
        items.addAll(collection);
        // 通知刷新
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 删除数据，并通知数据改变
     *
     * @param v 要删除数据
     */
    public final void removeItem(V v) {
        if (v == null) {
            return;
        }
        if (items.contains(v)) {
            // remove(Object) drops only the first element equal to v.
            items.remove(v);
            // 通知刷新
            notifyDataSetChanged();
        }
    }

    /**
     * 删除位置pos上的数据
     *
     * @param pos 位置偏移量
     */
    public final void removeItemAt(int pos) {
        if (pos < items.size()) {
            items.remove(pos);
            // 通知刷新
            notifyDataSetChanged();
        }
    }

    /**
     * 删除多项数据，并通知数据改变
     *
     * @param collection 要删除多项数据的集合
     */
    public final void removeItems(Collection<V> collection) {
        // Null or empty input returns early. Otherwise removeAll deletes every element equal to
        // any member of collection, and the list is refreshed only when removeAll reports a
        // change.
        if (collection == null) {
            return;
        }
        if (collection.size() == 0) {
            return;
        }
        // 判断是否删除成功
        if (items.removeAll(collection)) {
            // 通知刷新
            notifyDataSetChanged();
        }
    }

    /**
     * 替换数据，并通知数据改变
     *
     * @param collection 要替换数据的集合
     */
    public void replaceItems(Collection<V> collection) {
        if (collection == null) {
            return;
        }
        // An empty collection leaves the current items in place instead of clearing them.
        if (collection.size() == 0) {//if empty...
            return;
        }
        if (items.size() > 0) {
            // 清空所有数据
            items.clear();
        }
        // 添加目标数据
        items.addAll(collection);
        // 通知刷新
        notifyDataSetChanged();
    }

    // 通知刷新
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = getLayoutId(viewType);
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so that the layout's params resolve against it.
        final View view = inflater.inflate(layout, parent, false);
        return createViewHolder(view, viewType);
    }

}
