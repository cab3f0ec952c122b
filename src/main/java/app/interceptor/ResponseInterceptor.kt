/*
 * Post-processes each response according to RemoteConfig, reducing API envelopes to their payload.
 * Without a config the response passes through untouched. A cookie-expired status on a
 * sign-in-required path raises LoginRequiredException, and any other non-2xx status is reported
 * through httpFail and raised as UnExpectedHttpStatusException. Pure requests get a small
 * code-and-message JSON body, streaming paths keep their body as is, and all other bodies are read
 * whole and rewritten by decodeResponse.
 */
package app.interceptor

import com.lib.remote.RemoteConfig
import com.lib.remote.exception.IllegalApiFormatException
import com.lib.remote.exception.InvalidJsonFormatException
import com.lib.remote.exception.LoginRequiredException
import com.lib.remote.exception.NotJsonException
import com.lib.remote.exception.RemoteCodeException
import com.lib.remote.exception.UnExpectedHttpStatusException
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class ResponseInterceptor(val config: RemoteConfig?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var encodedPath: String = request.url.encodedPath
        var response = chain.proceed(request)
        val config = config ?: return response
        // Checked before the success test, so on a path listed by getRequireSignInApis this status
        // raises LoginRequiredException instead of the generic status error; other paths fall
        // through.
        if (response.code ==
            config.getUserCookieExpiredCode()
        ) {
            val requiredSignInApis = config.getRequireSignInApis()
            if (requiredSignInApis != null && requiredSignInApis.contains(encodedPath)) {
                // The body is closed before each throw so the connection is released.
                response.close()
                throw LoginRequiredException()
            }
        }
        if (!response.isSuccessful) {
            config.httpFail(encodedPath, response.code, response.message)
            response.close()
            throwStatusError(response.code)
        }
        var body = response.body ?: return response
        val isPureRequest = config.isPureRequest(request.url)
        if (isPureRequest) {
            // The server body is dropped and replaced by the status line, e.g. 200 "OK" becomes
            // {"code":200,"message":"OK"}.
            val data = buildErrorJson(response.code, response.message)
            val newBody = ResponseBody.create(body.contentType(), data)
            body.close()
            return response.newBuilder().body(newBody).build()
        }
        val streamingApis = config.getStreamingApis()
        if (streamingApis != null) {
            if (streamingApis.contains(encodedPath)) {
                // Streaming paths keep the unread body so nothing is buffered in memory.
                return response.newBuilder().body(body).build()
            }
        }
        val encoded = request.url.host
        // body.string() reads the whole body and consumes it, which is why a new ResponseBody is
        // built with the same content type.
        val bodyStr = decodeResponse(config, body.string(), encodedPath)
        return response.newBuilder()
            .body(ResponseBody.create(body.contentType(), bodyStr))
            .build()
    }

    companion object {
        /**
         * Returns empty text for a missing config or empty content and throws NotJsonException for
         * text that is not a JSON object or array. Example with success code 0:
         * {"code":0,"data":{"id":1}} yields {"id":1}; "data":null yields {}; a non-JSON string in
         * data is passed through transformDecryption.
         */
        @JvmOverloads
        fun decodeResponse(config: RemoteConfig?, content: String?, encodedPath: String = ""): String {
            var content = content
            if (config == null || content == null || content.isEmpty()) {
                return ""
            }
            if (!isJson(content)) {
                throw NotJsonException()
            }
            var data =
                extractData(content, config.getSuccessResponseCode(), config, encodedPath)
            if ("null" == data) {
                data = "{}"
            } else if (!isJson(data)) {
                data = config.transformDecryption(data)
            }
            // A decrypted value equal to "null" is also mapped to {}.
            content = if ("null" == data) "{}" else data
            return content
        }

        private fun throwStatusError(code: Int) {
            throw UnExpectedHttpStatusException(code)
        }

        fun requireValidJson(isJson: Boolean) {
            if (!isJson) {
                throw InvalidJsonFormatException()
            }
        }

        /**
         * Only an object or array counts; a bare number, quoted string, literal such as true, or
         * unparsable text yields false.
         */
        private fun isJson(data: String): Boolean {
            try {
                val jsonParser: Any = JSONTokener(data).nextValue()
                if (jsonParser is JSONObject || jsonParser is JSONArray) {
                    return true
                }
            } catch (ignored: JSONException) {
            }

            return false
        }

        @Throws(IllegalApiFormatException::class, RemoteCodeException::class)
        private fun extractData(
            line: String, successCode:
            Int,
            config: RemoteConfig?,
            encodedPath: String
        ): String {
            // A missing code field reads as 0 through optInt. A mismatch reports the server
            // message to apiFail and throws RemoteCodeException; a missing data field throws
            // IllegalApiFormatException. Text that is not a JSONObject, such as a top-level array,
            // is logged and returned unchanged, so decodeResponse then passes it through as JSON.
            try {
                val o = JSONObject(line)
                //请求结果代码
                val code = o.optInt("code")
                if (code != successCode) {//返回值错误 抛异常
                    val message = o.optString("message")
                    config?.apiFail(encodedPath, code, message)
                    throw RemoteCodeException(code, message)
                }
                if (!o.has("data")) {
                    throw IllegalApiFormatException()
                }
                // For an object or array, optString returns its JSON text, which is why
                // decodeResponse tests the result with isJson.
                return o.optString("data")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return line
        }

        private fun buildErrorJson(code: Int, message: String?): String {
            return JsonObject().apply {
                addProperty("code", code)
                addProperty("message", message)
            }.toString()
        }
    }
}
