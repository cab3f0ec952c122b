/*
 * Wraps an AMap location client for single high-accuracy fixes. start builds the client, listener
 * and options on first use, then begins locating. Each result goes through onLocationResult, which
 * logs failures or fixes without city data, saves the location and passes it to locationCallback.
 * setPrivacyAgreed separately sets the SDK's privacy display and agreement flags. stop halts the
 * same reused client.
 */
package location.amap

import android.content.Context
import app.cache.saveLocation
import app.log2.LogData
import app.log2.LogProducer
import app.log3.AppLogger
import app.text.StringUtil
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener

class GaodeLocationHelper {

    private var client: AMapLocationClient? = null
    private var locationListener: AMapLocationListener? = null
    private var clientOption: AMapLocationClientOption? = null
    /**
     * Receives every result, failed or successful, after it has been saved.
     */
    var locationCallback: ((AMapLocation) -> Unit)? = null

    fun setPrivacyAgreed(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
    }

    private fun initClient(context: Context) {
        try {
            // The null check makes setup run once, so later starts reuse the same client, listener
            // and option.
            if (client == null) {
                locationListener = AMapLocationListener { location ->
                    onLocationResult(location)
                }
                //初始化定位
                client = AMapLocationClient(context)
                //设置定位回调监听
                client?.setLocationListener(locationListener)
                //初始化AMapLocationClientOption对象
                clientOption = AMapLocationClientOption()
                clientOption?.apply {
                    /**
                     * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                     */
                    setLocationMode(AMapLocationMode.Hight_Accuracy)
                    //返回地址信息
                    setNeedAddress(true)
                    //开启模拟位置
                    setMockEnable(true)
                    //单次定位
                    setOnceLocation(true)
                    setOnceLocationLatest(true)
                    setSensorEnable(true)
                }
                //给定位客户端对象设置定位参数
                client?.setLocationOption(clientOption)
            }
        } catch (ignore: Throwable) {
            // If the client constructor throws, client stays null and start then skips
            // startLocation.
            ignore.printStackTrace()
        }
    }

    fun start(context: Context) {
        initClient(context)
        //启动定位
        client?.startLocation()
    }

    fun stop() {
        //停止定位
        client?.stopLocation()
    }

    /**
     * Called for each result from the listener; an errorCode of 0 counts as success and anything
     * else is logged as a failure.
     */
    private fun onLocationResult(location: AMapLocation) {
        //获取定位信息
        AppLogger.logVerboseFormat(
            TAG,
            "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
        )
        if (location.errorCode != 0) {
            LogProducer.addLog(
                data = LogData(
                    title = "定位",
                    content = "高德定位失败",
                    errCode = location.errorCode,
                    errMsg = location.errorInfo
                )
            )
        } else {
            //没有城市信息却返回了定位正常信息，打印定位信息
            val cityCode = location.cityCode
            val cityName = location.city
            // A successful fix whose city code or city name is null or empty is still accepted,
            // but it is logged with the full location text.
            if (cityCode == null || StringUtil.isEmpty(cityCode) || cityName == null || StringUtil.isEmpty(
                    cityName
                )
            ) {
                LogProducer.addLog(
                    data = LogData(
                        title = "定位",
                        content = "高德定位成功但没有城市信息",
                        desc = "定位信息：${location}",
                        errCode = location.errorCode,
                        errMsg = location.errorInfo
                    )
                )
            }
        }
        // Failed results are also saved and passed on, so consumers must check errorCode
        // themselves.
        saveLocation(location)
        AppLogger.logInfoFormat(TAG, "onLocationChanged: $location")
        locationCallback?.invoke(location)
    }


    companion object {
        const val TAG = "GaodeLocation"
    }
}
