/*
 * Tracks the activities that are started and not yet stopped, and turns changes in that set into
 * foreground and background events for registered listeners. Once init registers it as the
 * application's lifecycle callbacks, onActivityStarted and onActivityStopped keep the list and the
 * foreground flag up to date. The first start after going to the background only sets
 * pendingVisible, and onVisible is sent from the next onActivityResumed. Both events go out on the
 * main dispatcher and skip any listener that ignores the triggering activity's class name.
 */
package com.lorrerel.os

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.config3.AppContextHolder
import app.log3.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通过Activity生命周期回调，观察当前应用切换到前台或者后台的时机。
 */
class VisibleObserver(
    val application: Application
) : Application.ActivityLifecycleCallbacks {
    companion object {
        const val TAG = "VisibleObserver"

        private var instance: VisibleObserver? = null

        @JvmStatic
        fun getInstance(): VisibleObserver {
            if (null == instance) {
                // The instance is created lazily on first access, and init both creates it and
                // registers it with the application.
                init()
            }
            return instance!!
        }

        @JvmStatic
        fun init() {
            if (null == instance) {
                val application = AppContextHolder.app
                instance = VisibleObserver(application)
                application.registerActivityLifecycleCallbacks(instance)
            } else {
                // A repeat init only sets the flag to true, so it sends no onVisible and sets no
                // pending state.
                markForeground()
            }
        }

        /**
         * 将前后台状态标记为前台。
         */
        fun markForeground() {
            instance?.apply {
                foreground = true
            }
        }
    }

    private var currentActivity: Activity? = null

    /**
     * 切回前台后置为true，在下一次onActivityResumed时分发onVisible。
     */
    private var pendingVisible = false

    /**
     * Starts as true, so the first activity start after creation sends no onVisible. onVisible
     * only follows a switch to the background.
     */
    private var foreground = true

    private val listeners = ArrayList<Listener>()

    /**
     * Holds activities in start order, so the last element is treated as the top one.
     */
    val activities = arrayListOf<Activity>()

    interface Listener {
        fun onVisible()
        fun onInvisible() {}

        //返回忽略的Activity的类名
        fun ignoreActivities(): List<String>? {
            return null
        }
    }

    fun getCurrentActivity(): Activity? {
        Log.d(TAG, "getCurrentActivity: $currentActivity")
        return currentActivity
    }

    fun isActivityIgnored(listener: Listener, activityName: String): Boolean {
        // Gives true only when the name is non-empty and appears in the listener's list. A null
        // list gives false.
        return when {
            TextUtils.isEmpty(activityName) -> {
                false
            }

            listener.ignoreActivities()?.contains(activityName) == true -> {
                true
            }

            else -> {
                false
            }
        }
    }

    fun getTopActivity(): Activity? {
        return if (activities.size == 0) {
            null
        } else {
            activities[activities.size - 1]
        }
    }

    fun hasActivities(): Boolean {
        return activities.size > 0
    }

    /**
     * Gives false when no activity is started and true when exclude is null or empty. Otherwise it
     * checks for an activity whose exact class is not in exclude, so a subclass of an excluded
     * class still counts.
     */
    fun hasActivityNotExcluded(exclude: List<Class<out Activity>>? = null) = activities.let {
        if (it.isEmpty()) {
            return@let false
        }
        if (exclude.isNullOrEmpty()) {
            return@let true
        }
        //kt方式
        it.any { activity ->
            !exclude.contains(activity.javaClass)
        }
    }

    fun notifyVisible(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "notifyVisible: activity = $activity, listeners.size = ${listeners.size}: $listeners")
        // The launched coroutine reads listeners when the main dispatcher runs it, so it sees the
        // list as it is at that time.
        CoroutineScope(Dispatchers.Main).launch {
            listeners.forEach { listener ->
                //忽略不需要的Activity
                if (!isActivityIgnored(listener, activity.javaClass.name)) {
                    listener.onVisible()
                }
            }
        }
    }

    fun notifyInvisible(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "notifyInvisible: activity = $activity, listeners.size = ${listeners.size}: $listeners")
        CoroutineScope(Dispatchers.Main).launch {
            listeners.forEach { listener ->
                //忽略不需要的Activity
                if (!isActivityIgnored(listener, activity.javaClass.name)) {
                    listener.onInvisible()
                }
            }
        }
    }

    fun addListener(listener: Listener) {
        AppLogger.logDebugFormat(TAG, "addListener: $listener")
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Clears all listeners before adding this one, so it ends up as the only listener.
     */
    fun replaceListener(listener: Listener) {
        AppLogger.logDebugFormat(TAG, "removeAllAndAddListener: $listener")
        listeners.clear()
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        AppLogger.logDebugFormat(TAG, "removeListener: $listener")
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.logDebugFormat(TAG, "onActivityCreated: $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "onActivityDestroyed: $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "onActivityPaused: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "onActivityResumed: $activity")
        // Set on every resume but cleared only when the list becomes empty, so after a pause it
        // still points to the last resumed activity.
        currentActivity = activity
        if (pendingVisible) {
            notifyVisible(activity)
            pendingVisible = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLogger.logDebugFormat(TAG, "onActivitySaveInstanceState: $activity")
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "onActivityStarted: $activity")
        if (!activities.contains(activity)) {
            //主线程执行
            activities.add(activity)
        }
        if (!foreground) {
            //此处说明是刚好切回前台的时机
            if (activities.size == 1) {
                //延迟到onActivityResumed时再分发onVisible
                pendingVisible = true
            }
            foreground = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.logDebugFormat(TAG, "onActivityStopped: $activity")
        activities.remove(activity)
        if (activities.size == 0) {
            currentActivity = null
        }
        // foreground becomes false, and onInvisible is sent, only when no started activity remains.
        if (foreground) {
            //此处说明是刚好切回后台的时机
            if (activities.size == 0) {
                // Cleared so that a start followed by a stop with no resume does not later send
                // onVisible at an unrelated resume.
                pendingVisible = false
                // Uses the activity that stopped last, so listeners that ignore its class name get
                // no onInvisible.
                notifyInvisible(activity)
                foreground = false
            }
        }
    }
}
