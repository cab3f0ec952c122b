/*
 * Statistics and device-identity contract: builds request header info, exposes device identifiers
 * such as brand, model, resolution and oaid, sends WlbEvent events and starts a uid loop.
 */
package com.lib.service.services

import com.lib.service.data.WlbEvent

import org.json.JSONObject

public interface IStatisticsService : IBaseService {

    public fun createHeaderInfoSync(): Unit

    /**
     * 获取50Uid
     */
    public fun get50Uid(): String

    public fun getBrand(): String

    /**
     * Takes no value; it marks the state that getFirstGetUidIsEmpty reports as an Int.
     */
    public fun setFirstGetUidIsEmpty(): Unit

    public fun getFirstGetUidIsEmpty(): Int

    /**
     * 获取请求head参数
     */
    public fun getHeaderInfo(): JSONObject?

    /**
     * 获取机型
     */
    public fun getModel(): String

    /**
     * 获取 oaid，用于唯一设备标识的编码
     *
     * @return oaid
     */
    public fun getOaid(): String

    public fun getResolution(): String

    public fun sendEvent(event: WlbEvent): Unit

    public fun wlbUidLoop(): Unit


}
