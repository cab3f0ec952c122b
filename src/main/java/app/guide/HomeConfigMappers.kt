/*
 * Turns remote home config beans into UI values; toImageList keeps one entry per banner, null
 * images included, so indexes stay aligned, and toTabItems asks the BottomItemManage singleton for
 * one tab per tabType, dropping types it returns null for.
 */
package app.guide

import com.lorrerel.core.bean.BannerInfo
import com.lorrerel.core.bean.BottomTabData
import com.lorrerel.core.ui.bottomtab.BottomItemManage
import ui.tabs.BottomTab

/**
 * The banner image of each entry, in order, for the banner view.
 */
fun List<BannerInfo>.toImageList(): List<String?> = map { it.image }

/**
 * Remote tab config to bottom tabs: tabType picks the tab (unknown types are dropped), tabName and
 * the two icon URLs override its defaults. A null list yields null.
 */
fun toTabItems(tabs: List<BottomTabData>?): List<BottomTab>? {
    return tabs?.mapNotNull { data ->
        BottomItemManage.getInstance().createTab(data.tabType)?.also { tab ->
            if (!data.tabName.isNullOrEmpty()) tab.title = data.tabName
            // Icon URLs are assigned unconditionally, so a null in the config replaces the tab's
            // default, unlike an empty tabName.
            tab.defaultIconUrl = data.unClickIcon
            tab.selectedIconUrl = data.clickedIcon
        }
    }
}
