/*
 * Implements the statistics service at route /statistics/service by pure forwarding. Init, header
 * building and event sending go to StatisticsManager. Device identifiers come from the aliased
 * DeviceInfo helper, and the uid loop goes to WlbUidLooper's instance. String getters turn a null
 * from the helper into an empty string, so callers never receive null, while getHeaderInfo passes
 * a null through.
 */
package com.lib.statistics

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.service.data.WlbEvent
import com.lib.service.services.IStatisticsService
import com.lib.statistics.utils.WlbUidLooper

import app.device.DeviceInfo as DeviceInfoHelper
import stats.StatisticsManager

import org.json.JSONObject

@Route(path = "/statistics/service", name = "统计服务")
public class StatisticsServiceImpl : IStatisticsService {

    override fun init(context: Context?) {
        // Resolves to the empty default inherited from IBaseService, so the Context overload does
        // nothing here.
        super<IStatisticsService>.init(context)
    }

    override fun init(application: Application): Unit {
        // Setup happens only in this Application overload, not in the Context one above.
        StatisticsManager.init(application)
    }

    override fun createHeaderInfoSync(): Unit {
        StatisticsManager.createHeaderInfoSync()
    }

    override fun get50Uid(): String {
        return DeviceInfoHelper.getWlbUid() ?: ""
    }

    override fun getBrand(): String {
        return DeviceInfoHelper.getBrand() ?: ""
    }

    override fun getFirstGetUidIsEmpty(): Int {
        // Returned as is, with no null handling, unlike the string getters.
        return DeviceInfoHelper.isFirstGetUidEmpty()
    }

    override fun getHeaderInfo(): JSONObject? {
        return StatisticsManager.getHeaderInfo()
    }

    override fun getModel(): String {
        return DeviceInfoHelper.getModel() ?: ""
    }

    override fun getOaid(): String {
        return DeviceInfoHelper.getOaid() ?: ""
    }

    override fun getResolution(): String {
        return DeviceInfoHelper.getResolution() ?: ""
    }

    override fun sendEvent(event: WlbEvent): Unit {
        StatisticsManager.sendEvent(event)
    }

    override fun setFirstGetUidIsEmpty(): Unit {
        // Maps the argument-less interface setter onto the helper's updateFirstGetUidState.
        DeviceInfoHelper.updateFirstGetUidState()
    }

    override fun wlbUidLoop(): Unit {
        // Starts the looper through its instance property and returns at once with no result.
        WlbUidLooper.instance.start()
    }

}
