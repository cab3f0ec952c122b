/*
 * Counts started activities to spot a return from the background, and then calls
 * ConfigureSDK.initManagers with the application context. A count that drops to zero marks the app
 * as backgrounded, and the next first start makes the call. Moving between screens never makes it,
 * because the new activity starts before the old one stops: the count goes 1, 2, 1.
 */
package com.galdetix.confsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用回到前台时重新加载配置；加载中或已成功的配置不会重复请求，失败过的会在此重试
 */
internal class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var wentBackground = false

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        // The cold start is left to ConfigureSDK.init, which loads after its own setup.
        if (startedCount == 1 && wentBackground) {
            ConfigureSDK.initManagers(activity.applicationContext)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            // Never reset, so every later return to the foreground makes the call again.
            wentBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
