/*
 * Lets the user pick an address from saved history, a text search or the current location. Each
 * resume reloads history. The IME search key or the search button runs a query, and non-empty
 * results show in a container above the history. Loading, history, results and the located address
 * arrive as LiveData from the view model, which also handles each choice, given this activity. The
 * results container hides on back press before the screen can close.
 */
package com.lorrerel.core.ui.activity

import app.address.db.AddressHistoryEntity
import app.ui.busline.AddressAdapter
import app.ui.busline.SearchResultAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config3.AppContextHolder
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.finishSafely
import com.lib.base.util.ktx.getTextString
import com.lib.base.util.ktx.isVisible
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.setVisibleIf
import com.lib.base.util.ktx.viewModelsLazy
import com.lorrerel.R
import com.lorrerel.core.bean.AddressData
import com.lorrerel.core.route.ARouterUtils
import com.lorrerel.core.ui.viewmodel.AddressSearchViewModel
import app.util3.ClickGuard
import util.StatusBarHelper

class AddressSearchActivity : ImmersiveActivity(), View.OnClickListener {

    private val ivBack: ImageView by lazyFindViewInActivity(R.id.iv_back)
    private val etSearchAddress: EditText by lazyFindViewInActivity(R.id.et_search_line)
    private val tvSearch: TextView by lazyFindViewInActivity(R.id.tv_search)
    private val tvClearAll: TextView by lazyFindViewInActivity(R.id.tv_clear_all)
    private val rvHistories: RecyclerView by lazyFindViewInActivity(R.id.rv_histories)
    private val llEmptyResult: View by lazyFindViewInActivity(R.id.ll_empty_result)
    private val rvSearchResults: RecyclerView by lazyFindViewInActivity(R.id.rv_search_results)
    private val flResultsContainer: View by lazyFindViewInActivity(R.id.fl_results_container)
    private val flCurrentLocation: FrameLayout by lazyFindViewInActivity(R.id.fl_current_location)

    private val viewModel by viewModelsLazy(AddressSearchViewModel::class.java)

    //历史
    private val historyAdapter by lazy {
        // A tapped history entry goes to the view model together with this activity, which is
        // passed as the context for returning the choice.
        SearchResultAdapter {
            viewModel.returnHistoryItem(this, it)
        }
    }

    //搜索结果
    private val searchResultsAdapter by lazy {
        // A tapped search result goes to returnAndSaveAddress, which, unlike the history adapter's
        // handler, also carries the word save in its call.
        AddressAdapter {
            viewModel.returnAndSaveAddress(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds false when the base class's onCreate
        // runs.
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_address_search)
        ARouterUtils.inject(this)
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // History is reloaded on every resume, not only on creation, so the list is rebuilt
        // whenever the screen returns to the foreground.
        viewModel.loadHistory()
    }

    private fun setupViews() {
        rvHistories.layoutManager = LinearLayoutManager(AppContextHolder.context)
        rvHistories.adapter = historyAdapter

        rvSearchResults.layoutManager = LinearLayoutManager(AppContextHolder.context)
        rvSearchResults.adapter = searchResultsAdapter

        //点击事件
        ivBack.setOnClickListener(this)
        tvSearch.setOnClickListener(this)
        tvClearAll.setOnClickListener(this)
        flCurrentLocation.setOnClickListener(this)

        //弹出键盘
        etSearchAddress.post {
            etSearchAddress.requestFocus()
        }
        etSearchAddress.setOnEditorActionListener { _, actionId: Int, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(etSearchAddress.getTextString())
            }
            // Returning true consumes every editor action, not just search, so other IME actions
            // do nothing here.
            true
        }

        etSearchAddress.setHint("搜索地址")
    }

    private fun observeViewModel() {

        viewModel.loadingLiveData.observe(this) {
            runLoadingDialogOnUiThread(it)
        }

        // A null or empty list shows the empty view and hides the clear-all button. Any entries
        // fill the history list instead.
        viewModel.historyList.observe(this) { histories ->
            if (histories.isNullOrEmpty()) {
                showHistory()
            } else {
                showSearchResults(histories)
            }
        }

        //搜索结果
        viewModel.searchResultList.observe(this) { results ->
            searchResultsAdapter.submitList(results)
            // Null or empty results hide the whole container rather than showing an empty state,
            // so a search with no hits leaves the history visible.
            flResultsContainer.setVisibleIf(!results.isNullOrEmpty())
        }

        //定位地址
        viewModel.locatedAddressData.observe(this) { address ->
            viewModel.returnAddress(this, address)
        }
    }

    //没有历史记录时显示空视图
    private fun showHistory() {
        tvClearAll.setGone()
        rvHistories.setGone()
        llEmptyResult.setShown()
    }

    //显示历史记录列表
    private fun showSearchResults(histories: List<AddressHistoryEntity>) {
        //列表不为空
        tvClearAll.setShown()
        rvHistories.setShown()
        historyAdapter.submitList(histories)
        llEmptyResult.setGone()
    }

    override fun onBackPressed() {
        // With results showing, the first back press only closes them and refreshes history. A
        // second press then leaves the screen.
        if (flResultsContainer.isVisible()) {
            flResultsContainer.setGone()
            viewModel.loadHistory()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        // Clicks arriving too quickly after a previous one, as judged by ClickGuard, are ignored
        // before any action is dispatched.
        if (ClickGuard.isFastClick()) return
        when (view.id) {
            R.id.tv_clear_all -> {
                viewModel.showClearHistoryDialog(this)
            }

            R.id.iv_back -> {
                finishSafely()
            }

            R.id.tv_search -> {
                viewModel.search(etSearchAddress.getTextString())
            }

            R.id.fl_current_location -> {
                viewModel.requestLocation(this)
            }

            else -> {

            }
        }
    }

    companion object {
        const val REQUEST_CODE_PICK_ADDRESS = 1111
        const val RESULT_CODE_PICK_ADDRESS = 1110
    }

}
