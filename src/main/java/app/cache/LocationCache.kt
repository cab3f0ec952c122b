/*
 * Stores the text form of each AMapLocation under one fixed CacheStore key, so every call
 * overwrites the previous one.
 */
package app.cache

import app.util3.CacheStore
import com.amap.api.location.AMapLocation

private const val KEY_LAST_LOCATION = "key_last_amap_location"

/**
 * Keeps the latest AMap result as text, failed ones included.
 */
fun saveLocation(location: AMapLocation) {
    CacheStore.put(KEY_LAST_LOCATION, location.toString())
}
