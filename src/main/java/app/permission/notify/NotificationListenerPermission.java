/*
 * Checks and requests notification-listener access for this app, a setting the user turns on in a
 * system screen. isGranted reads the secure setting that lists enabled listener components, looks
 * for one in this app's package and logs the outcome. requestAccess only reports that current
 * state to a callback. createRequest builds and starts a NotificationListenerRequest, which later
 * calls openSettings to show the listener settings screen.
 */
package app.permission.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import app.permission.base.BaseSettingPermission;

import app.permission.callback.PermissionSettingCallback;

import app.permission.util.PermissionUtils;

public class NotificationListenerPermission extends BaseSettingPermission<NotificationListenerRequest>  {
    public NotificationListenerPermission(Context context) {
        super(context);
    }

    /**
     * 执行检查通知使用权的流程
     */
    @Override
    public boolean isGranted() {
        if (context != null) {
            PermissionUtils.logListenerCheck(context);
            String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
            String flat = Settings.Secure.getString(context.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
            boolean result = false;
            if (!TextUtils.isEmpty(flat)) {
                // The setting is a colon-separated list of flattened component names. For
                // "a.b/.S:c.d/.T", access counts as granted when the app's package is a.b or c.d.
                // Entries that fail to parse are skipped.
                final String[] components = flat.split(":");
                for (int i = 0; i < components.length; i++) {
                    final ComponentName componentName = ComponentName.unflattenFromString(components[i]);
                    if (componentName != null) {
                        if (TextUtils.equals(context.getPackageName(), componentName.getPackageName())) {
                            result = true;
                            break;
                        }
                    }
                }
            }
            if (result) {
                PermissionUtils.logListenerEnabled(context);
            } else {
                PermissionUtils.logListenerDisabled(context);
            }
            return result;
        }
        return true;
    }

    /**
     * 通知权限的请求
     */
    @Override
    public void requestAccess(PermissionSettingCallback callback) {
        if (callback == null) {
            return;
        }
        // Nothing is opened here; if onGranted throws, the callback gets onDenied instead.
        if (isGranted()) {
            try {
                PermissionUtils.logListenerRequest(context);
                callback.onGranted();
            } catch (Exception e) {
                callback.onDenied();
            }
        } else {
            PermissionUtils.logListenerRequestFailed(context);
            callback.onDenied();
        }

    }

    /**
     * 建立请求类
     */
    @Override
    public NotificationListenerRequest createRequest(PermissionSettingCallback callback) {
        NotificationListenerRequest request = new NotificationListenerRequest(this);
        // The callback is set before startRequest so the request can already reach it once it
        // starts.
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
        // A negative request code or a missing activity returns without opening anything.
        if (activity == null||requestCode < 0){
            return;
        }
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(intent,requestCode);
        } catch (Exception e) {
        }
    }

}
