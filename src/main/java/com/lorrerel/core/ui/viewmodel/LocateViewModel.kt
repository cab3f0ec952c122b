/*
 * Wraps the shared Location singleton in a view model that exposes permission state and the latest
 * location as LiveData. startLocate asks for location permission, then checks the device location
 * switch, and only then starts locating. A denial or a disabled switch goes to onLocateFailed. The
 * one listener forwards start, success and failure to open hooks, which subclasses may override.
 */
package com.lorrerel.core.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.lib.location.Location
import com.lib.location.LocationInfo
import com.lib.location.LocationListener
import com.lib.permission.PermissionUtil

import app.gps.LocationUtils as LocationSwitchChecker

import livedata.StateLiveData

import app.config3.AppContextHolder

/**
 * 定位ViewModel
 */
open class LocateViewModel : BaseViewModel() {

    /**
     * 权限状态：true=允许，false=拒绝
     */
    private val _permissionResult = StateLiveData<Boolean>()
    val permissionResult: LiveData<Boolean>
        get() = _permissionResult

    /**
     * 定位结果
     */
    private val _location = StateLiveData<LocationInfo>()
    val location: LiveData<LocationInfo>
        get() = _location

    // 定位监听器
    private val locationListener = object : LocationListener {
        override fun onFailed() {
            onLocateFailed()
        }

        override fun onStarted() {
            onLocateStarted()
        }

        override fun onSuccess() {
            onLocateSuccess(Location.instance.locationInfo)
        }
    }

    init {
        // Seeds location with whatever the singleton already holds, so observers get a value
        // before any new fix arrives.
        _location.postData(Location.instance.locationInfo)
    }

    /**
     * 检查位置权限
     */
    fun checkLocationPermission(callback: ((Boolean) -> Unit)? = null) {
        PermissionUtil.requestLocationPermission(AppContextHolder.context) {
            // The callback runs before onPermissionGranted and before permissionResult is updated,
            // so the caller reacts first.
            callback?.invoke(it)
            if (it) {
                onPermissionGranted()
            }
            _permissionResult.setData(it)
        }
    }

    /**
     * 注册监听器
     */
    open fun registerListener(activity: FragmentActivity?) {
        // A null activity returns early, so nothing is registered and no location starts.
        activity ?: return
        Location.instance.checkPermissionAndStartLocation(activity, locationListener)
    }

    /**
     * 开始定位
     */
    fun startLocate() {
        checkLocationPermission {
            if (it) {
                LocationSwitchChecker.checkLocationEnabled(AppContextHolder.context){ open ->
                    if (open) {
                        Location.instance
                            .startLocation(AppContextHolder.context, true, locationListener)
                    } else {
                        onLocateFailed()
                    }
                }
            } else {
                onLocateFailed()
            }
        }
    }

    open fun onPermissionGranted() {}
    open fun onLocateStarted() {
        // A location that has started implies permission was granted, so permissionResult is set
        // to true here as well.
        _permissionResult.setData(true)
    }
    open fun onLocateSuccess(info: LocationInfo) {
        _location.setData(info)
    }
    open fun onLocateFailed() {}
}
