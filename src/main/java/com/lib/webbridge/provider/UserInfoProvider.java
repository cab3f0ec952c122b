/*
 * Static factories that build a new object on every call, so the page always gets the values
 * current at that moment. User data comes from the account service through ServiceLocator, and app
 * data from AppInfo. Device data comes from the statistics service plus the platform's
 * Build.VERSION.RELEASE.
 */
package com.lib.webbridge.provider;

import com.google.gson.JsonObject;
import com.lib.service.services.IAccountService;
import com.lib.service.services.IStatisticsService;
import com.lib.webbridge.data.BUserInfo;

import app.service.ServiceLocator;
import app.util3.AppInfo;

/**
 * User, app and device facts handed to the page (jsx_getUserInfo, jsx_getAppInfo, jsx_getDeviceData).
 */
public final class UserInfoProvider {

    public static BUserInfo getUserInfo() {
        BUserInfo info = new BUserInfo();
        IAccountService account = ServiceLocator.getAccountService();
        // A missing account service and a logged-out user both give the default BUserInfo with
        // empty strings.
        if (account != null && account.isLogin()) {
            // Values are copied as returned, so a null getter result replaces the empty default
            // with null.
            info.uid = account.getUserNo();
            info.passId = account.getPassId();
            info.nickName = account.getNickName();
            info.avatar = account.getAvatar();
            info.phone = account.getPhone();
            info.isVip = account.isVip();
            info.vipStatus = account.getVipStatus();
            info.vipEndDate = account.getVipEndDate();
        }
        return info;
    }

    public static Info getAppInfo() {
        Info info = new Info();
        info.json.addProperty("appName", AppInfo.getAppName());
        info.json.addProperty("packageName", AppInfo.getPackageName());
        info.json.addProperty("versionName", AppInfo.getVersionName());
        info.json.addProperty("versionCode", AppInfo.getVersionCode());
        info.json.addProperty("channel", AppInfo.getChannel());
        return info;
    }

    public static Info getDeviceInfo() {
        Info info = new Info();
        IStatisticsService stats = ServiceLocator.getStatisticsService();
        info.json.addProperty("uid", stats.get50Uid());
        info.json.addProperty("brand", stats.getBrand());
        info.json.addProperty("model", stats.getModel());
        info.json.addProperty("oaid", stats.getOaid());
        info.json.addProperty("resolution", stats.getResolution());
        // The OS version comes from the platform rather than from the statistics service.
        info.json.addProperty("osVersion", android.os.Build.VERSION.RELEASE);
        return info;
    }

    public static class Info {
        public final JsonObject json = new JsonObject();

        /**
         * Returns the held object itself, not a copy, so changes made through it show up in this
         * Info.
         */
        public JsonObject toJsonObject() {
            return json;
        }
    }
}
