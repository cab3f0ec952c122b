/*
 * Holds two boolean flags, both true unless changed, that are set on a chainable Builder and then
 * copied into read-only properties when build() passes the builder to the constructor.
 */
package com.galdetix.confsdk

import androidx.annotation.Keep

@Keep
class AliTokenOptions(builder: Builder) {

    companion object {
        fun createDefault(): AliTokenOptions {
            return Builder().build()
        }
    }

    @Keep
    class Builder {
        var forceUpdateOnInit: Boolean = true
        var autoUpdateOnExpired: Boolean = true

        fun forceUpdateOnInit(forceUpdateOnInit: Boolean): Builder {
            this.forceUpdateOnInit = forceUpdateOnInit
            return this
        }

        fun autoUpdateOnExpired(autoUpdateOnExpired: Boolean): Builder {
            this.autoUpdateOnExpired = autoUpdateOnExpired
            return this
        }

        fun build(): AliTokenOptions {
            return AliTokenOptions(this)
        }
    }

    /**
     * These are read once at construction, so later changes to the builder do not affect an
     * instance that is already built.
     */
    val forceUpdateOnInit = builder.forceUpdateOnInit
    val autoUpdateOnExpired = builder.autoUpdateOnExpired
}
