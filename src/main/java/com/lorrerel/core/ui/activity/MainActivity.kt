/*
 * Hosts the main screen: a bottom tab bar and a paged content view that both draw from one
 * PageList of BottomTab entries built from BottomItemManage. The routed "cmd" value, injected in
 * onCreate, picks the starting tab, with position 0 as fallback; tab clicks move the pager to the
 * tab's index and report click and show events. currentTab keeps the title of the last selected
 * tab for the back-key logic, which needs two presses within two seconds and then either sends the
 * user to the launcher or finishes, depending on how old the stored remote-config fetch time is.
 */
package com.lorrerel.core.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.bus.helper.EventReporter
import app.bus.helper.LaunchStats
import app.service.ServiceLocator
import app.util.ActivityUtil
import app.util3.CacheStore
import util.StatusBarHelper
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.ui.IMainView
import com.lorrerel.core.ui.MainLifecycleObserver
import com.lorrerel.core.ui.bottomtab.BottomItemManage
import com.lorrerel.core.ui.widget.HomeBottomView
import com.lorrerel.core.ui.widget.HomeContentView
import com.alibaba.android.arouter.launcher.ARouter as RouterServiceLocator
import toast.ToastUtils
import ui.pager.PageList
import ui.tabs.BottomTab

/**
 * @ des: 主界面
 */
@Route(path = "/ar/activity/main", name = "主页")
class MainActivity : ImmersiveActivity(), IMainView {
    private val mTabLayout: HomeBottomView by lazyFindViewInActivity(R.id.tab_layout)
    private val mContentView: HomeContentView by lazyFindViewInActivity(R.id.content_main)
    /**
     * Single source for both the tab bar and the pager adapter; it is filled in setupBottomTabs
     * before setupPager runs, so getCount sees the full list.
     */
    private val tabItems: PageList<BottomTab> = PageList()
    @Autowired(name = "cmd")
    @JvmField
    var cmd: String? = null
    private var currentTab: String? = null
    /**
     * Starting at zero means the first back press always shows the exit toast, since now minus
     * zero is far above two seconds.
     */
    private var lastBackPressTime = 0L
    private var lifecycleObserver: MainLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        LaunchStats.recordLaunch()
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        // Runs before changeTab so cmd already holds the intent's "cmd" extra when the starting
        // tab is chosen.
        RouterServiceLocator.getInstance().inject(this)
        setContentView(R.layout.activity_main)
        initViews()
        lifecycleObserver = MainLifecycleObserver(this)
        lifecycle.addObserver(lifecycleObserver!!)
        // currentTab is only taken from a non-empty cmd; otherwise it stays null and
        // findCurrentTabItem treats that as the tab at position 0.
        if (!TextUtils.isEmpty(cmd)) {
            currentTab = cmd
        }
        changeTab(cmd)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        lifecycleObserver?.handleIntent(intent)
    }

    /**
     * 初始化页面内容
     */
    private fun initViews() {
        mContentView.setOffscreenPageLimit(3)
        setupBottomTabs()
        setupPager()
    }

    /**
     * 构建Bottom Tabss
     */
    private fun setupBottomTabs() {
        val manager = BottomItemManage.getInstance()
        val tabs = manager.getTabs()
        for (item in tabs) {
            tabItems.addItem(item)
        }
        mTabLayout.setItems(tabItems)
        mTabLayout.setOnItemClickListener(object : HomeBottomView.OnItemClickListener {
            override fun onClick(command: String, view: View, position: Int) {
                // The tab comes from the clicked view's tag; a view without one does nothing.
                val item = view.tag as BottomTab?
                item?.let {item ->
                    if (selectTab(item)) {
                        mTabLayout.setSelectedItemView(item.tabTitle)
                        currentTab = item.tabTitle
                    }
                    // The click is reported even when selectTab returned false.
                    EventReporter.reportEvent(
                        WlbEvent("click", "tab", item.tabTitle)
                    )
                }
            }
        })
    }

    /**
     * 构建Pager
     */
    private fun setupPager() {
        mContentView.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabItems.size()
            }

            override fun getItem(position: Int): Fragment {
                return tabItems.createFragmentAt(position)
            }
        })
    }

    /**
     * Example: a cmd equal to the title of the tab at position 2 selects it; a null or unknown cmd
     * falls through to position 0. The pager moves to item.index while the bar uses the loop
     * position i.
     */
    override fun changeTab(cmd: String?) {
        val count = tabItems.size()
        var item: BottomTab?
        for (i in 0 until count) {
            item = tabItems.getItem(i)
            if (item != null) {
                if (TextUtils.equals(item.tabTitle, cmd)) {
                    selectTab(item)
                    mTabLayout.setSelectedItemView(i)
                    return
                }
            }
        }
        // With an empty list neither the pager nor the bar is changed.
        if (tabItems.size() > 0) {
            item = tabItems.getItem(0)
            selectTab(item)
            mTabLayout.setSelectedItemView(0)
        }
    }

    override fun onBackPressed() {
        val tabItem = findCurrentTabItem()
        // A current tab that reports a badge consumes the back key entirely.
        if (null != tabItem && tabItem.shouldShowBadge()) {
            return
        }
        val now = System.currentTimeMillis()
        val d = now - lastBackPressTime
        // Example: presses at 10,000 and 11,500 ms differ by 1,500, so the second goes on to exit;
        // at 10,000 and 12,500 the second only resets the timer and shows the toast again.
        if (d >= 2000) {
            lastBackPressTime = now
            ToastUtils.show(R.string.press_one_more_time_to_exit)
            return
        }
        // While the config is fresh, the HOME intent moves the user to the launcher and this
        // activity stays alive; once stale, super.onBackPressed finishes it.
        if (!isRemoteConfigStale) {
            val home = Intent(Intent.ACTION_MAIN)
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            home.addCategory(CATEGORY_HOME)
            startActivity(home)
            return
        }
        super.onBackPressed()
    }

    /**
     * 判断远程配置信息是否过期
     */
    private val isRemoteConfigStale: Boolean
        get() {
            val now = System.currentTimeMillis()
            val fetchTime = CacheStore.getLong(
                "home",
                "key_fetch_remote_config_time", 0L
            )
            // The absolute difference makes a stored time in the future count too; a missing key
            // reads as 0, so a never-fetched config is always stale.
            val d = Math.abs(now - fetchTime)
            return d >= REMOTE_CONFIG_REFRESH_INTERVAL
        }

    /**
     * 选中指定的Tab
     */
    private fun selectTab(item: BottomTab?): Boolean {
        // Returns false only for a null item; callers use the result to decide whether to update
        // the bar and currentTab.
        if (mContentView != null && item != null) {
            mContentView.setCurrentItem(item.index, false)
            ServiceLocator.getStatisticsService()?.sendEvent(
                WlbEvent("show", "tab", item.tabTitle)
            )
            return true
        }
        return false
    }

    /**
     * An empty currentTab yields the first item; otherwise the loop stops at the tab whose title
     * equals currentTab.
     */
    private fun findCurrentTabItem(): BottomTab? {
        var tabItem: BottomTab? = null
        if (TextUtils.isEmpty(currentTab)) {
            tabItem = tabItems.getItem(0)
        } else {
            val count = tabItems.size()
            for (i in 0 until count) {
                tabItem = tabItems.getItem(i)
                if (null != tabItem && TextUtils.equals(tabItem.tabTitle, currentTab)) {
                    break
                }
            }
        }
        return tabItem
    }

    override fun optActivity(): FragmentActivity {
        return this
    }

    override fun optIntent(): Intent? {
        return intent
    }

    fun showBottomView() {
        // Skips the visibility change when the activity is already gone.
        if (ActivityUtil.isActivityGone(this)) {
            return
        }
        mTabLayout.setVisibility(View.VISIBLE)
    }

    fun hideBottomView() {
        if (ActivityUtil.isActivityGone(this)) {
            return
        }
        mTabLayout.setVisibility(View.GONE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed only to the fragment of the tab titled "busline", if that tab exists
        // and holds a fragment.
        val fg: Fragment? = findFragmentByCmd("busline")
        fg?.onActivityResult(requestCode, resultCode, data)
    }

    private fun findFragmentByCmd(eventCMD: String?): Fragment? {
        val count = tabItems.size()
        var item: BottomTab?
        for (i in 0 until count) {
            item = tabItems.getItem(i)
            if (item != null) {
                if (eventCMD == item.tabTitle) {
                    return item.fragment
                }
            }
        }
        return null
    }

    companion object {
        private const val CATEGORY_HOME = "android.intent.category.HOME"

        /**
         * 远程配置刷新间隔，间隔过后点击返回键直接退出程序
         */
        private val REMOTE_CONFIG_REFRESH_INTERVAL: Long = 60 * 60 * 1000L
    }
}
