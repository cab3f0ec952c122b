/*
 * Runs a search screen for a routed city id. It shows saved search histories or an empty view, and
 * lays a results list over them whenever a search returns entries. onCreate injects cityId, wires
 * the views, and observes the view model's loading, history and result LiveData. onResume reloads
 * the histories each time. The search button and the keyboard search action both pass the typed
 * text and cityId to the view model. Back first hides the results and reloads the histories, and
 * only then leaves the screen.
 */
package com.lorrerel.core.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.bindView
import com.lib.base.util.ktx.finishSafely
import com.lib.base.util.ktx.getTextString
import com.lib.base.util.ktx.isVisible
import com.lib.base.util.ktx.lazyViewModel
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.setVisibleIf
import com.lorrerel.R
import com.lorrerel.core.dao.entity.BusHistoryEntity
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.core.ui.adapter.BusSearchAdapter
import com.lorrerel.core.ui.adapter.BusSearchHistoryAdapter
import com.lorrerel.core.ui.viewmodel.BusSearchViewModel
import app.config3.AppContextHolder
import app.util3.ClickGuard
import util.StatusBarHelper
import kotlin.jvm.JvmField

class BusSearchActivity : ImmersiveActivity(), View.OnClickListener {
    /**
     * ARouterUtils.inject in onCreate fills this from the "cityId" extra; it stays null if no such
     * extra is sent, and is passed unchanged to every search.
     */
    @Autowired(name = "cityId")
    @JvmField
    var cityId: String? = null
    private val ivBack: ImageView by bindView(R.id.iv_back)
    private val etSearchLine: EditText by bindView(R.id.et_search_line)
    private val tvSearch: TextView by bindView(R.id.tv_search)
    private val tvClearAll: TextView by bindView(R.id.tv_clear_all)
    private val rvHistories: RecyclerView by bindView(R.id.rv_histories)
    private val llEmptyResult: View by bindView(R.id.ll_empty_result)
    private val rvSearchResults: RecyclerView by bindView(R.id.rv_search_results)
    private val flResultsContainer: View by bindView(R.id.fl_results_container)
    private val viewModel: BusSearchViewModel by lazyViewModel(BusSearchViewModel::class.java)
    /**
     * Lazy so the click lambda can reach viewModel; a tapped history entry goes to
     * handleHistoryClicked with this activity as the first argument.
     */
    private val historyAdapter: BusSearchHistoryAdapter by lazy {
        BusSearchHistoryAdapter {
            viewModel.handleHistoryClicked(this, it)
        }
    }
    private val searchResultsAdapter: BusSearchAdapter by lazy {
        BusSearchAdapter {
            viewModel.handleItemClicked(this, it)
        }
    }


    /**
     * This and showHistories toggle the same three views in opposite ways, so the empty view and
     * the history list are never shown together.
     */
    private fun showEmptyState() {
        tvClearAll.setGone()
        rvHistories.setGone()
        llEmptyResult.setShown()
    }

    private fun showHistories(data: List<BusHistoryEntity>) {
        tvClearAll.setShown()
        rvHistories.setShown()
        historyAdapter.submitList(data)
        llEmptyResult.setGone()
    }

    private fun initViews() {
        rvHistories.layoutManager = LinearLayoutManager(AppContextHolder.context)
        rvHistories.adapter = historyAdapter
        rvSearchResults.layoutManager = LinearLayoutManager(AppContextHolder.context)
        rvSearchResults.adapter = searchResultsAdapter
        ivBack.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        tvClearAll.setOnClickListener(this)
        // Focus is requested from a posted runnable rather than directly, so it runs after
        // onCreate has returned.
        etSearchLine.post { etSearchLine.requestFocus() }
        etSearchLine.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(etSearchLine.getTextString(), cityId);
            }
            // True is returned for every action id, so all editor actions count as handled, not
            // just search.
            true
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this) {
            runLoadingDialogOnUiThread(it)
        }

        viewModel.historyLiveData.observe(this) {
            // A null list is treated like an empty one, for example after all histories are
            // cleared.
            if (it.isNullOrEmpty()) {
                showEmptyState()
            } else {
                showHistories(it)
            }
        }
        viewModel.searchResultsLiveData.observe(this) {
            // Nulls are dropped before the list reaches the adapter, but visibility is decided on
            // the unfiltered list, so a list holding only nulls still shows the container.
            searchResultsAdapter.submitList(it?.filterNotNull())
            flResultsContainer.setVisibleIf(!it.isNullOrEmpty())
        }
    }

    override fun onBackPressed() {
        // While the results container is visible, back only closes it and refreshes the histories
        // behind it.
        if (flResultsContainer.isVisible()) {
            flResultsContainer.setGone()
            viewModel.loadHistory()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored, and ClickGuard.isFastClick drops rapid repeat taps before any
        // action runs.
        v ?: return
        if (ClickGuard.isFastClick()) return
        when (v.id) {
            R.id.iv_back -> {
                finishSafely()
            }
            R.id.tv_clear_all -> viewModel.showClearConfirm(this)
            R.id.tv_search -> viewModel.search(etSearchLine.getTextString(),cityId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base activity's
        // onCreate runs.
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_bus_search)
        // cityId is filled here, after the layout exists and before the user can trigger any
        // search.
        ARouterUtils.inject(this)
        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The histories are reloaded every time the screen comes to the foreground, not only on
        // first creation.
        viewModel.loadHistory()
    }
}
