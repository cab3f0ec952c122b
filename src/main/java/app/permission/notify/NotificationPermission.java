/*
 * Checks and requests permission for this app to post notifications. isGranted asks
 * NotificationManager whether notifications are enabled and logs each check and its outcome.
 * requestAccess only reports that state to a callback. createRequest builds and starts a
 * NotificationRequest, which opens this app's notification settings page through openSettings.
 */
package app.permission.notify;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.permission.base.BaseSettingPermission;

import app.permission.callback.PermissionSettingCallback;

import app.permission.util.PermissionUtils;

public class NotificationPermission extends BaseSettingPermission<NotificationRequest> {

    public NotificationPermission(Context context) {
        super(context);
    }

    /**
     * 监测通知权限是否开启
     */
    @Override
    public boolean isGranted() {
        PermissionUtils.logCheck(context);
        // With no context or no notification service, the check reports false.
        NotificationManager manager = null;
        if (context != null ) {
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        boolean result = false;
        if (manager != null) {
            result = manager.areNotificationsEnabled();
        }
        if (result) {
            PermissionUtils.logEnabled(context);
        } else {
            PermissionUtils.logDisabled(context);
        }
        return result;
    }

    /**
     * 通知权限的请求
     */



    @Override
    public void requestAccess(PermissionSettingCallback callback) {
        if (callback == null){
            return;
        }
        // No screen is shown here; an exception from onGranted turns into onDenied.
        if (isGranted()) {
            try {
                PermissionUtils.logRequest(context);
                callback.onGranted();
            } catch (Exception e) {
                callback.onDenied();
            }
        } else {
            PermissionUtils.logRequestFailed(context);
            callback.onDenied();
        }
    }

    @Override
    public NotificationRequest createRequest(PermissionSettingCallback callback) {
        NotificationRequest request = new NotificationRequest(this);
        // Setting the callback before startRequest lets the request report through it from the
        // start.
        request.setCallback(callback);
        request.startRequest();
        return request;
    }

    /**
     *
     * @param activity 展示请求通知权限的界面
     * @param requestCode 通用的权限请求码
     */
    @Override
    public void openSettings(Activity activity, int requestCode) {
        if (activity == null || requestCode < 0){
            return;
        }

        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package extra makes the settings screen open on this app's own page. A negative
            // code or a missing activity has already returned above without opening it.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

}
