/*
 * Builds the User-Agent string for requests. It tries the WebView default agent, then the
 * http.agent system property, then a synthesized Mozilla-style string. It appends the package
 * name, version name and version code, then escapes characters outside printable ASCII, which
 * OkHttp rejects in header values.
 */
package app.network2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings

import java.util.Locale

class UserAgent {

    companion object {

        fun buildUserAgent(
            ctx: Context,
            packageName: String,
            packageVersionName: String?,
            packageVersionCode: Int
        ): String {
            var userAgent = getWebViewUserAgent(ctx)
            // Each fallback runs only when the previous source gave null or empty, and an
            // exception in either lookup counts as null.
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = getSystemUserAgent()
            }
            if (userAgent.isNullOrEmpty()) {
                userAgent = buildDefault()
            }
            val builder = StringBuilder()
            if (userAgent.isNotEmpty()) {
                // A null version name is formatted as the text null, e.g. " package/p
                // versionName/null versionCode/3".
                builder.append(userAgent)
                    .append(
                        String.format(
                            Locale.US,
                            " package/%s versionName/%s versionCode/%d",
                            packageName,
                            packageVersionName,
                            packageVersionCode
                        )
                    )
            }
            return escapeNonAscii(builder.toString())
        }

        @SuppressLint("ObsoleteSdkInt")
        fun getWebViewUserAgent(ctx: Context): String? {
            return try {
                WebSettings.getDefaultUserAgent(ctx)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun getSystemUserAgent(): String? {
            try {
                var userAgent = System.getProperty("http.agent")
                // " Mobile" is appended only to a non-empty property. A null or empty value is
                // returned unchanged, and the caller moves on to buildDefault.
                return if (!TextUtils.isEmpty(userAgent)) {
                    "$userAgent Mobile"
                } else userAgent
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun escapeNonAscii(input: String): String {
            if (TextUtils.isEmpty(input)) {
                return input
            }
            val builder = StringBuilder()
            for (element in input) {
                val ch = element
                if (ch.code > 0x1f && ch.code < 127) {
                    builder.append(ch)
                } else {
                    builder.append(
                        String.format(
                            Locale.getDefault(),
                            "\\u%04x",
                            ch.code
                        )
                    )
                }
            }
            return builder.toString()
        }

        fun buildDefault(): String {
            val userAgent = StringBuilder()
            val version: String = Build.VERSION.RELEASE
            // An empty release falls back to 1.0 and an empty language falls back to en. The
            // country is appended lowercased after a hyphen.
            userAgent.append(if (TextUtils.isEmpty(version)) "1.0" else version)
            userAgent.append("; ")
            val loc: Locale = Locale.getDefault()
            val language: String = loc.language
            if (!TextUtils.isEmpty(language)) {
                userAgent.append(language.lowercase(loc))
                val country: String = loc.country
                if (!TextUtils.isEmpty(country)) {
                    userAgent.append("-").append(country.lowercase(loc))
                }
            } else {
                userAgent.append("en")
            }
            // The model is added only on release builds, where CODENAME is REL.
            if (Build.VERSION.CODENAME == "REL") {
                val model: String = Build.MODEL
                if (!TextUtils.isEmpty(model)) {
                    userAgent.append("; ").append(model)
                }
            }
            val id: String = Build.ID
            if (!TextUtils.isEmpty(id)) {
                userAgent.append(" Build/").append(id)
            }
            // The second %s puts "Mobile " before Safari, e.g. "Mozilla/5.0 (Linux; U; Android 13;
            // en-us; Model Build/ABC1) AppleWebKit/533.1 (KHTML, like Gecko) Version/5.0 Mobile
            // Safari/533.1".
            return String.format(
                Locale.getDefault(),
                "Mozilla/5.0 (Linux; U; Android %s) " +
                        "AppleWebKit/533.1 (KHTML, like Gecko)" +
                        " Version/5.0 %sSafari/533.1",
                userAgent,
                "Mobile "
            )
        }
    }
}
