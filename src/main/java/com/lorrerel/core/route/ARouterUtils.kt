package com.lorrerel.core.route

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.config3.AppContextHolder
import app.util3.UrlUtils
import com.alibaba.android.arouter.launcher.ARouter as RouterServiceLocator
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import java.io.Serializable

class ARouterUtils {

    interface DefNavigationCallback : NavigationCallback {
        override fun onInterrupt(postcard: Postcard?) {}
        override fun onArrival(postcard: Postcard?) {}
        override fun onFound(postcard: Postcard?) {}
        override fun onLost(postcard: Postcard?) {}
    }

    companion object {

        @JvmStatic
        fun init(application: Application?) {
            if (null == application) {
                return
            }
            RouterServiceLocator.init(application)
            // ARouter's own group ("/arouter/service/autowired", used by inject) is one of those scanned
            // tables too.
            listOf(`ARouter$$Group$$arouter`(), AccountRouteGroup(), StatisticsRouteGroup(), ConfigRouteGroup(), ArRouteGroup(), DownloadRouteGroup(), AlipayRouteGroup(), WebRouteGroup())
                .forEach { RouterServiceLocator.getInstance().addRouteGroup(it) }
            // init looked up the interceptor service (in ARouter's own group) before the groups were
            // added; without it every activity route throws, so the lookup runs again now
            Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
                .apply { isAccessible = true }.invoke(null)
        }

        @JvmStatic
        fun inject(o: Any) {
            RouterServiceLocator.getInstance().inject(o)
        }

        /**
         * 方法功能:跳转页面
         * @param url 跳转地址
         * @param params 关联参数
         */
        @JvmStatic
        fun navigate(
            url: String,
            params: Map<String?, Any?>? = null,
            callback: NavigationCallback? = null
        ) {
            try {
                // A null parse result ends navigation silently; any other exception is printed and
                // swallowed.
                val uri = Uri.parse(url) ?: return
                val postcard = RouterServiceLocator.getInstance().build(uri)
                // Null values are skipped, so the key is never put on the postcard.
                params?.keys?.forEach {
                    val value = params[it]
                    value?.let { cValue ->
                        when (cValue) {
                            is String -> postcard.withString(it, cValue as String)
                            is Boolean -> postcard.withBoolean(it, cValue as Boolean)
                            is Short -> postcard.withShort(it, cValue as Short)
                            is Int -> postcard.withInt(it, cValue as Int)
                            is Long -> postcard.withLong(it, cValue as Long)
                            is Double -> postcard.withDouble(it, cValue as Double)
                            is Byte -> postcard.withByte(it, cValue as Byte)
                            is Char -> postcard.withChar(it, cValue as Char)
                            is Float -> postcard.withFloat(it, cValue as Float)
                            is CharSequence -> postcard.withCharSequence(
                                it,
                                cValue as CharSequence
                            )

                            is IntArray -> {
                                // IntArray is sent as an integer ArrayList, so the target must
                                // read an ArrayList, not an int array.
                                val result = ArrayList<Int>()
                                result.addAll(cValue.toList())
                                postcard.withIntegerArrayList(it, result)
                            }

                            is ByteArray -> postcard.withByteArray(it, cValue as ByteArray)
                            is ShortArray -> postcard.withShortArray(it, cValue as ShortArray)
                            is CharArray -> postcard.withCharArray(it, cValue as CharArray)
                            is FloatArray -> postcard.withFloatArray(it, cValue as FloatArray)
                            is Bundle -> postcard.withBundle(it, cValue as Bundle)
                            is Parcelable -> postcard.withParcelable(it, cValue as Parcelable)
                            is Serializable -> postcard.withSerializable(it, cValue as Serializable)
                            else -> {
                                // Types with no matching case travel as their toString text.
                                postcard.withString(it, cValue.toString())
                            }
                        }
                    }
                }
                // NEW_TASK is always set because navigation starts from the application context
                // rather than an activity.
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Clearing the task is triggered by clearActTask "1" in either params or the url
                // query; any other value leaves the stack.
                if ((params?.get("clearActTask") == "1") || UrlUtils.getUrlParam(
                        url,
                        "clearActTask"
                    ) == "1"
                ) {
                    // Combined with NEW_TASK, this empties the existing task before the new page
                    // starts.
                    postcard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                postcard.navigation(AppContextHolder.context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 方法功能:跳转页面,到达后再跳转到第二个页面
         * @param url1 先跳转的页面
         * @param url2 到达后再跳转的页面
         * @param params 关联参数
         */
        @JvmStatic
        fun redirect(url1: String, url2: String, params: Map<String?, Any?>?) {
            try {
                // url1 gets no params or flags; those apply only to url2.
                val nowUri = Uri.parse(url1)
                val postcard = RouterServiceLocator.getInstance().build(nowUri)
                val callback = object : DefNavigationCallback {
                    // url2 is opened only once url1 arrives; if url1 is lost or interrupted, url2
                    // never opens.
                    override fun onArrival(postcard: Postcard?) {
                        navigate(url2, params)
                    }
                }
                postcard.navigation(AppContextHolder.context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
