/*
 * isSelected asks about a given item; setSelected sets the row's own shown state.
 */
package com.galdetix.env.framework.recyclerview;

/**
 * A row that can show a selected state.
 */
public interface Selectable<T> {

    boolean isSelected(T item);

    void setSelected(boolean isSelected);
}
