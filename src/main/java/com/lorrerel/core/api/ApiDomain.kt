package com.lorrerel.core.api

import android.text.TextUtils
import com.galdetix.env.EnvSwitcher

class ApiDomain {

    companion object ApiDomainResolver {

        const val SCAN_PROJECT = "scan"

        const val HTTP_PREFIX = "http://"
        const val HTTPS_PREFIX = "https://"

        private var customEnv: String? = null

        /**
         * Recomputed on each read, so a later setCustomEnv changes the base URL of subsequent
         * requests.
         */
        val baseUrl: String
            // System property "api.base.url" (e.g. http://127.0.0.1:8089) points the API at a local stand-in server
            get() = System.getProperty("api.base.url")?.takeIf { it.isNotEmpty() } ?: buildBaseUrl(true)

        fun buildBaseUrl(https: Boolean): String {
            val env = resolveEnv()
            val online = EnvSwitcher.isOnline(env)
            val host = if (online) "service.example" else "service.${env}.example"
            return if (https) "$HTTPS_PREFIX$host" else "$HTTP_PREFIX$host"
        }

        // A custom env other than "normal" wins over the switcher's project env
        fun resolveEnv(): String? {
            return if (TextUtils.isEmpty(customEnv) || TextUtils.equals(customEnv, "normal")) {
                EnvSwitcher.getProjectEnv(SCAN_PROJECT)
            } else {
                customEnv
            }
        }

        /**
         * Null, empty or "normal" restores the switcher's project env.
         */
        fun setCustomEnv(env: String?) {
            customEnv = env
        }

        fun getCustomEnv(): String? = customEnv
    }

}
