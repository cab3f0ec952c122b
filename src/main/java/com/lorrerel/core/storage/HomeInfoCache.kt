/*
 * Keeps one HomeInfoData in memory, loaded lazily from CacheStore or else from DefaultData, and
 * exposes its fields with fallbacks. Every getter reads through getHomeInfo. saveHomeInfo writes
 * to disk and drops the memory copy, so the next read picks up the saved data.
 */
package com.lorrerel.core.storage

import com.lorrerel.R
import com.lorrerel.core.bean.AlgoFilingData
import com.lorrerel.core.bean.BannerInfo
import com.lorrerel.core.bean.FilingData
import com.lorrerel.core.bean.HomeInfoData
import com.lorrerel.core.func.TrialProcessor
import app.config3.AppContextHolder
import app.util3.CacheStore

/**
 * 首页相关的内存/磁盘缓存封装。
 * 负责对 HomeInfoData 的读取与写回磁盘更新，并提供各业务字段的便捷访问。
 */
object HomeInfoCache {
    /**
     * Null means not loaded yet. If both the stored and the default data are null, it stays null
     * and each call retries the load.
     */
    private var cachedHomeInfo: HomeInfoData? = null

    fun getTimeNotice(): String? {
        return getHomeInfo()?.timeNotice
    }

    fun getNotice(): String {
        return getHomeInfo()?.notice ?: ""
    }

    fun getAlgoFiling(): AlgoFilingData? {
        return getHomeInfo()?.algoBeian
    }

    fun getRefreshGap(): Int {
        // Without home info or a value, the gap is 60.
        return getHomeInfo()?.refreshGap ?: 60
    }

    fun getBeianInfo(): FilingData {
        // A stored filing record is used only when its number is non-empty; otherwise a resource
        // string with the public filing site is returned.
        return getHomeInfo()?.beian?.takeIf { !it.no.isNullOrEmpty() }
            ?: FilingData(
                AppContextHolder.context.getString(R.string.filing),
                "https://beian.miit.gov.cn"
            )
    }

    fun getContactQq(): String {
        return getHomeInfo()?.contact?.qq?.takeIf { it.isNotEmpty() }
            ?: AppContextHolder.context.getString(R.string.qq_default)
    }

    fun getBanners(): List<BannerInfo> {
        val result = getHomeInfo()?.banners as? MutableList<BannerInfo> ?: ArrayList()
        // With no banners, one banner backed by a local drawable is returned, so callers always
        // get at least one item.
        if (result.isEmpty()) {
            result.add(
                BannerInfo().apply {
                    resId = R.drawable.ic_home_banner
                }
            )
        }
        return result
    }

    fun getNoBusNotice(): String? {
        return getHomeInfo()?.noBusNotice
    }

    fun getHomeInfo(): HomeInfoData? {
        cachedHomeInfo?.let { return it }
        val result = CacheStore.getObject("home", "key_home_info_data", HomeInfoData::class.java)
            ?: DefaultData.instanceInternal.loadHome()
        cachedHomeInfo = result
        return result
    }

    fun saveHomeInfo(data: HomeInfoData?) {
        // The copy is cleared before the null check, so even a null save makes the next
        // getHomeInfo reload from storage.
        cachedHomeInfo = null
        if (data == null) return
        CacheStore.put("home", "key_home_info_data", data)
        TrialProcessor.setTrialConfig(data.trialMode, data.trialTime)
    }
}
