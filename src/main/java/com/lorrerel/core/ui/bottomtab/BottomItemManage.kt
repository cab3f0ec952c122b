/*
 * Builds the list of bottom navigation tabs. getTabs converts the tab list from the cached home
 * info through toTabItems. It falls back to defaultTabs when no home info is cached, or when the
 * conversion gives null or an empty list. defaultTabs and createTab map each command constant to a
 * BottomTab whose tabTitle is that same command.
 */
package com.lorrerel.core.ui.bottomtab

import app.guide.toTabItems
import com.lorrerel.R
import com.lorrerel.core.storage.HomeInfoCache
import ui.tabs.BottomTab

class BottomItemManage {

    companion object {
        /**
         * One shared instance is built on the first getInstance call; SYNCHRONIZED ensures that
         * concurrent first calls still construct only one.
         */
        private val instance: Lazy<BottomItemManage> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BottomItemManage() }

        fun getInstance() = instance.value

        /** 首页 */
        const val CMD_HOME = "home"
        /** 路线规划 */
        const val CMD_BUS_LINE = "busline"
        /** 乘车码 */
        const val CMD_BUS_CODE = "buscode"
        /** 我的 */
        const val CMD_MINE = "mine"
    }

    /**
     * Any other command, including null, yields null, so callers must skip unknown entries.
     */
    fun createTab(cmd: String?): BottomTab? {
        return when (cmd) {
            CMD_HOME -> {
                BottomTab().also {
                    it.title = "首页"
                    it.imageRes = R.drawable.selector_bottombar_home
                    it.tabTitle = CMD_HOME
                }
            }

            CMD_MINE -> {
                BottomTab().also {
                    it.title = "我的"
                    it.imageRes = R.drawable.selector_bottombar_mine
                    it.tabTitle = CMD_MINE
                }
            }

            CMD_BUS_CODE -> {
                BottomTab().also {
                    it.title = "乘车码"
                    it.imageRes = R.drawable.selector_bottombar_buscode
                    it.tabTitle = CMD_BUS_CODE
                }
            }

            CMD_BUS_LINE -> {
                BottomTab().also {
                    it.title = "路线规划"
                    it.imageRes = R.drawable.selector_bottombar_bus_line
                    it.tabTitle = CMD_BUS_LINE
                }
            }

            else -> null
        }
    }

    /**
     * Recomputed on every read, so each access creates new BottomTab objects, in the order home,
     * route planning, ride code, mine.
     */
    val defaultTabs: List<BottomTab>
        get() {
            val tabs: MutableList<BottomTab> = ArrayList()
            createTab(CMD_HOME)?.let {
                tabs.add(it)
            }
            createTab(CMD_BUS_LINE)?.let {
                tabs.add(it)
            }
            createTab(CMD_BUS_CODE)?.let {
                tabs.add(it)
            }
            createTab(CMD_MINE)?.let {
                tabs.add(it)
            }
            return tabs
        }

    fun getTabs(): List<BottomTab> {
        val homeInfo = HomeInfoCache.getHomeInfo()
        if (homeInfo == null) {
            return defaultTabs
        } else {
            // An empty converted list is treated like a missing one, so this path never returns an
            // empty tab bar.
            return toTabItems(homeInfo.tabs)?.takeUnless { it.isEmpty() } ?: defaultTabs
        }
    }
}
