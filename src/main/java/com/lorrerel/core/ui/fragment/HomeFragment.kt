/*
 * Drives the home screen: a rotating banner that stands in for an app label, a city and search
 * header, a location prompt, and two tabs that swap a nearby-stations list for a history list with
 * a clear-all footer. Views come through delegates and are reached with safe calls, so each access
 * does nothing when a view is missing. HomeViewModel owns all data. observeViewModel, run from
 * onViewCreated, subscribes to its LiveData and then calls initData. tabIndex is the shared state
 * that decides which observer may touch the loading and empty layouts, and which reload the
 * refresh button triggers.
 */
package com.lorrerel.core.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import app.guide.toImageList
import app.ui.fragment.BaseFragment
import app.util3.ClickGuard
import app.util4.getOrNull
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.google.android.material.tabs.TabLayout
import com.lib.base.util.ktx.fragmentViewModelsLazy
import com.lib.base.util.ktx.lazyFindViewInRoot
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.setVisibleIf
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.bean.BannerInfo
import com.lorrerel.core.ui.activity.SelectCityActivity
import com.lorrerel.core.ui.adapter.HomeHistoryAdapter
import com.lorrerel.core.ui.adapter.HomeHistoryFooterAdapter
import com.lorrerel.core.ui.adapter.HomeStationAdapter
import com.lorrerel.core.ui.viewmodel.HomeViewModel
import com.lorrerel.core.ui.viewmodel.NearbyStation
import com.lorrerel.core.ui.widget.RefreshButtonView
import com.lorrerel.core.utils.SimpleOnPageChangeListener
import com.lorrerel.core.utils.SimpleOnTabSelectedListener
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

/**
 * Serves as the single click listener for the city, search bar, location prompt and refresh views,
 * and dispatches on view id in onClick.
 */
class HomeFragment : BaseFragment(), View.OnClickListener {

    private val bannerLazy = lazyFindViewInRoot<Banner>(R.id.v_banners)
    private val appLabelLazy = lazyFindViewInRoot<View>(R.id.ll_app_label)
    private val cityViewLazy = lazyFindViewInRoot<TextView>(R.id.tv_city)
    private val searchBarLazy = lazyFindViewInRoot<View>(R.id.ll_search_bar)
    private val locationPromptGroupLazy = lazyFindViewInRoot<View>(R.id.vg_location_prompt)
    private val locationPromptLazy = lazyFindViewInRoot<View>(R.id.ll_location_prompt)
    private val tabLayoutLazy = lazyFindViewInRoot<TabLayout>(R.id.tl_tabs)
    private val refreshButtonLazy = lazyFindViewInRoot<RefreshButtonView>(R.id.v_refresh)
    private val stationListLazy = lazyFindViewInRoot<RecyclerView>(R.id.rv_stations)
    private val historyListLazy = lazyFindViewInRoot<RecyclerView>(R.id.rv_histories)
    private val historiesContainerLazy = lazyFindViewInRoot<FrameLayout>(R.id.fl_histories_container)
    private val emptyLayoutLazy = lazyFindViewInRoot<LinearLayout>(R.id.ll_empty)
    private val emptyTextLazy = lazyFindViewInRoot<TextView>(R.id.tv_empty)
    private val loadingLayoutLazy = lazyFindViewInRoot<View>(R.id.ll_loading)
    private val viewModelLazy = fragmentViewModelsLazy(HomeViewModel::class.java)
    /**
     * The first callback opens a line of a station. The second toggles folding: a folded station
     * loads more lines by its station name, an unfolded one is folded again. Then the row at that
     * position is redrawn.
     */
    private val stationAdapterLazy = lazy {
        HomeStationAdapter({ station, line ->
            viewModel.onNearbyLineClick(activity, station, line)
        }, { position, nearbyStation ->
            when (nearbyStation.inFolding) {
                true -> viewModel.loadMoreLines(nearbyStation.station.name)
                else -> viewModel.foldLines(nearbyStation)
            }
            stationAdapter.notifyItemChanged(position)
        })
    }
    private val historyAdapterLazy = lazy {
        HomeHistoryAdapter { history ->
            viewModel.onHistoryClick(activity, history)
        }
    }
    /**
     * 0 is the nearby tab and 1 the history tab, matching the order the tabs are added in
     * setupTabs. Both switchTab and the loading and list observers read it.
     */
    private var tabIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        setupBanner()
        setupTabs()
        cityView?.setOnClickListener(this)
        searchBar?.setOnClickListener(this)
        locationPrompt?.setOnClickListener(this)
        refreshButton?.setOnClickListener(this)
    }

    private val banner by bannerLazy

    private val appLabel by appLabelLazy

    private val cityView by cityViewLazy

    private val searchBar by searchBarLazy

    private val locationPromptGroup by locationPromptGroupLazy

    private val locationPrompt by locationPromptLazy

    private val tabLayout by tabLayoutLazy

    private val refreshButton by refreshButtonLazy

    private val stationList by stationListLazy

    private val historyList by historyListLazy

    private val historiesContainer by historiesContainerLazy

    private val emptyLayout by emptyLayoutLazy

    private val emptyText by emptyTextLazy

    private val loadingLayout by loadingLayoutLazy

    private val viewModel by viewModelLazy

    private val stationAdapter: HomeStationAdapter by stationAdapterLazy

    private val historyAdapter by historyAdapterLazy

    private fun setupTabs() {
        tabLayout?.apply {
            // Registered before any tab is added, so adding the first tab as selected already
            // fires onTabSelected. That styles the first tab and runs switchTab(0) during setup.
            addOnTabSelectedListener(object : SimpleOnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView?>(R.id.tv_text)
                        ?.setTextAppearance(R.style.HomeSelectedTabTextAppearance)
                    // A null tab falls back to position 0, the nearby tab.
                    switchTab(tab?.position ?: 0)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView?>(R.id.tv_text)
                        ?.setTextAppearance(R.style.HomeTabTextAppearance)
                }
            })
            // Array order fixes each tab's index. Only index 0 is added selected.
            arrayOf(
                AppContextHolder.context.getString(R.string.nearby_station),
                AppContextHolder.context.getString(R.string.history_line)
            ).forEachIndexed { index, text ->
                addTab(newTab().setCustomView(R.layout.layout_home_tab)
                    .apply {
                        customView?.findViewById<TextView?>(R.id.tv_text)?.text = text
                    }, index, index == 0)
            }
        }
        stationList?.apply {
            layoutManager = LinearLayoutManager(AppContextHolder.context)
            adapter = stationAdapter
        }
        historyList?.apply {
            layoutManager = LinearLayoutManager(AppContextHolder.context)
            // the history list is shown with a footer adapter appended after it
            val helper = QuickAdapterHelper.Builder(historyAdapter).build()
            // Tapping the footer asks the view model to show the clear-history dialog.
            helper.addAfterAdapter(HomeHistoryFooterAdapter {
                viewModel.showClearDialog(activity)
            })
            // The helper's combined adapter is installed rather than historyAdapter itself, so the
            // footer rows are part of the list.
            adapter = helper.adapter
        }
    }

    private fun setupBanner() {
        banner?.apply {
            setBannerStyle(0)
            setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    // Glide needs a target view, so a null view is skipped.
                    if (imageView == null) return
                    // Loads through the application context, showing ic_home_banner until the
                    // image arrives.
                    Glide.with(AppContextHolder.context).load(path).placeholder(R.drawable.ic_home_banner).into(imageView)
                }
            })
            setOnPageChangeListener(object : SimpleOnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Keeps the view model's banner index in step with the page on screen.
                    viewModel.setBannerIndex(position)
                }
            })
            setDelayTime(4_000)
        }
    }

    /**
     * Swaps the app label for the banner. The click listener captures this exact list, so a click
     * position indexes the images that are actually shown. start() runs only after the images and
     * listener are set.
     */
    private fun showBanners(banners: List<BannerInfo>) {
        banner?.setShown()
        appLabel?.setGone()
        banner?.setImages(banners.toImageList())
        banner?.setOnBannerListener { onBannerClicked(banners, it) }
        banner?.start()
    }

    private fun onBannerClicked(banners: List<BannerInfo>, position: Int) {
        // Repeated rapid taps are dropped. getOrNull yields null for an out-of-range position, and
        // that null is passed on.
        if (ClickGuard.isFastClick()) return
        viewModel.onBannerClick(banners.getOrNull(position))
    }

    /**
     * Used when the banner list is null or empty, so the app label takes the banner's place.
     */
    private fun showLoading() {
        banner?.setGone()
        appLabel?.setShown()
    }

    private fun setCityName(name: String?) {
        // A null or blank name, such as "  ", shows the relocate string instead.
        cityView?.text = if (name.isNullOrBlank()) {
            AppContextHolder.context.getString(R.string.relocate)
        } else {
            name
        }
    }

    private fun observeViewModel() {
        // Each loading observer acts only while its own tab is current. Any value it receives on
        // that tab, true or false, also stops the refresh animation.
        viewModel.nearbyLoadingData.observe(viewLifecycleOwner) {
            if (tabIndex == 0) {
                loadingLayout?.setVisibleIf(it)
                refreshButton?.stopRefreshAnimation()
            }
        }
        viewModel.historyLoadingData.observe(viewLifecycleOwner) {
            if (tabIndex == 1) {
                loadingLayout?.setVisibleIf(it)
                refreshButton?.stopRefreshAnimation()
            }
        }
        viewModel.cityData.observe(viewLifecycleOwner) {
            setCityName(it?.name)
        }
        viewModel.bannersData.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showLoading()
            } else {
                showBanners(it)
            }
        }
        // A true result hides the whole prompt group; false shows it.
        viewModel.permissionResult.observe(viewLifecycleOwner) { locating ->
            locationPromptGroup?.setVisibleIf(!locating)
        }
        viewModel.nearbyStationsData.observe(viewLifecycleOwner) { stations ->
            stationList?.post {
                val dataList = ArrayList<NearbyStation>()
                dataList.addAll(stations)
                stationAdapter.submitList(dataList)
            }
            // On the other tab only the adapter is updated. Visibility there is set when switchTab
            // runs for tab 0.
            if (tabIndex == 0) {
                if (stations.isNullOrEmpty()) {
                    stationList?.setGone()
                    emptyLayout?.setShown()
                    emptyText?.setText(R.string.no_nearby_station)
                } else {
                    stationList?.setShown()
                    emptyLayout?.setGone()
                }
            }
        }
        viewModel.historyData.observe(viewLifecycleOwner) { history ->
            historyList?.post { historyAdapter.submitList(history) }
            // Mirrors the nearby observer for tab 1, using the no_history text for the empty
            // state.
            if (tabIndex == 1) {
                if (history.isNullOrEmpty()) {
                    historyList?.setGone()
                    emptyLayout?.setShown()
                    emptyText?.setText(R.string.no_history)
                } else {
                    historyList?.setShown()
                    emptyLayout?.setGone()
                }
            }
        }
        // Called last, after every observer is registered.
        viewModel.initData()
    }

    private fun switchTab(position: Int) {
        // Set first, so observer callbacks that arrive after this use the new tab.
        tabIndex = position
        when (position) {
            0 -> {
                stationList?.setShown()
                historiesContainer?.setGone()
                // still shown while the loading state is unknown
                loadingLayout?.setVisibleIf(viewModel.nearbyLoadingData.value != false)
                // Before any stations arrive the value is null, so the empty layout shows. When
                // the tab is first selected during setup, the loading layout shows too.
                emptyLayout?.setVisibleIf(viewModel.nearbyStationsData.value.isNullOrEmpty())
            }
            1 -> {
                // Every switch to the history tab reloads history. The loading layout is hidden at
                // once; the history observers later set the list and empty views.
                viewModel.loadHistory()
                stationList?.setGone()
                historiesContainer?.setShown()
                loadingLayout?.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        // Null views and fast repeat clicks are ignored before dispatch.
        if (v == null) return
        if (ClickGuard.isFastClick()) return
        when (v.id) {
            R.id.ll_search_bar -> {
                IntentNavigator.openBusSearch(viewModel.getCityId())
                EventReporter.reportEvent(WlbEvent("click", "search", "home"))
            }
            R.id.tv_city -> {
                IntentNavigator.startActivityClass(SelectCityActivity::class.java)
                EventReporter.reportEvent(WlbEvent("click", "city", "home"))
            }
            R.id.ll_location_prompt -> {
                viewModel.registerListener(activity)
                EventReporter.reportEvent(WlbEvent("click", "locate", "home"))
            }
            R.id.v_refresh -> {
                // Refresh reloads nearby stations on tab 0 and history on tab 1.
                when (tabIndex) {
                    0 -> viewModel.refresh()
                    1 -> viewModel.loadHistory()
                }
                EventReporter.reportEvent(WlbEvent("click", "refresh", "home"))
            }
        }
    }

    override fun onDestroyView() {
        // The view model is released before the base class tears down the view.
        viewModel.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Banner exposure is reported on resume only while the fragment is added and marked
        // visible to the user.
        if (isAdded && userVisibleHint) {
            viewModel.reportBannerShow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Also reported when the visibility hint turns true while the fragment is added.
        if (isAdded && isVisibleToUser) {
            viewModel.reportBannerShow()
        }
    }
}
