/*
 * A plain holder whose strings start empty and whose numbers and flags start at zero and false, so
 * a default instance serializes with no nulls.
 */
package com.lib.webbridge.data;

import com.google.gson.JsonObject;

/**
 * The signed-in user as the page sees it (empty values when logged out).
 */
public class BUserInfo {
    public String uid = "";
    public int passId;
    public String nickName = "";
    public String avatar = "";
    public String phone = "";
    public boolean isVip;
    public int vipStatus;
    public String vipEndDate = "";

    public String getUid() {
        return uid;
    }

    /**
     * Writes each field under its own name; a field that was set to null is written as JSON null.
     */
    public JsonObject toJsonObject() {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("passId", passId);
        o.addProperty("nickName", nickName);
        o.addProperty("avatar", avatar);
        o.addProperty("phone", phone);
        o.addProperty("isVip", isVip);
        o.addProperty("vipStatus", vipStatus);
        o.addProperty("vipEndDate", vipEndDate);
        return o;
    }
}
