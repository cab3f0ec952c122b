/*
 * Converts the bean to a Gson JsonObject by writing it as JSON text and parsing that text back.
 */
package com.lib.account.data

import app.util3.JsonUtils
import com.google.gson.JsonObject

/**
 * The upgrade-VIP entry of the user info (Gson bean); the app only stores it and hands it on as JSON.
 */
class UpgradeVip {
    fun toJsonObject(): JsonObject = JsonUtils.fromJson(JsonUtils.toJson(this), JsonObject::class.java)
}
