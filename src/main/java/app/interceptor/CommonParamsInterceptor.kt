/*
 * OkHttp interceptor that adds shared headers and query parameters to each outgoing request.
 * intercept first fails with NoNetWorkException when no usable network is active, then builds a
 * User-Agent from the app's package data. Unless RemoteConfig marks the URL as pure, it replaces
 * the User-Agent, adds a JSON Content-Type, adds the config's common headers the request lacks,
 * and appends the common query parameters. Pure requests go on with their original URL and
 * headers.
 */
package app.interceptor

import android.content.Context
import android.net.ConnectivityManager
import app.network.UserAgent
import app.util3.PackageUtils2
import com.lib.remote.RemoteConfig
import com.lib.remote.exception.NoNetWorkException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonParamsInterceptor(val context: Context, val config: RemoteConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Runs before anything else, so with no network chain.proceed is never reached and the
        // caller receives NoNetWorkException.
        requireNetwork(context)
        val request = chain.request()
        val builder = request.newBuilder()
        val packageName = PackageUtils2.getPackageName(context)
        val userAgent = UserAgent.getUserAgent(
            context, packageName,
            PackageUtils2.getSelfVersionName(context),
            PackageUtils2.getVersionCode(context)
        )

        val config = config
        val isPureRequest = config.isPureRequest(request.url)
        if (!isPureRequest) {
            // removeHeader comes first so one User-Agent goes out; addHeader alone would keep the
            // caller's value next to this one.
            builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent)
            builder.addHeader("Content-Type", JSON_MEDIA_TYPE)
            addCommonHeaders(builder, config, request.headers)
        }
        val url: HttpUrl = if (isPureRequest) {
            request.url
        } else {
            addCommonQueryParams(request.url, config)
        }
        builder.url(url)

        return chain.proceed(builder.build())
    }


    /**
     * 添加公共的请求头
     *
     * @param builder     Request.Builder
     * @param config      RemoteConfig
     * @param headers Request requestHeaders
     */
    private fun addCommonHeaders(builder: Request.Builder?, config: RemoteConfig?, headers: Headers?) {
        if (builder == null || config == null) return
        val commons = config.provideCommonHeaders()
        if (commons.isEmpty()) return
        for (c in commons.entries) {
            // Headers already on the request win: a common header is added only when Headers.get
            // finds no value for that name, and OkHttp matches names case-insensitively.
            if (!containsHeader(headers, c.key)) {
                builder.addHeader(c.key, c.value)
            }
        }
    }

    /**
     * 添加公共的查询参数
     *
     * @param primitiveUrl HttpUrl
     * @param config       RemoteConfig
     * @return HttpUrl
     */
    private fun addCommonQueryParams(primitiveUrl: HttpUrl, config: RemoteConfig?): HttpUrl {
        if (config == null) return primitiveUrl
        val commons = config.provideCommonQueryParams()
        if (commons.isEmpty()) return primitiveUrl
        val builder = primitiveUrl.newBuilder()
        for (c in commons.entries) {
            // addQueryParameter appends rather than replaces, so a key already in the URL appears
            // twice, e.g. ?a=1 plus common a=2 gives ?a=1&a=2.
            builder.addQueryParameter(c.key, c.value)
        }
        return builder.build()
    }

    /**
     * 判断 Request requestHeaders 是否已经含有该公共的Header参数
     *
     * @param originalHeaders Request requestHeaders
     * @param key             Header参数名称
     * @return 是否已经含有该公共的Header参数
     */
    private fun containsHeader(originalHeaders: Headers?, key: String): Boolean {
        // A null Headers counts as not containing the key, so every common header is added.
        return if (originalHeaders != null) originalHeaders.get(key) != null else false
    }

    companion object {
        const val JSON_MEDIA_TYPE = "application/json"

        /**
         * 检测网络是否可用
         *
         * @param context Context
         */
        private fun requireNetwork(context: Context) {
            if (!isNetworkAvailable(context)) {
                throw NoNetWorkException()
            }
        }

        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            var available = false
            // No active network, or an exception while reading its state, leaves the result false
            // and makes requireNetwork throw.
            if (manager.activeNetworkInfo != null) {
                try {
                    available = manager.activeNetworkInfo!!.isAvailable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return available
        }
    }
}
