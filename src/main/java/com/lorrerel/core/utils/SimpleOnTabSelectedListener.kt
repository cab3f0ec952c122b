package com.lorrerel.core.utils

import com.google.android.material.tabs.TabLayout

/**
 * All three tab callbacks default to no-ops, so an implementer overrides only the ones it needs,
 * such as onTabSelected; the tab argument may be null.
 */
interface SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {

    /**
     * Called when a tab which is already selected is chosen again by the user. Some applications may use this action to return
     * the user to the top level of a category.
     *
     * @param tab The tab that was reselected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Called when a tab enters the selected state.
     *
     * @param tab The tab that was selected
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    /**
     * Called when a tab exits the selected state.
     *
     * @param tab The tab that was unselected
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
