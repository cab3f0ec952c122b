/*
 * Shows a pager of routes above a list of line descriptions, both filled from a view model.
 * onCreate sets up the status bar and layout, injects posId from the intent, and wires the views
 * before observing LiveData, because the observers use the adapters. When routes arrive, the pager
 * adapter and indicator are refreshed and the pager moves to the requested page. The pager's
 * height is then set to match the page on screen. Changing the page moves the indicator and
 * updates the view model's position.
 */
package com.lorrerel.core.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.ui.widget.SlidingIndicator
import com.lib.base.util.ktx.finishSafely
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.viewModelsLazy
import com.lorrerel.R
import com.lorrerel.core.bean.Route
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.core.ui.viewmodel.AddressLineDesViewModel

import app.guide.AddressLineDesc
import app.ui.busline.AddressLineAdapter
import app.ui.busline.RoutePagerAdapter
import app.util3.ClickGuard
import util.StatusBarHelper

import java.util.ArrayList

class AddressLineDesActivity : ImmersiveActivity(), View.OnClickListener {
    /**
     * Starting page index, filled from the "posId" intent extra by the injection in onCreate. It
     * stays 0 if the extra is absent.
     */
    @Autowired(name = "posId")
    @JvmField
    var posId = 0
    private var pagerAdapter: RoutePagerAdapter? = null
    private var descAdapter: AddressLineAdapter? = null
    private val rvLineDes by lazyFindViewInActivity<RecyclerView>(
        this,
        R.id.rv_desc
    )
    private val vpLineDes by lazyFindViewInActivity<ViewPager>(
        this,
        R.id.vp_lines
    )
    private val titleBar by lazyFindViewInActivity<FrameLayout>(
        this,
        R.id.fl_title
    )
    private val splLineDes by lazyFindViewInActivity<SlidingIndicator>(
        this,
        R.id.indicator
    )
    private val ivBack by lazyFindViewInActivity<ImageView>(
        this,
        R.id.iv_back
    )
    private val viewModel by viewModelsLazy(
        this,
        AddressLineDesViewModel::class.java
    )

    private fun initViews() {
        ivBack.setOnClickListener(this)
        rvLineDes.layoutManager = LinearLayoutManager(this)
        descAdapter = AddressLineAdapter(this)
        rvLineDes.adapter = descAdapter
        pagerAdapter = RoutePagerAdapter(this)
        vpLineDes.adapter = pagerAdapter
        // Scrolling moves the indicator by page index plus offset fraction. Selecting a page tells
        // the view model and resizes the pager to fit that page.
        vpLineDes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                i: Int,
                f: Float,
                i2: Int
            ) {
                splLineDes.updateSlidingPosition(i, f)
            }

            override fun onPageSelected(i: Int) {
                viewModel.changePos(i)
                measurePageAt(i)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        splLineDes.setDotBg(R.drawable.shape_e2e3ea_o)
        splLineDes.setIvSlidingBg(R.drawable.shape_00bd9d_o)
    }

    /**
     * 这里使用postDelayed进行延时处理
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        viewModel.lineItemsLiveData.observe(
            this,
            Observer { addressLineDescs: ArrayList<AddressLineDesc>? ->
                if (addressLineDescs != null) {
                    descAdapter?.setData(addressLineDescs)
                    descAdapter?.notifyDataSetChanged()
                }
            })
        viewModel.routesLiveData.observe(
            this,
            Observer { routes: List<Route>? ->
                routes?.let {
                    pagerAdapter?.setRoutes(it)
                    pagerAdapter?.notifyDataSetChanged()
                    // The view model learns the requested start page before the pager has moved to
                    // it.
                    viewModel.changePos(posId)
                    splLineDes.setNumber(it.size)
                    splLineDes.initIndicator()
                    // Page 0 is already current, so setting currentItem would fire no
                    // page-selected callback, and that page is measured directly. Any other page
                    // is reached by setting currentItem, which fires onPageSelected and its
                    // measurement. The 100 ms delay gives the pager time to lay out pages after
                    // notifyDataSetChanged.
                    if (posId == 0) {
                        vpLineDes.postDelayed({ measurePageAt(0) }, 100)
                    } else {
                        vpLineDes.postDelayed({ vpLineDes.currentItem = posId }, 100)
                    }
                }
            })
        // Starts loading; the results arrive through the two observers above.
        viewModel.loadSavedData()
    }

    /**
     * Sets the pager's height to the height of page i. Does nothing if the adapter returns no view
     * for i. The cast requires the pager's parent to be a ConstraintLayout.
     */
    private fun measurePageAt(i: Int) {
        pagerAdapter?.getPageView(i)?.let {
            // Posting waits until the page view has been laid out, so its height is measured
            // rather than zero.
            it.post {
                val layoutParams = vpLineDes.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = it.height
                vpLineDes.layoutParams = layoutParams
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            // Rapid repeated taps are ignored.
            if (ClickGuard.isFastClick()) {
                return
            }
            if (it.id == R.id.iv_back) {
                finishSafely()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        immersiveEnabled = false
        super.onCreate(bundle)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_address_line_des)
        StatusBarHelper.fitStatusBar(titleBar)
        // Must run before initViewModel, because the routes observer reads posId.
        ARouterUtils.inject(this)
        initViews()
        initViewModel()
    }
}
