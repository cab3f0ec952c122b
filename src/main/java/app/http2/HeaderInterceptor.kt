/*
 * Rewrites each outgoing OkHttp request, failing fast when no network is available. It sets a
 * User-Agent built from the app's package name and version info, adds a JSON Content-Type, adds
 * the config headers the request lacks, and appends the config query parameters. The companion
 * helpers need no instance.
 */
package app.http2

import android.content.Context
import android.net.ConnectivityManager

import app.util3.PackageUtils2

import app.error.NetworkUnavailableException

import app.http.ApiConfig

import app.network2.UserAgent

import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val context: Context,
    private val config: ApiConfig
) : Interceptor {

    companion object {

        fun throwIfUnavailable(context: Context) {
            // Thrown before chain.proceed, so nothing is sent while offline.
            if (!isNetworkAvailable(context)) {
                throw NetworkUnavailableException()
            }
        }

        fun containsHeader(
            headers: Headers?,
            header: String
        ): Boolean = headers?.get(header) != null

        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm != null && cm.activeNetworkInfo != null) {
                // A missing ConnectivityManager, no active network, or any exception while reading
                // it all yield false.
                try {
                    val info = cm.activeNetworkInfo
                    return info!!.isAvailable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        throwIfUnavailable(context)
        val current = chain.request()
        val new = current.newBuilder()
        val userAgent = PackageUtils2.getPackageName(context).let { packageName ->
            UserAgent.buildUserAgent(
                context,
                packageName,
                PackageUtils2.getSelfVersionName(context),
                PackageUtils2.getVersionCode(context)
            )
        }
        // Removing first makes the computed value replace any caller-supplied User-Agent rather
        // than sit beside it.
        new.removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent)
        // addHeader appends, so a Content-Type already on the request is kept alongside this one.
        new.addHeader("Content-Type", "application/json")
        addHeaders(new, config, current.headers)
        // Every entry returned by getQueryParams is appended as a query parameter on each request.
        new.url(addQueryParams(current.url, config))
        return chain.proceed(new.build())
    }

    private fun addQueryParams(
        httpUrl: HttpUrl,
        config: ApiConfig?
    ): HttpUrl {
        if (config == null) {
            return httpUrl
        }
        val paramMap = config.queryParams
        if (paramMap.isEmpty()) {
            return httpUrl
        }
        val newBuilder = httpUrl.newBuilder()
        // addQueryParameter appends, so a key already in the URL repeats: ?a=1 with config a=2
        // gives ?a=1&a=2.
        for (element in paramMap.entries) {
            val key = element.key
            val value = element.value
            newBuilder.addQueryParameter(key, value)
        }
        return newBuilder.build()
    }

    private fun addHeaders(
        builder: Request.Builder?,
        config: ApiConfig?,
        headers: Headers?
    ) {
        if (builder == null || config == null) {
            return
        }
        // The entries from getHeaders are sent as headers, not query parameters.
        val headerMap = config.headers
        if (headerMap.isEmpty()) {
            return
        }
        for (element in headerMap.entries) {
            // Checked against the original request's headers, so a header the caller already set
            // wins over the config value of the same name.
            if (!containsHeader(headers, element.key)) {
                builder.addHeader(element.key, element.value)
            }
        }
    }
}
