/*
 * Request whose only own step is to log the visit and open the notification-listener settings
 * screen through its NotificationListenerPermission, using request code 1.
 */
package app.permission.notify;

import android.app.Activity;

import app.permission.base.BaseListenerRequest;

import app.permission.util.PermissionUtils;

/**
 * 通知权限请求类，继承 {@link BaseListenerRequest}
 */
public class NotificationListenerRequest extends BaseListenerRequest<NotificationListenerPermission> {

    public NotificationListenerRequest(NotificationListenerPermission permission) {
        super(permission);
    }

    /**
     *
     * @param activity 展示请求通知权限的界面
     */
    @Override
    public void requestPermission(Activity activity) {
        PermissionUtils.logListenerSettings(context);
        permission.openSettings(activity,1);
    }
}
