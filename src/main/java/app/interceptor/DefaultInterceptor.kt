/*
 * OkHttp interceptor that returns chain.proceed on the original request, so callers also get the
 * response untouched.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request on unchanged.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
