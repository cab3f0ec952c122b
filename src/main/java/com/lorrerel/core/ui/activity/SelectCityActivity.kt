/*
 * Screen for choosing a city. It switches between three panels: a first-visit panel, a panel with
 * a locating animation, and the city list view. It also shows a row with the current location
 * taken from Location.instance. The view model's loadCities fills two LiveData lists, one for the
 * symbol index and one for the cities, and the observers pass them to the adapters. Search text is
 * sent to filterCities, and taps on a city or the location row go back to the view model. Which
 * panel shows first depends on ResponseEncryption.isFirstSelectCity, which is set to false once
 * the locate flow is requested.
 */
package com.lorrerel.core.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lib.base.actiivty.ImmersiveActivity
import com.lib.base.util.ktx.getTextString
import com.lib.base.util.ktx.isVisible
import com.lib.base.util.ktx.lazyFindViewInActivity
import com.lib.base.util.ktx.setGone
import com.lib.base.util.ktx.setShown
import com.lib.base.util.ktx.viewModelsLazy
import com.lib.location.Location
import com.lib.permission.PermissionUtil
import com.lib.service.data.WlbEvent
import com.lorrerel.R
import com.lorrerel.core.bean.City
import com.lorrerel.core.ui.adapter.CityAdapter
import com.lorrerel.core.ui.adapter.CitySymbolAdapter
import com.lorrerel.core.ui.viewmodel.SelectCityViewModel
import app.widget.list.PageSmoothScroller
import app.util3.ClickGuard
import app.util3.KeyboardHelper
import util.StatusBarHelper
import location.ui.LocationGuideDialog
import app.gps.LocationUtils as LocationSwitchChecker
import app.bus.helper.EventReporter
import app.bus.helper.IntentNavigator
import app.config3.AppContextHolder
import app.preference.ResponseEncryption

class SelectCityActivity : ImmersiveActivity(), View.OnClickListener {

    /**
     * All views are looked up lazily on first access, so none may be touched before setContentView
     * in onCreate.
     */
    private val vgNoSelect by lazyFindViewInActivity<View>(R.id.vg_no_select)
    private val tvLocateCity by lazyFindViewInActivity<TextView>(R.id.tv_locate_city)
    private val vgManualSelect by lazyFindViewInActivity<View>(R.id.vg_manual_select)
    private val tvManualSelectCity by lazyFindViewInActivity<TextView>(R.id.tv_manual_select_city)
    private val lottieLocating by lazyFindViewInActivity<LottieAnimationView>(R.id.lottie_locating)
    private val tvLocating by lazyFindViewInActivity<TextView>(R.id.tv_locating)
    private val vSelectCity by lazyFindViewInActivity<View>(R.id.v_select_city)
    private val ivBack by lazyFindViewInActivity<ImageView>(R.id.iv_back)
    private val etSearchCity by lazyFindViewInActivity<EditText>(R.id.et_search_city)
    private val ivRefreshLocate by lazyFindViewInActivity<ImageView>(R.id.iv_refresh_locate)
    private val llLocation by lazyFindViewInActivity<View>(R.id.ll_location)
    private val tvCityName by lazyFindViewInActivity<TextView>(R.id.tv_city_name)
    private val llLocationDetails by lazyFindViewInActivity<View>(R.id.ll_location_details)
    private val tvStreet by lazyFindViewInActivity<TextView>(R.id.tv_street)
    private val tvAddress by lazyFindViewInActivity<TextView>(R.id.tv_address)
    private val tvNoLocation by lazyFindViewInActivity<TextView>(R.id.tv_no_location)
    private val rvCities by lazyFindViewInActivity<RecyclerView>(R.id.rv_cities)
    private val rvCitySymbols by lazyFindViewInActivity<RecyclerView>(R.id.rv_city_symbols)
    private val tvNoCity by lazyFindViewInActivity<TextView>(R.id.tv_no_city)

    private val viewModel by viewModelsLazy(SelectCityViewModel::class.java)

    /**
     * Lazy so that onCityClicked, which is declared further down, is already assigned when the
     * adapter is built in initListeners.
     */
    private val cityAdapter by lazy {
        CityAdapter(onCityClicked)
    }
    private val symbolAdapter by lazy {
        CitySymbolAdapter(onSymbolClicked)
    }
    /**
     * The same instance is attached to rvCities and used by onSymbolClicked to start smooth
     * scrolls; a separate manager would scroll nothing.
     */
    private val citiesLayoutManager by lazy { LinearLayoutManager(AppContextHolder.context) }
    /**
     * One scroller is reused; its target position is reset before each scroll.
     */
    private val smoothScroller by lazy { PageSmoothScroller(this@SelectCityActivity) }

    /**
     * Back is passed to the view model's closeDialog. super is not called, so the default back
     * action does not run here.
     */
    override fun onBackPressed() {
        viewModel.closeDialog(this)
    }

    override fun onClick(v: View?) {
        // A null view, or a click that ClickGuard reports as too fast, is dropped.
        v?.takeIf { !ClickGuard.isFastClick() }?.let {
            when (it.id) {
                R.id.iv_refresh_locate -> {
                    tvLocating.setText(R.string.do_locating)
                    viewModel.startLocate()
                    EventReporter.reportEvent(WlbEvent("click", "locationrefresh", "citylist"))
                }

                // Tapping manual select opens the city list view.
                R.id.tv_manual_select_city -> {
                    showLocating()
                }

                R.id.tv_locate_city -> {
                    showLocatePermissionFlow()
                }

                // Tapping either part of the location row hands the choice to the view model.
                R.id.tv_city_name, R.id.ll_location_details -> {
                    viewModel.locateCity(this@SelectCityActivity)
                }

                // Goes through onBackPressed so the back icon and the system back key behave the
                // same.
                R.id.iv_back -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already false while the base class's onCreate
        // runs.
        immersiveEnabled = false
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        StatusBarHelper.setLightStatusBar(this, false)
        setContentView(R.layout.activity_select_city)
        // Listeners come before initViewModel and after setContentView, because both use the
        // lazily found views.
        initListeners()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the location row also updates after returning from the settings
        // screen opened in showLocatePermissionFlow.
        refreshLocationInfo()
    }

    private fun refreshLocationInfo() {
        val locationInfo = Location.instance.locationInfo
        val city = locationInfo.city
        // A null or blank city hides the whole row and shows the fallback text, whose wording
        // comes later from the asynchronous check.
        if (city.isNullOrBlank()) {
            llLocation.setGone()
            tvNoLocation.setShown()
            LocationSwitchChecker.checkLocationEnabled(AppContextHolder.context) { locationOpen ->
                updateNoLocationText(locationOpen)
            }
        } else {
            llLocation.setShown()
            tvNoLocation.setGone()

            tvCityName.text = locationInfo.city

            val street = locationInfo.street
            val address = locationInfo.address

            // The details row is hidden only when both parts are blank; for example, street "A"
            // with a blank address shows the row with the street alone.
            if (street.isNullOrBlank() && address.isNullOrBlank()) {
                llLocationDetails.setGone()
            } else {
                llLocationDetails.setShown()
                if (street.isNullOrBlank()) {
                    tvStreet.setGone()
                } else {
                    tvStreet.setShown()
                    tvStreet.text = street
                }
                if (address.isNullOrBlank()) {
                    tvAddress.setGone()
                } else {
                    tvAddress.setShown()
                    tvAddress.text = address
                }
            }
        }
    }

    private fun showLocating() {
        // The views are changed only when the list is not already visible, but the location row is
        // refreshed on every call.
        if (!vSelectCity.isVisible()) {
            vgNoSelect.setGone()
            vgManualSelect.setGone()
            tvLocating.setGone()
            lottieLocating.cancelAnimation()
            vSelectCity.setShown()
        }
        refreshLocationInfo()
    }

    private fun showManualSelect() {
        // The early return keeps the animation from restarting when this panel is already showing.
        if (vgManualSelect.isVisible()) {
            return
        }
        vgNoSelect.setGone()
        vgManualSelect.setShown()
        tvLocating.setShown()
        lottieLocating.playAnimation()
        vSelectCity.setGone()
    }

    private fun showNoSelect() {
        if (vgNoSelect.isVisible()) {
            return
        }
        vgNoSelect.setShown()
        vgManualSelect.setGone()
        tvLocating.setGone()
        lottieLocating.cancelAnimation()
        vSelectCity.setGone()
    }

    private fun updateNoLocationText(locationOpen: Boolean) {
        // The selected state is true only when the location service is off, so the layout can
        // style that case apart.
        tvNoLocation.isSelected = !locationOpen
        tvNoLocation.setText(if (locationOpen) R.string.cannot_locate else com.lib.location.R.string.location_service_not_open)
    }

    private fun showLocatePermissionFlow() {
        // ResponseEncryption.setFirstSelectCity(false) runs right after this request is issued,
        // before the result arrives and whatever the user answers.
        PermissionUtil.requestLocationWithDialog(this) { locationGranted ->
            if (locationGranted) {
                // The animation panel stays up while the service check and the location fix run.
                showManualSelect()
                LocationSwitchChecker.checkLocationEnabled(AppContextHolder.context) { locationOpen ->
                    if (locationOpen) {
                        viewModel.locateWithCallback(this@SelectCityActivity) {
                            showLocating()
                        }
                    } else {
                        // With the service off, the animation panel stays shown and the dialog
                        // only offers to open the system settings.
                        LocationGuideDialog.show2(this@SelectCityActivity) {
                            LocationSwitchChecker.openLocationSettings(this@SelectCityActivity)
                        }
                    }
                }
            } else {
                // If permission is refused, the user goes straight to the list to pick by hand.
                showLocating()
            }
        }
        ResponseEncryption.setFirstSelectCity(false)
    }

    private val onCityClicked: (City) -> Unit = { city ->
        viewModel.selectCity(this, city)
    }
    /**
     * Index 0 jumps to the top at once. Any other symbol smooth-scrolls to the first city of its
     * category, and a negative index (no match) is ignored.
     */
    private val onSymbolClicked: (Int, String) -> Unit = { position, symbol ->
        if (position == 0) {
            rvCities.scrollToPosition(0)
        } else {
            val cityPos = cityAdapter.findCategoryIndex(symbol)
            if (cityPos >= 0) {
                smoothScroller.setTargetPosition(cityPos)
                citiesLayoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun initViewModel() {
        // Observers are registered before loadCities, so the first results reach the adapters.
        viewModel.cityNames.observe(this) { cityNames ->
            symbolAdapter.submitList(cityNames)
        }
        viewModel.cityItems.observe(this) { items ->
            if (items == null || items.isEmpty()) {
                tvNoCity.setShown()
                rvCities.setGone()
            } else {
                tvNoCity.setGone()
                rvCities.setShown()
                cityAdapter.submitList(items)
            }
        }
        // Any location emission just re-reads Location.instance; the emitted value is not used.
        viewModel.location.observe(this) {
            refreshLocationInfo()
        }
        viewModel.message.observe(this) { msg ->
            if (!msg.isNullOrBlank()) {
                tvNoLocation.text = msg
            }
        }

        viewModel.loadCities()
    }

    private fun initListeners() {
        tvLocateCity.setOnClickListener(this)
        tvManualSelectCity.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        etSearchCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Filtering uses the whole current text after each edit, so clearing the field
                // sends an empty query.
                viewModel.filterCities(etSearchCity.getTextString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        ivRefreshLocate.setOnClickListener(this)
        tvCityName.setOnClickListener(this)
        llLocationDetails.setOnClickListener(this)
        rvCities.layoutManager = citiesLayoutManager
        rvCities.adapter = cityAdapter
        rvCitySymbols.layoutManager = LinearLayoutManager(AppContextHolder.context)
        rvCitySymbols.adapter = symbolAdapter

        rvCities.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag on the list closes the keyboard opened by the search field.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardHelper.hideKeyboard(this@SelectCityActivity)
                }
            }
        })

        // First visit shows the first-visit panel; later visits open the city list directly.
        if (ResponseEncryption.isFirstSelectCity) {
            showNoSelect()
        } else {
            showLocating()
        }
    }
}
