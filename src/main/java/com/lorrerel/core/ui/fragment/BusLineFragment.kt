/*
 * Hosts a bus-line search screen with start and end labels, a swap button, a query button and a
 * list of past searches, and forwards every user action to BusLineViewModel. The view model drives
 * the screen through three LiveData streams: history, the current start/end record and an
 * empty-state flag. Start and end labels open an address picker, and its result is routed back by
 * request code to a view-model method. History is reloaded on every resume, so it also refreshes
 * after returning from the picker.
 */
package com.lorrerel.core.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.db.AddressLineSearchEntity
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import app.ui.busline.LineHistoryAdapter
import app.ui.fragment.BaseFragment
import app.util3.ClickGuard
import com.chad.library.adapter4.QuickAdapterHelper
import com.lib.base.util.ktx.fragmentViewModelsLazy
import com.lib.base.util.ktx.lazyFindViewInRoot
import com.lorrerel.R
import com.lorrerel.core.ui.viewmodel.BusLineViewModel

class BusLineFragment : BaseFragment(), View.OnClickListener {

    /**
     * Each view lookup is nullable, so every use below goes through a safe call and does nothing
     * when the id is not in the layout.
     */
    private val startTextView: TextView? by lazyFindViewInRoot<TextView>(R.id.tv_start)
    private val endTextView: TextView? by lazyFindViewInRoot<TextView>(R.id.tv_end)
    private val switchImageView: ImageView? by lazyFindViewInRoot<ImageView>(R.id.iv_switch)
    private val clearAllTextView: TextView? by lazyFindViewInRoot<TextView>(R.id.tv_clear_all)
    private val historyContainer: FrameLayout? by lazyFindViewInRoot<FrameLayout>(R.id.fl_history)
    private val historyList: RecyclerView? by lazyFindViewInRoot<RecyclerView>(R.id.rv_history)
    private val loadingContainer: FrameLayout? by lazyFindViewInRoot<FrameLayout>(R.id.fl_loading)
    private val queryTextView: TextView? by lazyFindViewInRoot<TextView>(R.id.tv_query)

    private val viewModel: BusLineViewModel by fragmentViewModelsLazy(this, BusLineViewModel::class.java)

    /**
     * Tapping a history row hands that entity and the current activity, which may be null, to the
     * view model.
     */
    private val historyAdapter: LineHistoryAdapter by lazy {
        LineHistoryAdapter { history: AddressLineSearchEntity ->
            viewModel.selectLine(history, activity)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bus_line

    override fun initView() {
        startTextView?.setOnClickListener(this)
        endTextView?.setOnClickListener(this)
        switchImageView?.setOnClickListener(this)
        clearAllTextView?.setOnClickListener(this)
        queryTextView?.setOnClickListener(this)
        setupRecyclerView()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so this runs from onViewCreated, before
     * initialize(), and they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.historyList.observe(viewLifecycleOwner) { history ->
            showHistory(history)
        }
        viewModel.lineRecordData.observe(viewLifecycleOwner) { entity ->
            updateRouteLabels(entity)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { empty ->
            loadingContainer?.visibility = if (empty != null && empty) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each label falls back to placeholder text and colour when the record is null or its name is
     * empty. Otherwise it shows the name, or the fixed own-location text when isSameAddress
     * matches the name, id and address.
     */
    private fun updateRouteLabels(entity: AddressLineSearchEntity?) {
        if (entity == null || TextUtils.isEmpty(entity.startName)) {
            startTextView?.text = "从哪里出发"
            startTextView?.setTextColor(Color.parseColor("#7B7B7B"))
        } else {
            val name = entity.startName
            val sameAsCurrent = viewModel.isSameAddress(name, entity.startId, entity.startAddress)
            startTextView?.text = if (sameAsCurrent) "我的位置" else name
            startTextView?.setTextColor(Color.parseColor("#222222"))
        }
        if (entity == null || TextUtils.isEmpty(entity.endName)) {
            endTextView?.text = "你要去哪儿"
            endTextView?.setTextColor(Color.parseColor("#7B7B7B"))
        } else {
            val name = entity.endName
            val sameAsCurrent = viewModel.isSameAddress(name, entity.endId, entity.endAddress)
            endTextView?.text = if (sameAsCurrent) "我的位置" else name
            endTextView?.setTextColor(Color.parseColor("#222222"))
        }
    }

    private fun openPlacePicker(isStart: Boolean) {
        // This returns early when detached, so requireActivity() below cannot throw.
        if (activity == null) return
        if (isStart) {
            // Request code 1111 marks the start picker and 1110 the end picker. onActivityResult
            // uses these codes to pick the view-model method.
            IntentNavigator.openAddressSearch(requireActivity(), 1111)
        } else {
            IntentNavigator.openAddressSearch(requireActivity(), 1110)
        }
    }

    private fun setupRecyclerView() {
        historyList?.apply {
            layoutManager = LinearLayoutManager(AppContextHolder.context)
            // The list shows the helper's wrapping adapter, while submitList goes to
            // historyAdapter itself.
            adapter = QuickAdapterHelper.Builder(historyAdapter).build().adapter
        }

    }

    private fun showHistory(history: List<AddressLineSearchEntity>?) {
        if (history == null || history.isEmpty()) {
            historyContainer?.visibility = View.GONE
        } else {
            historyContainer?.visibility = View.VISIBLE
            // The submit is posted to the list's queue, so it runs after the visibility change has
            // been handled.
            historyList?.post { historyAdapter.submitList(history) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other result code, including cancels, are ignored.
        if (resultCode != 2345) return
        when (requestCode) {
            1111 -> viewModel.applyIntentExtras(data)
            1110 -> viewModel.restoreFromIntent(data)
        }
    }

    override fun onClick(v: View?) {
        // Null views and taps that ClickGuard reports as too fast are dropped, so a double tap
        // cannot open two pickers.
        if (v == null || ClickGuard.isFastClick()) return
        when (v.id) {
            R.id.tv_start -> openPlacePicker(true)
            R.id.tv_end -> openPlacePicker(false)
            R.id.iv_switch -> viewModel.copyRecordFields()
            R.id.tv_clear_all -> viewModel.showClearHistoryDialog(activity)
            R.id.tv_query -> viewModel.toAddressLineList(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // initialize() is called after the observers are attached, so they are in place for
        // whatever values it sets.
        viewModel.initialize()
    }

}
