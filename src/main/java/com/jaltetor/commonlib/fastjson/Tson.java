/*
 * Parses JSON into a given class through one shared Gson instance, which Gson allows to be used
 * across threads.
 */
package com.jaltetor.commonlib.fastjson;

import com.google.gson.Gson;

public class Tson {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
