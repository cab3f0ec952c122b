/*
 * Generic over the row's item type, so the listener gets the item without a cast.
 */
package com.galdetix.env.framework.recyclerview;

/**
 * Row click callback; receives the item bound to the clicked row.
 */
public interface IItemClick<T> {

    void onItemClick(T item);
}
