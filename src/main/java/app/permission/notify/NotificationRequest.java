/*
 * Request that logs the user's visit and opens this app's notification settings through its
 * NotificationPermission, using request code 1.
 */
package app.permission.notify;

import android.app.Activity;

import app.permission.base.BaseListenerRequest;

import app.permission.util.PermissionUtils;

public class NotificationRequest extends BaseListenerRequest<NotificationPermission> {
    public NotificationRequest(NotificationPermission permission) {
        super(permission);
    }

    /**
     * 跳转到开启通知开关的界面
     */
    @Override
    public void requestPermission(Activity activity) {
        // 用户引导记录
        PermissionUtils.logNotificationSettings(context);
        permission.openSettings(activity,1);
    }
}
