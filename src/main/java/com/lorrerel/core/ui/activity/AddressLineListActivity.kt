/*
 * Shows the list of routes for a saved start/end search whose id arrives through ARouter
 * injection. onCreate sets up the status bar and layout, then injects the id, then wires the view
 * model. The view model feeds three observers: the route list switches between the RecyclerView
 * and the empty layout, the loading flag switches between the loading view and the list frame, and
 * the search entity fills the start and end labels. Row actions from the adapter go back to the
 * view model through updateRoute.
 */
package com.lorrerel.core.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter4.QuickAdapterHelper
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.finishSafely
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.viewModelsLazy
import com.lorrerel.R
import com.lorrerel.core.bean.Route
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.core.ui.viewmodel.AddressLineListViewModel
import app.address.db.AddressLineSearchEntity
import app.config3.AppContextHolder
import app.ui.busline.RouteAdapter
import app.util3.ClickGuard
import util.StatusBarHelper

class AddressLineListActivity : ImmersiveActivity(), View.OnClickListener {

    /**
     * Filled by ARouterUtils.inject in onCreate and read once by viewModel.init; it stays 0 when
     * no value is routed in.
     */
    @JvmField
    @Autowired(name = "addressLineSearchId")
    var searchId: Long = 0

    private val tvStart by lazyFindViewInActivity<TextView>(this, R.id.tv_start)
    private val tvEnd by lazyFindViewInActivity<TextView>(this, R.id.tv_end)
    private val ivBack by lazyFindViewInActivity<ImageView>(this, R.id.iv_back)
    private val rvLines by lazyFindViewInActivity<RecyclerView>(this, R.id.rv_lines)
    private val flLines by lazyFindViewInActivity<FrameLayout>(this, R.id.fl_lines)
    private val titleBar by lazyFindViewInActivity<FrameLayout>(this, R.id.fl_title)
    private val llEmpty by lazyFindViewInActivity<LinearLayout>(this, R.id.ll_empty)
    private val llLoading by lazyFindViewInActivity<View>(this, R.id.ll_loading)

    private val viewModel by viewModelsLazy<AddressLineListViewModel>(this, viewModelClass = AddressLineListViewModel::class.java)

    /**
     * Each row callback passes its route and type straight to the view model, which may then
     * publish a new routeList.
     */
    private val resultAdapter by lazy {
        RouteAdapter { route, type -> viewModel.updateRoute(route, type) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //先关闭沉浸式
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        //设置透明状态栏
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_address_line_list)
        // titleBar is looked up on first access, so this call has to come after setContentView.
        StatusBarHelper.fitStatusBar(titleBar)
        // Must run before initViewModel, or viewModel.init would get the default 0 instead of the
        // routed id.
        ARouterUtils.inject(this)
        initViews()
        initViewModel()
    }

    private fun initViews() {
        ivBack.setOnClickListener(this)
        initRecyclerView()
    }

    private fun initViewModel() {
        viewModel.routeList.observe(this) {
            updateLines(it)
        }
        viewModel.lineQueryData.observe(this) {
            bindLocations(it)
        }
        viewModel.loadingState.observe(this) {
            showLoading(it)
        }
        // The observers are registered first, and loading is only started after that.
        viewModel.init(searchId)
    }

    private fun initRecyclerView() {
            rvLines?.run {
                this.layoutManager = LinearLayoutManager(AppContextHolder.context)
                // The helper wraps resultAdapter, and the wrapper is what the RecyclerView holds,
                // but new lists are still submitted to resultAdapter itself.
                adapter = QuickAdapterHelper.Builder(resultAdapter).build().adapter
            }
    }

    fun updateLines(routes: List<Route>?) {
        // A null list and an empty list are treated the same way: the list is hidden and the empty
        // layout is shown.
        if (routes.isNullOrEmpty()) {
            rvLines?.visibility = View.GONE
            llEmpty?.run {
                visibility = View.VISIBLE
            }
        } else {
            rvLines?.visibility = View.VISIBLE
            llEmpty?.visibility = View.GONE
            // The submit is posted to the RecyclerView's queue, so it runs after the visibility
            // change above.
            rvLines?.post { resultAdapter.submitList(routes) }
        }
    }

    fun showLoading(showLoading: Boolean?) {
        // A null flag counts as not loading, so the list frame is shown.
        if(showLoading == true) {
            llLoading?.visibility = View.VISIBLE
            flLines?.visibility = View.GONE
        }else {
            llLoading?.visibility = View.GONE
            flLines?.visibility = View.VISIBLE
        }
    }

    fun bindLocations(item: AddressLineSearchEntity?) {
        // The start and end are handled separately. A null item or an empty name shows a grey
        // prompt. Otherwise the label reads "my location" when isSameAddress matches, or the
        // stored name if it does not, in dark text.
        if(item == null || TextUtils.isEmpty(item.startName)) {
            tvStart?.run {
                text = "从哪里出发"
                setTextColor(Color.parseColor("#7B7B7B"))
            }
        }else {
            if(viewModel.isSameAddress(item.startName, item.startId, item.startAddress)) {
                tvStart?.text = "我的位置"

            }else {
                tvStart?.text = item.startName
            }
            tvStart?.setTextColor(Color.parseColor("#222222"))
        }
        if(item == null || TextUtils.isEmpty(item.endName)) {
            tvEnd?.run {
                text = "你要去哪儿"
                setTextColor(Color.parseColor("#7B7B7B"))
            }
        }else {
            if(viewModel.isSameAddress(item.endName, item.endId, item.endAddress)) {
                tvEnd?.text = "我的位置"
            }else {
                tvEnd?.text = item.endName
            }
            tvEnd?.setTextColor(Color.parseColor("#222222"))
        }
    }

    override fun onClick(v: View?) {
        // Taps that ClickGuard reports as too fast are ignored. Only the back icon has a case, and
        // it closes the activity.
        if(v != null && !ClickGuard.isFastClick()) {
            when(v.id) {
                R.id.iv_back -> {
                    finishSafely()
                }
            }
        }
    }

}
