/*
 * Unwraps a JSON envelope in each OkHttp response when a config is present. A non-2xx response is
 * closed and raised as ApiCodeException. A successful body is read, passed through parseBody, and
 * re-attached with its original content type. An envelope code other than config.getCode() raises
 * ApiErrorException.
 */
package app.http2

import app.error.ApiCodeException
import app.error.ApiErrorException
import app.error.DataParseException
import app.error.InvalidJsonException

import app.http.ApiConfig

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class ResponseInterceptor(
    private val config: ApiConfig?
) : Interceptor {

    companion object {

        fun parseBody(config: ApiConfig?, body: String?): String {
            if (config == null || body.isNullOrEmpty()) {
                return ""
            }

            if (!isJsonPayload(body)) {
                throw InvalidJsonException()
            }

            val code = config.getCode()
            var data = extractData(body, code)

            // A literal "null" data field becomes "{}", and this is checked both before and after
            // the getHeader step.
            data = if ("null" == data) "{}" else data
            if (!isJsonPayload(data)) {
                // A data value that is a plain string rather than an object or array is passed
                // through config.getHeader before it is returned.
                data = config.getHeader(data)
            }
            return if ("null" == data) "{}" else data
        }

        fun throwCode(code: Int) {
            throw ApiCodeException(code)
        }

        // Returns the "data" field of the response envelope, or the body itself if it is not a JSON object
        fun extractData(body: String, code: Int): String {
            var data = body
            try {
                // JSONObject fails on a top-level array, leaving data as the whole body.
                // ApiErrorException and DataParseException are not JSONExceptions, so they escape
                // the catch.
                val json = JSONObject(data)
                val ret = json.optInt("code")
                if (ret != code) {
                    val message = json.optString("message")
                    throw ApiErrorException(ret, message)
                }
                if (json.has("data")) {
                    data = json.optString("data")
                } else {
                    throw DataParseException()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return data
        }

        fun isJsonPayload(content: String): Boolean {
            return try {
                // Only a top-level object or array counts. Bare strings, numbers, booleans, null
                // or unparsable text return false.
                when (JSONTokener(content).nextValue()) {
                    is JSONObject -> true
                    is JSONArray -> true
                    else -> false
                }
            } catch (e: JSONException) {
                false
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (config == null)
            return response
        val url = request.url
        val urlPath = url.encodedPath

        if (!response.isSuccessful) {
            response.close()
            throwCode(response.code)
        }
        val body = response.body ?: return response
        // string() consumes the body, so a new body built from content must be attached below.
        var content = body.string()
        val host = url.host

        content = parseBody(config, content)
        return response.newBuilder()
            .body(content.toResponseBody(body.contentType()))
            .build()
    }
}
