/*
 * Static accessor that returns the Application held by AppContextHolder.
 */
package com.jaltetor.commonlib.utils;

import android.app.Application;

import app.config3.AppContextHolder;

public class CommonUtil {

    /** The app's Application once it has attached itself (MApplication.attachBaseContext), else null. */
    public static Application getApplication() {
        return AppContextHolder.INSTANCE.getApplication();
    }
}
