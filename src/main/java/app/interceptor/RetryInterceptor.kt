/*
 * Re-sends the same request up to maxRetryTimes extra times while an attempt throws IOException or
 * returns a non-2xx status. With maxRetryTimes 2 at most three attempts run; the last response is
 * returned even when unsuccessful, and IOException is thrown only if every attempt failed.
 */
package app.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor(val maxRetryTimes: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response = proceedSafely(chain, request)
        var index = 1
        while ((response == null || !response.isSuccessful) && index <= maxRetryTimes) {
            response?.close()
            response = proceedSafely(chain, request)
            index++
        }
        if (response == null) {
            throw IOException()
        }
        return response
    }

    private fun proceedSafely(chain: Interceptor.Chain, request: Request): Response? {
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
