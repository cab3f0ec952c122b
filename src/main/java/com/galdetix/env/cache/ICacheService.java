/*
 * String and boolean get/save pairs. Each get takes the value to return when the key is absent,
 * and initialize takes a Context and returns a service.
 */
package com.galdetix.env.cache;

import android.content.Context;

/**
 * Key/value store behind CacheManager (MMKV or SharedPreferences).
 */
public interface ICacheService {

    String get(String key, String defaultValue);

    void save(String key, String value);

    boolean get(String key, boolean defaultValue);

    void save(String key, boolean value);

    ICacheService initialize(Context context);
}
