/*
 * Collects the SDK's string settings and an AliTokenOptions through a chainable Builder, then
 * fixes them as read-only properties when build() hands the builder to the constructor. Each
 * setter accepts null and stores an empty string in its place, or a default AliTokenOptions for
 * the nested options, so the built properties are never null.
 */
package com.galdetix.confsdk

import androidx.annotation.Keep

@Keep
class ConfigureOptions(builder: Builder) {

    companion object {
        fun createDefault(): ConfigureOptions {
            return Builder().build()
        }
    }

    @Keep
    class Builder {
        var appCode: String = ""
        var appChannel: String = ""
        var signKey: String = ""
        var secretKey: String = ""
        var secretIv: String = ""
        /**
         * This starts as a fresh AliTokenOptions.createDefault(), so both of its flags begin as
         * true.
         */
        var aliTokenOptions: AliTokenOptions = AliTokenOptions.createDefault()

        fun appCode(appCode: String?): Builder {
            this.appCode = appCode ?: ""
            return this
        }

        fun appChannel(appChannel: String?): Builder {
            this.appChannel = appChannel ?: ""
            return this
        }

        fun signKey(signKey: String?): Builder {
            this.signKey = signKey ?: ""
            return this
        }

        fun secretKey(secretKey: String?): Builder {
            this.secretKey = secretKey ?: ""
            return this
        }

        fun secretIv(secretIv: String?): Builder {
            this.secretIv = secretIv ?: ""
            return this
        }

        fun aliTokenOptions(options: AliTokenOptions?): Builder {
            this.aliTokenOptions = options ?: AliTokenOptions.createDefault()
            return this
        }

        fun build(): ConfigureOptions {
            return ConfigureOptions(this)
        }
    }

    /**
     * All properties are copied from the builder once at construction, so reusing the builder
     * afterwards does not change this instance.
     */
    val appCode = builder.appCode
    val appChannel = builder.appChannel
    val signKey = builder.signKey
    val secretKey = builder.secretKey
    val secretIv = builder.secretIv
    val aliTokenOptions = builder.aliTokenOptions
}
