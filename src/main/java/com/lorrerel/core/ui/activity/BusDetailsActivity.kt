/*
 * Shows the details of one bus line: its name, end stations, service hours, the live status of up
 * to two vehicles, a scrollable station strip, and the boarding and get-off reminder buttons. The
 * router injects pageData in onCreate, and initView and initViewModel then hand it to
 * BusDetailsViewModel. The activity observes that model's LiveData and redraws through
 * bindLineInfo and the two reminder setters. Clicks go back to the model, which owns loading,
 * refreshing, switching direction and reminders. onResume reloads the page, onStop cancels
 * refreshing, and onDestroy unregisters the model's events.
 */
package com.lorrerel.core.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.finishSafely
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.setVisibleIf
import com.lib.base.util.ktx.viewModelsLazy
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.bean.BusAboardRemindOptionsData
import com.lorrerel.core.bean.BusGetOffRemindOptionsData
import com.lorrerel.core.bean.BusInfoData
import com.lorrerel.core.bean.XBusStatusData
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.core.storage.HomeInfoCache
import com.lorrerel.core.ui.dialog.OneButtonDialog2
import com.lorrerel.core.ui.viewmodel.BusDetailsViewModel
import com.lorrerel.core.ui.widget.BusSegments
import com.lorrerel.core.ui.widget.RefreshButtonView
import kotlin.math.max
import app.util3.ClickGuard.isFastClick
import app.util3.DisplayUtils.dp2pxInt
import util.StatusBarHelper
import app.util4.getOrNull
import app.util4.sizeOrZero
import app.bus.helper.EventReporter
import app.config3.AppContextHolder

/**
 * 车辆详情页面
 */
class BusDetailsActivity : ImmersiveActivity(), View.OnClickListener {

    //页面数据
    @JvmField @Autowired(name = "busDetailsPageData")
    var pageData: BusDetailsPageData? = null

    //返回按钮
    private val ivBackLazy: Lazy<ImageView> = lazyFindViewInActivity(R.id.iv_back)

    //线路名
    private val tvBusNameLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_name)

    //起始点
    private val tvBusStartLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_start)

    //终点
    private val tvBusEndLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_end)

    //切换方向按钮
    private val tvChangeDirectionLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_change_direction)

    //起始时间
    private val tvBusStartTimeLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_start_time)

    //结束时间
    private val tvBusEndTimeLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_end_time)

    //第一辆车，容器
    private val llFirstBusInfoLazy: Lazy<View> = lazyFindViewInActivity(R.id.ll_first_bus_info)

    //第一辆车，主要状态描述（比如 正准备从xx出发）
    private val tvFirstBusStatusMainLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_first_bus_status_main)

    //第一辆车，补充描述（到达xx站大约需要14分钟）
    private val tvFirstBusStatusSubLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_first_bus_status_sub)

    //第二辆车，容器
    private val llSecondBusInfoLazy: Lazy<View> = lazyFindViewInActivity(R.id.ll_second_bus_info)

    //第二辆车，主要状态描述（比如 正准备从xx出发）
    private val tvSecondBusStatusMainLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_second_bus_status_main)

    //第二辆车，补充描述（到达xx站大约需要14分钟）
    private val tvSecondBusStatusSubLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_second_bus_status_sub)

    //单条状态，容器
    private val llSingleInfoLazy: Lazy<View> = lazyFindViewInActivity(R.id.ll_single_info)

    //单条状态描述
    private val tvSingleStatusLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_single_status)

    //问号按钮
    private val ivQuestionLazy: Lazy<ImageView> = lazyFindViewInActivity(R.id.iv_question)

    //车站拐点容器
    private val hsvBusSegmentsLazy: Lazy<HorizontalScrollView> = lazyFindViewInActivity(R.id.hsv_bus_segments)

    //车站拐点容器
    private val vBusSegmentsLazy: Lazy<BusSegments> = lazyFindViewInActivity(R.id.v_bus_segments)

    //刷新按钮
    private val vRefreshLazy: Lazy<RefreshButtonView> = lazyFindViewInActivity(R.id.v_refresh)

    //到站提醒按钮
    private val llAboardRemindLazy: Lazy<View> = lazyFindViewInActivity(R.id.ll_aboard_remind)

    //下车提醒按钮
    private val llGetOffRemindLazy: Lazy<View> = lazyFindViewInActivity(R.id.ll_get_off_remind)

    //到站提醒按钮-描述
    private val tvAboardRemindButtonLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_aboard_remind_button)

    //下车提醒按钮-描述
    private val tvGetOffRemindButtonLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_get_off_remind_button)

    //页面顶部提示容器
    private val vgTipsLazy: Lazy<View> = lazyFindViewInActivity(R.id.vg_tips)

    //页面顶部提示文本
    private val tvTipsLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_tips)

    //页面总车辆数
    private val tvBusNumTextLazy: Lazy<TextView> = lazyFindViewInActivity(R.id.tv_bus_num_text)

    //页面逻辑
    private val viewModelLazy: Lazy<BusDetailsViewModel> = viewModelsLazy(BusDetailsViewModel::class.java)

    //页面逻辑
    private val viewModel: BusDetailsViewModel
        get() = viewModelLazy.value

    //车站拐点容器
    private val hsvBusSegments: HorizontalScrollView
        get() = hsvBusSegmentsLazy.value

    //问号按钮
    private val ivQuestion: ImageView
        get() = ivQuestionLazy.value

    //到站提醒按钮
    private val llAboardRemind: View
        get() = llAboardRemindLazy.value

    //第一辆车，容器
    private val llFirstBusInfo: View
        get() = llFirstBusInfoLazy.value

    //下车提醒按钮
    private val llGetOffRemind: View
        get() = llGetOffRemindLazy.value

    //第二辆车，容器
    private val llSecondBusInfo: View
        get() = llSecondBusInfoLazy.value

    //单条状态，容器
    private val llSingleInfo: View
        get() = llSingleInfoLazy.value

    //到站提醒按钮-描述
    private val tvAboardRemindButton: TextView
        get() = tvAboardRemindButtonLazy.value

    //终点
    private val tvBusEnd: TextView
        get() = tvBusEndLazy.value

    //结束时间
    private val tvBusEndTime: TextView
        get() = tvBusEndTimeLazy.value

    //线路名
    private val tvBusName: TextView
        get() = tvBusNameLazy.value

    //起始点
    private val tvBusStart: TextView
        get() = tvBusStartLazy.value

    //页面总车辆数
    private val tvBusNumText: TextView
        get() = tvBusNumTextLazy.value

    //起始时间
    private val tvBusStartTime: TextView
        get() = tvBusStartTimeLazy.value

    //切换方向按钮
    private val tvChangeDirection: TextView
        get() = tvChangeDirectionLazy.value

    //返回按钮
    private val ivBack: ImageView
        get() = ivBackLazy.value

    //下车提醒按钮-描述
    private val tvGetOffRemindButton: TextView
        get() = tvGetOffRemindButtonLazy.value

    //第二辆车，主要状态描述（比如 正准备从xx出发）
    private val tvSecondBusStatusMain: TextView
        get() = tvSecondBusStatusMainLazy.value

    //第二辆车，补充描述（到达xx站大约需要14分钟）
    private val tvSecondBusStatusSub: TextView
        get() = tvSecondBusStatusSubLazy.value

    //单条状态描述
    private val tvSingleStatus: TextView
        get() = tvSingleStatusLazy.value

    //页面顶部提示容器
    private val vgTips: View
        get() = vgTipsLazy.value

    //刷新按钮
    private val vRefresh: RefreshButtonView
        get() = vRefreshLazy.value

    //页面顶部提示文本
    private val tvTips: TextView
        get() = tvTipsLazy.value

    //第一辆车，主要状态描述（比如 正准备从xx出发）
    private val tvFirstBusStatusMain: TextView
        get() = tvFirstBusStatusMainLazy.value

    //第一辆车，补充描述（到达xx站大约需要14分钟）
    private val tvFirstBusStatusSub: TextView
        get() = tvFirstBusStatusSubLazy.value

    //车站拐点容器
    private val vBusSegments: BusSegments
        get() = vBusSegmentsLazy.value

    /**
     * 切换顶部提示布局
     */
    private fun updateTipsLayout() {
        // The notice comes from the home-page cache, so it is read again each time this runs
        // rather than kept on the activity.
        val tips: String? = HomeInfoCache.getTimeNotice()
        // The refresh button sits below the optional tips bar, so its top margin depends on
        // whether the bar is shown: 270 dp without tips and 310 dp with them, a 40 dp gap for the
        // bar.
        val rlp = vRefresh.layoutParams as ConstraintLayout.LayoutParams
        if (tips.isNullOrBlank()) {
            vgTips.setGone()
            rlp.topMargin = dp2pxInt(270)
        } else {
            vgTips.setShown()
            tvTips.text = tips
            rlp.topMargin = dp2pxInt(310)
        }
        // Assigning the params back, rather than only changing the object, makes the view request
        // a new layout so the new margin takes effect.
        vRefresh.layoutParams = rlp
    }

    /**
     * 设置下车提醒文字
     */
    private fun showGetOffRemind(data: BusGetOffRemindOptionsData?) {
        // A null option means no get-off station is chosen; the unselected state restores the
        // prompt text.
        if (data == null) {
            tvGetOffRemindButton.setText(R.string.select_station_to_get_off)
            tvGetOffRemindButton.isSelected = false
        } else {
            // The selected state carries the chosen station's name in the formatted button label.
            tvGetOffRemindButton.text = AppContextHolder.context.getString(R.string.get_off_station_is, data.getOffStation.name)
            tvGetOffRemindButton.isSelected = true
        }
    }

    /**
     * 弹出没有车辆提示对话框
     */
    private fun showNoBusDialog() {
        // A null or blank cached notice falls back to the bundled default text, so the dialog
        // never shows empty content.
        var content = HomeInfoCache.getNoBusNotice()
        if (content.isNullOrBlank()) {
            content = AppContextHolder.context.getString(R.string.no_bus_notice)
        }
        OneButtonDialog2
            .create(this)
            .setTitleVisible(true)
            .setDialogTitle(R.string.warm_hint)
            .setContentVisible(true)
            .setContentText(content)
            .setMargin(dp2pxInt(35))
            .setButtonText(R.string.already_known)
            .show()
    }

    /**
     * 设置到站提醒文字
     */
    private fun showAboardRemind(data: BusAboardRemindOptionsData?) {
        // Only null versus non-null matters here; the option's fields are not read, and any
        // non-null value shows the cancel label.
        if (data == null) {
            tvAboardRemindButton.setText(R.string.click_to_open)
            tvAboardRemindButton.isSelected = false
        } else {
            tvAboardRemindButton.setText(R.string.cancel_remind)
            tvAboardRemindButton.isSelected = true
        }
    }


    /**
     * 初始化View
     */
    private fun initView() {
        // This shows the name from the route data until the model delivers line info; bindLineInfo
        // then replaces it with the line's showName, or with empty text when that data is null.
        tvBusName.text = pageData?.lineName.orEmpty()

        //初始化，车站拐点容器
        vBusSegments.onItemClickedListener = { pos, item ->
            viewModel.onStationClicked(item)
        }

        // The tips layout is set once here, so a notice that changes while the page is open is not
        // picked up.
        updateTipsLayout()
        // The question icon is not registered here; bindLineInfo attaches its listener only when a
        // single status item exists.
        ivBack.setOnClickListener(this)
        tvChangeDirection.setOnClickListener(this)
        vRefresh.setOnClickListener(this)
        llAboardRemind.setOnClickListener(this)
        llGetOffRemind.setOnClickListener(this)
    }

    /**
     * 初始化ViewModel，并监听数据
     */
    private fun initViewModel() {
        // Loading dialog visibility follows the model's loading flag on the UI thread.
        viewModel
            .loadingLiveData
            .observe(this, Observer { show ->
                runLoadingDialogOnUiThread(show)
            })
        // Each new line info, including every refresh result, redraws the whole header, status
        // area and station strip.
        viewModel
            .getBusInfo()
            .observe(this, Observer {
                bindLineInfo(it)
            })
        //如果刷新结束，那么停止刷新动画
        viewModel
            .getLoadingState()
            .observe(this, Observer {
                // Only the end of loading is handled here; a true value leaves the refresh
                // animation as it is.
                if (!it) {
                    vRefresh.stopRefreshAnimation()
                }
            })
        // Null from the model returns the button to its unselected "click to open" state.
        viewModel
            .getAboardRemindOptions()
            .observe(this, Observer {
                showAboardRemind(it)
            })
        viewModel
            .getGetOffRemindOptions()
            .observe(this, Observer {
                showGetOffRemind(it)
            })

        //第一轮，使用路由信息
        viewModel.setPageData(pageData)
    }


    /**
     * Each clickable view routes through this one listener and is told apart by its id.
     */
    override fun onClick(v: View?) {
        // A null view or a click that isFastClick rejects is dropped before any action.
        if (v == null || isFastClick()) {
            return
        }
        when (v.id) {
            R.id.iv_back -> finishSafely()
            R.id.iv_question -> showNoBusDialog()
            R.id.ll_aboard_remind -> viewModel.handleAboardRemindOptions(this)
            R.id.ll_get_off_remind -> viewModel.handleGetOffRemindOptions(this)
            R.id.tv_change_direction -> viewModel.switchLine()
            // Refresh reloads through the model and logs a click event with the city id and a
            // "lineId_lineName" label taken from the model's page data.
            R.id.v_refresh -> {
                viewModel.reloadPage()
                EventReporter.reportEvent(
                    WlbEvent(
                        "click",
                        "refresh",
                        "linedetails",
                        viewModel.getPageData()?.cityId,
                        "${viewModel.getPageData()?.lineId}_${viewModel.getPageData()?.lineName}",
                    )
                )
            }
        }
    }

    /**
     * The order matters: window styling, then the content view, then injection, then view and
     * model setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so any read of it during the base onCreate
        // already sees false.
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_bus_details)
        // Injection fills pageData; it must come before initView and initViewModel, which both
        // read it, or the line name and the model's first load would see null.
        ARouterUtils.inject(this)// 传递参数
        initView()
        initViewModel()
        // The page-show event reads the model's page data after setPageData; a null field shows up
        // as the text "null" in the "lineId_lineName" label.
        EventReporter.reportEvent(
            WlbEvent(
                "show",
                "page",
                "linedetails",
                viewModel.getPageData()?.cityId,
                "${viewModel.getPageData()?.lineId}_${viewModel.getPageData()?.lineName}",
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy stops the model's events from reaching a destroyed
        // page.
        viewModel.unregisterEvents()
    }

    /**
     * This also runs right after onCreate, so the first open reloads straight after setPageData.
     */
    override fun onResume() {
        super.onResume()
        //从其他地方切换回来时，刷新列表
        viewModel.reloadPage()
    }

    /**
     * Refreshing is cancelled whenever the page is no longer visible; onResume starts it again
     * through reloadPage.
     */
    override fun onStop() {
        super.onStop()
        //app 切换到后台，停止刷新
        viewModel.cancelRefresh()
    }

    /**
     * 线路信息，注意，如果刷新了，那么车辆信息需要更新
     */
    private fun bindLineInfo(data: BusInfoData?) {
        tvBusName.text = data?.line?.showName.orEmpty()
        tvBusStart.text = data?.line?.start.orEmpty()
        tvBusEnd.text = data?.line?.end.orEmpty()
        //是否可以切换方向
        tvChangeDirection.setVisibleIf(!data?.line?.otherId.isNullOrBlank())
        // An empty start time clears the label rather than showing the format string with nothing
        // in it.
        val startTime = data?.line?.startTime
        if (startTime.isNullOrEmpty()) {
            tvBusStartTime.text = ""
        } else {
            tvBusStartTime.text = AppContextHolder.context.getString(R.string.bus_start_time, startTime)
        }
        val endTime = data?.line?.endTime
        if (endTime.isNullOrEmpty()) {
            tvBusEndTime.text = ""
        } else {
            tvBusEndTime.text = AppContextHolder.context.getString(R.string.bus_end_time, endTime)
        }

        // The status area has two layouts: one single line, or up to two vehicle blocks.
        val statusList = data?.line?.statusList
        // A null or empty list, or exactly one item, uses the single line. For example, 0 items
        // shows the "no realtime info" text, 1 item shows its main text, and 3 items show blocks
        // for the first two while the third is not displayed.
        if (statusList.isNullOrEmpty() || statusList.size == 1) {
            llSingleInfo.setShown()

            //具体车辆的容器
            llFirstBusInfo.setGone()
            llSecondBusInfo.setGone()

            val singleItem: XBusStatusData? = statusList?.getOrNull(0)
            if (singleItem != null) {
                tvSingleStatus.text = singleItem.main
                // The question icon appears only for status 5, and its click listener is attached
                // in this branch alone.
                ivQuestion.setVisibleIf(singleItem.status == 5)
                ivQuestion.setOnClickListener(this)
            } else {
                // With no status item, the icon is hidden so it cannot open the no-bus dialog.
                tvSingleStatus.text = AppContextHolder.context.getString(R.string.no_realtime_info)
                ivQuestion.setGone()
            }
        } else {
            llSingleInfo.setGone()

            //如果有具体车辆，第一辆车的数据
            val firstItem: XBusStatusData? = statusList.getOrNull(0)
            // The list has at least two items in this branch, so both blocks normally show; the
            // null checks only guard getOrNull.
            if (firstItem != null) {
                llFirstBusInfo.setShown()
                tvFirstBusStatusMain.text = firstItem.main
                tvFirstBusStatusSub.text = firstItem.sub
            } else {
                llFirstBusInfo.setGone()
            }

            //如果有具体车辆，第二辆车的数据
            val secondItem: XBusStatusData? = statusList.getOrNull(1)
            if (secondItem != null) {
                llSecondBusInfo.setShown()
                tvSecondBusStatusMain.text = secondItem.main
                tvSecondBusStatusSub.text = secondItem.sub
            } else {
                llSecondBusInfo.setGone()
            }
        }

        // Both stations and buses may be null; BusSegments receives them as they are.
        vBusSegments.setData(data?.stations, data?.buses)
        // Posting waits until the new data has been laid out, so getCurrentStationX reflects this
        // data. The scroll leaves 100 dp to the left of the current station and is clamped at 0: a
        // station at 60 px with 100 dp equal to 300 px scrolls to max(0, -240) = 0.
        vBusSegments.post {
            // 滚动到当前车站位置
            hsvBusSegments.scrollTo(max(0, vBusSegments.getCurrentStationX() - dp2pxInt(100)), 0)
        }

        // sizeOrZero treats a null bus list as 0, which hides the count label instead of showing
        // zero buses.
        val busNum = data?.buses.sizeOrZero()
        if (busNum > 0) {
            tvBusNumText.text = AppContextHolder.context.getString(R.string.bus_num_on_line, busNum)
            tvBusNumText.setShown()
        } else {
            tvBusNumText.text = ""
            tvBusNumText.setGone()
        }
    }
}
