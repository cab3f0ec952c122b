/*
 * Keeps page items in insertion order, stamps each added item with its position, and creates
 * fragments or looks items up by that position.
 */
package ui.pager

import androidx.fragment.app.Fragment

class PageList<T : PageItem> {
    val items: MutableList<T> = mutableListOf()

    /**
     * A null item is skipped; returns this so calls can be chained.
     */
    fun addItem(item: T?): PageList<*> {
        if (item != null) {
            val index = items.size
            items.add(item)
            item.index = index
        }

        return this
    }

    fun clear() {
        items.clear()
    }

    fun createFragmentAt(index: Int): Fragment {
        return items[index].createFragment()
    }

    /**
     * Returns null for an out-of-range index, whereas createFragmentAt throws on one.
     */
    fun getItem(index: Int): T? {
        if (index >= 0 && index < items.size) {
            return items[index]
        }
        return null
    }

    fun size(): Int {
        return items.size
    }
}
