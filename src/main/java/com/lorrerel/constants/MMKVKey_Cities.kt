/*
 * Holds the storage key string under which city data is kept.
 */
package com.lorrerel.constants

interface MMKVKey_Cities {
    companion object {
        // Cities
        const val KEY_CITIES: String = "key_cities"
    }
}
