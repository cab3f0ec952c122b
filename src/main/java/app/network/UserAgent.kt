/*
 * Builds the User-Agent sent by the interceptor. getUserAgent prefers the WebView default agent,
 * then the http.agent system property with " Mobile" appended, then a browser-style agent
 * assembled from build and locale data. It appends package name, version name and version code,
 * then escapes every character outside printable ASCII, which OkHttp rejects in header values.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import java.util.Locale

class UserAgent {
    companion object {
        /**
         * Yields e.g. "Mozilla/5.0 (Linux; U; Android 13; en-us; MODEL Build/ID) AppleWebKit/533.1
         * (KHTML, like Gecko) Version/5.0 Mobile Safari/533.1"; an empty release falls back to 1.0
         * and an empty language to en.
         */
        private fun buildDefaultUserAgent(): String {
            val buffer = StringBuilder()
            val version = Build.VERSION.RELEASE
            if (!TextUtils.isEmpty(version)) {
                buffer.append(version)
            } else {
                buffer.append("1.0")
            }
            buffer.append("; ")
            val locale = Locale.getDefault()
            val language = locale.language
            if (!TextUtils.isEmpty(language)) {
                buffer.append(language.lowercase(locale))
                val country = locale.country
                if (!TextUtils.isEmpty(country)) {
                    buffer.append("-").append(country.lowercase(locale))
                }
            } else {
                buffer.append("en")
            }
            // The model is added only on release builds, whose codename is "REL".
            if ("REL" == Build.VERSION.CODENAME) {
                val model = Build.MODEL
                if (!TextUtils.isEmpty(model) ) {
                    buffer.append("; ").append(model)
                }
            }
            val id = Build.ID
            if (!TextUtils.isEmpty(id)) {
                buffer.append(" Build/").append(id)
            }
            // "Mobile " carries its trailing space so the second %s joins it to "Safari".
            return String.format(
                Locale.getDefault(),
                "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 %sSafari/533.1",
                buffer, "Mobile "
            )
        }


        // Replaces characters outside printable ASCII with \uXXXX escapes
        private fun escapeNonAscii(args: String): String {
            if (TextUtils.isEmpty(args)) {
                return args
            }
            val builder = StringBuilder()
            val length = args.length
            for (i in 0 until length) {
                val ch = args[i].code
                if (ch >= 32 && ch < 127) {
                    builder.append(args[i])
                } else {
                    builder.append(
                        String.format(
                            Locale.getDefault(),
                            "\\u%04x", ch
                        )
                    )
                }
            }
            return builder.toString()
        }


        fun getUserAgent(context: Context, packageName: String, versionName: String?, versionCode: Int): String {
            var systemAgent: String? = getWebViewUserAgent(context)
            if (TextUtils.isEmpty(systemAgent)) {
                systemAgent = getSystemUserAgent()
            }
            if (systemAgent == null || systemAgent.isEmpty()) {
                systemAgent = buildDefaultUserAgent()
            }
            val buffer = StringBuilder()
            // Always true here, because buildDefaultUserAgent never returns empty text.
            if (systemAgent!!.isNotEmpty()) {
                buffer.append(systemAgent)
                // Locale.US keeps the version code in ASCII digits; a null versionName prints as
                // "null".
                buffer
                    .append(String.format(Locale.US, " package/%s versionName/%s versionCode/%d", packageName, versionName, versionCode))

            }
            return escapeNonAscii(buffer.toString())
        }


        private fun getSystemUserAgent(): String? {
            try {
                // A missing or empty property is returned as is, so getUserAgent moves on to the
                // built default.
                var sa: String? = System.getProperty("http.agent")
                if (!TextUtils.isEmpty(sa)) {
                    sa = "$sa Mobile"
                }
                return sa
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }


        @SuppressLint("ObsoleteSdkInt")
        private fun getWebViewUserAgent(context: Context): String? {
            try {
                // Any exception is logged and null returned so the next fallback runs.
                return WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
