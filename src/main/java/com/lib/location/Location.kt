/*
 * Singleton that runs location requests through GaodeLocationHelper and keeps the last successful
 * fix. The fix is persisted as JSON and reloaded when the singleton is created. init must run
 * before results reach handleResult. Requests flow from the permission check to the
 * location-switch check (Android P and above) and then to startLocation. startLocation registers
 * the listener, signals start and starts the client. After a non-null result, listeners are
 * notified and cleared, so each registration serves one result.
 */
package com.lib.location

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import toast.ToastUtils
import app.util3.CacheStore
import app.util3.JsonUtils
import com.amap.api.location.AMapLocation
import com.lib.permission.PermissionUtil
import location.amap.GaodeLocationHelper
import app.gps.LocationUtils as LocationSwitchChecker
import location.ui.LocationGuideDialog

class Location {

    private val client = GaodeLocationHelper()

    /**
     * Duplicates are ignored by addListener.
     */
    private val listeners = mutableListOf<LocationListener>()
    private var info: LocationInfo = LocationInfo()

    init {
        // Keeps the default LocationInfo when the cache is empty or parsing yields null.
        info = loadLocationInfo() ?: info
    }

    fun init(context: Context) {
        client.setPrivacyAgreed(context)
        client.locationCallback = { location -> handleResult(location) }
    }

    fun addListener(l: LocationListener) {
        if (!listeners.contains(l)) {
            listeners.add(l)
        }
    }

    fun checkSettingAndStartLocation(activity: FragmentActivity, listener: LocationListener) {
        // Below Android P the location-switch check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            startLocation(activity, false, listener)
            return
        }
        LocationSwitchChecker.checkLocationEnabled(activity) { isOpen ->
            if (isOpen) {
                startLocation(activity, false, listener)
            } else {
                // When location is off, only the guide dialog appears; the listener is never
                // registered or notified.
                LocationGuideDialog.show2(activity) {
                    LocationSwitchChecker.openLocationSettings(
                        activity
                    )
                }
            }
        }
    }

    fun checkPermissionAndStartLocation(activity: FragmentActivity, listener: LocationListener) {
        // On denial nothing further happens.
        PermissionUtil.requestLocationWithDialog(activity) { granted ->
            if (granted) checkSettingAndStartLocation(activity, listener)
        }
    }

    /**
     * Returns the same object handleResult updates in place.
     */
    val locationInfo: LocationInfo
        get() = info

    private fun handleResult(location: AMapLocation?) {
        // The early return skips the clear below, so after a null location the listeners stay
        // registered.
        if (location == null) {
            listeners.forEach { it.onFailed() }
            return
        } else if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            info.from(location)
            saveLocationInfo(info)
            listeners.forEach { it.onSuccess() }
        } else {
            listeners.forEach { it.onFailed() }
        }
        listeners.clear()
    }

    private fun notifyStarted() {
        // Listeners still pending from earlier calls also receive onStarted again.
        listeners.forEach { it.onStarted() }
    }

    private fun loadLocationInfo(): LocationInfo? {
        val locateInfoJson = CacheStore.getString(KEY_LOCATION, "")
        return JsonUtils.fromJson(locateInfoJson, LocationInfo::class.java)
    }

    fun startLocation(ctx: Context, quiet: Boolean, listener: LocationListener) {
        addListener(listener)
        notifyStarted()
        // quiet suppresses only the toast.
        if (!quiet) ToastUtils.show("自动定位中...")
        client.start(ctx)
    }

    fun stopLocation() {
        client.stop()
    }

    private fun saveLocationInfo(m: LocationInfo) {
        CacheStore.put(KEY_LOCATION, JsonUtils.toJson(m))
    }

    companion object {
        private const val KEY_LOCATION = "key_location_info"

        val instance: Location by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Location() }
    }
}
