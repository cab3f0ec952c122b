/*
 * Builds and posts the app's reminder notifications on two channels: a low-importance one for the
 * ongoing foreground-service notice and a high-importance one for reminder messages. Constructing
 * an instance creates both channels, so any notification built afterwards has a registered
 * channel. Posted notifications get fresh IDs from a counter shared by all instances, so they
 * stack instead of replacing each other. Tapping either kind starts MainActivity in a cleared
 * task.
 */
package com.lorrerel.core.func.remind

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config3.AppConfig
import app.config3.AppContextHolder
import com.lorrerel.R
import com.lorrerel.core.ui.activity.MainActivity

/**
 * 提醒通知辅助类
 * 用于创建和管理提醒相关的通知
 */
class RemindNotificationHelper(private val context: Context) {

    /**
     * notificationId lives here, so it is shared by every instance and starts at 1000.
     */
    companion object {
        // 通知渠道ID - 提供持续的通知，用于前台服务
        const val SERVICE_CHANNEL_ID = "remind_service_channel"

        // 通知渠道ID - 提供消息提醒
        const val NOTIFICATION_CHANNEL_ID = "remind_notification_channel"

        // 用于自增通知ID
        private var notificationId = 1000

        /**
         * 判断通知功能是否开启
         */
        fun isNotificationEnabled(): Boolean {
            // Uses the application context from AppContextHolder, so it works without an instance
            // and reflects whether the user has blocked this app's notifications.
            return NotificationManagerCompat.from(AppContextHolder.context).areNotificationsEnabled()
        }
    }

    /**
     * Declared above init, so the lazy delegate already exists when init first reads it to create
     * the channels.
     */
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    init {
        createNotificationChannels2()
    }

    /**
     * 创建通知渠道（兼容API 26+）
     */
    private fun createNotificationChannels2() {
        // 服务通知渠道（低优先级）
        val serviceChannel = NotificationChannel(
            SERVICE_CHANNEL_ID,
            "提醒服务",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "用于保持提醒服务运行的通知"
        }

        // 提醒消息通知渠道（高优先级）
        val notificationChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "提醒消息",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "用于显示提醒消息的通知"
        }

        // Creating a channel whose ID already exists does not change its importance, so the
        // IMPORTANCE values take effect only on first creation.
        notificationManager.createNotificationChannels(listOf(serviceChannel, notificationChannel))

    }

    /**
     * 构建提醒通知
     * @param title 通知标题
     * @param content 通知内容
     */
    fun buildContentNotification(title: String, content: String): Notification {
        // 点击通知时打开的Intent
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK lets the intent start from a non-activity context; CLEAR_TASK drops the
            // existing task so MainActivity becomes its new root.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Uses request code 0 and the same intent as buildServiceNotification, so both
        // notifications share one PendingIntent; FLAG_IMMUTABLE is required from Android 12
        // onward.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .build()
    }

    /**
     * 构建服务通知
     * 用于前台服务
     */
    fun buildServiceNotification(): Notification {
        // 点击通知时打开的Intent
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // 服务通知（低优先级，不会发出声音）
        return NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(AppConfig.appName)
            .setContentText("${AppConfig.appName}持续为你服务")
            .setContentIntent(pendingIntent)
            .setOngoing(true)  // 不可滑动清除
            .build()
    }

    /**
     * 发送通知
     */
    fun postNotification(notification: Notification) {
        // Post-increment: the first call uses ID 1000 and the next uses 1001.
        notificationManager.notify(notificationId++, notification)
    }

    /**
     * 显示通知
     * @param title 通知标题
     * @param content 通知内容
     */
    fun showNotification(title: String = AppConfig.appName, content: String) {
        // The title defaults to the app name when the caller gives none.
        postNotification(buildContentNotification(title, content))
    }

}
