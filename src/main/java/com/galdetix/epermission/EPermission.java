package com.galdetix.epermission;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.galdetix.permissionsdk.bean.PrivacyConfig;
import com.galdetix.permissionsdk.callback.IPermissionCallback;
import com.galdetix.permissionsdk.callback.IPermissionCheckCallback;
import com.galdetix.permissionsdk.callback.IPermissionSimpleCallback;
import com.galdetix.permissionsdk.callback.IPermissionSingleCheckCallback;
import com.galdetix.permissionsdk.listener.OnPrivacyCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.LocationSwitchChecker;

import app.permission.notify.NotificationPermission;
import app.permission.notify.NotificationListenerPermission;

import app.permission.util.Logger;
import app.permission.util.PermissionUtils;

import app.permission.window.WindowPermission;

import app.permission.state.PrivacyState;

import app.permission.request.PermissionRequest;

import util.PrivacyPrefsUtils;
import util.PrivacyKeyUtils;

/**
 * <p>
 * 权限申请工具类
 *
 */
public class EPermission {

    /**
     * Set by init; null until then.
     */
    private static Application sApplication;

    /**
     * Shared static state; the list is returned as-is, so callers can change it.
     */
    private static List<String> strictWhiteList = new ArrayList<>();

    /**
     * Initialize the SDK
     *
     * @param application Application
     */
    public static void init(Application application) {
        // init must run before anything that reads getApplication or the privacy prefs.
        sApplication = application;
        PrivacyPrefsUtils.init();
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static void setDebug(boolean debugEnabled) {
        Logger.debugEnabled = debugEnabled;
    }

    public static void setStatistic(boolean statisticEnabled) {
        PermissionUtils.statisticEnabled = statisticEnabled;
    }

    /**
     * Check permission.
     *
     * @param context     context
     * @param permissions permission list
     * @return boolean
     */
    public static boolean checkPermission(Context context, String... permissions) {
        return PrivacyState.hasPermissions(context, permissions);
    }


    /**
     * Check permissions, the result is delivered to the callback.
     *
     * @param context          context
     * @param callback         IPermissionCheckCallback
     * @param permissionsGroup permission list array
     */
    public static void checkPermission(Context context, IPermissionCheckCallback callback,
                                       String... permissionsGroup) {
        PrivacyState.checkPermissionWithCallback(context, callback, permissionsGroup);
    }

    /**
     * Check permission of android.permission.MANAGE_EXTERNAL_STORAGE, which is only available in **Android 11** and above.
     *
     * @return boolean
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static boolean hasExternalStorageManager() {
        return PrivacyState.hasExternalStorageManager();
    }

    /**
     * Request for  android.permission.MANAGE_EXTERNAL_STORAGE.
     *
     * @param activity FragmentActivity
     * @param callback IPermissionSimpleCallback
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void requestExternalStorageManager(FragmentActivity activity,
                                                     IPermissionSimpleCallback callback) {
        // Uses a default request, whose permission PermissionExternalActivity fills with
        // MANAGE_EXTERNAL_STORAGE when blank.
        requestExternalStorageManager(activity, callback, new PermissionRequest());
    }

    /**
     * Request for android.permission.MANAGE_EXTERNAL_STORAGE.
     *
     * @param activity FragmentActivity
     * @param callback IPermissionSimpleCallback
     * @param request  PermissionRequest
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void requestExternalStorageManager(FragmentActivity activity, IPermissionSimpleCallback callback,
                                                     PermissionRequest request) {
        // When access is already held the callback fires at once and no activity starts.
        if (!hasExternalStorageManager()) {
            PermissionExternalActivity.start(activity, callback, request);
        } else if (callback != null) {
            callback.onPermissionsGranted();
        }
    }

    /**
     * Check and request entry permissions.
     *
     * @param activity        activity
     * @param callback        IPermissionCallback
     * @param requestsOptions permission request
     */
    public static void checkAndRequestEntryPermission(FragmentActivity activity,
                                                      IPermissionCallback callback,
                                                      PermissionRequest... requestsOptions) {
        PrivacyState.checkAndRequestEntry(activity, callback, requestsOptions);
    }

    /**
     * Privacy dialog check.
     *
     * @param context       Context
     * @param privacyConfig privacy config
     * @return Whether Need to display
     */
    public static boolean checkPrivacyDialogIfNeed(Context context,
                                                   PrivacyConfig privacyConfig) {
        return PrivacyState.needPrivacyDialog(context, privacyConfig);
    }

    /**
     * Privacy dialog check.
     *
     * @param activity      FragmentActivity
     * @param privacyConfig privacy config
     * @param callback      listener
     */
    public static void checkAndShowPrivacyDialogIfNeed(FragmentActivity activity,
                                                       PrivacyConfig privacyConfig,
                                                       OnPrivacyCallback callback) {
        PrivacyState.checkAndShowPrivacyDialog(activity, privacyConfig, callback);
    }

    /**
     * Display the privacy agreement dialog
     */
    public static void checkAndShowPrivacyTabDialogIfNeed(FragmentActivity activity,
                                                          PrivacyConfig privacyConfig,
                                                          OnPrivacyCallback callback) {
        PrivacyState.checkAndShowPrivacyTabDialog(activity, privacyConfig, callback);
    }

    /**
     * Force show the privacy dialog.
     *
     * @param activity      FragmentActivity
     * @param privacyConfig privacy config
     * @param callback      listener
     */
    @Deprecated
    public static void forceShowPrivacyDialog(FragmentActivity activity,
                                              PrivacyConfig privacyConfig,
                                              OnPrivacyCallback callback) {
        PrivacyState.forceShowPrivacyDialog(activity, privacyConfig, callback);
    }

    /**
     * Force show the privacy tab dialog.
     */
    public static void forceShowPrivacyTabDialog(FragmentActivity activity,
                                                 PrivacyConfig privacyConfig,
                                                 OnPrivacyCallback callback) {
        PrivacyState.forceShowPrivacyTabDialog(activity, privacyConfig, callback);
    }

    /**
     * 请求应用程序必需权限
     *
     * @param activity    activity
     * @param callback    IPermissionCallback
     * @param permissions 权限数组
     */
    public static void requestPermission(FragmentActivity activity, IPermissionCallback callback,
                                         PermissionRequest... permissions) {
        PrivacyState.requestPermission(activity, callback, permissions);
    }

    /**
     * Check permission and ask for permission.
     *
     * @param context  context
     * @param callback IPermissionSingleCheckCallback
     */
    public static void checkAndRequestPermission(Context context,
                                                 String probationaryFunction,
                                                 String probationaryTip,
                                                 int requestCode,
                                                 IPermissionSingleCheckCallback callback) {
        PrivacyState.checkAndRequestSingle(context, probationaryFunction,
                probationaryTip, requestCode, callback);
    }

    /**
     * Runtime permission check
     *
     * @param context        Context or Activity
     * @param permissionList permission list
     * @return LocationSwitchChecker
     */
    public static LocationSwitchChecker runtime(Context context, String... permissionList) {
        // Returns a checker object; nothing is checked or requested until it is used.
        return new LocationSwitchChecker(context, permissionList);
    }

    /**
     * Runtime permission check
     *
     * @param context         Context or Activity
     * @param permissionLists permission list
     * @return LocationSwitchChecker
     */
    public static LocationSwitchChecker runtime(Context context, String[]... permissionLists) {
        // Null inner arrays are skipped; duplicates across arrays are kept.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < permissionLists.length; i++) {
            String[] spl = permissionLists[i];
            if (spl != null) {
                list.addAll(Arrays.asList(spl));
            }
        }

        String[] permissionList = list.toArray(new String[0]);
        return new LocationSwitchChecker(context, permissionList);
    }

    /**
     * 通知权限检测
     *
     * @param context Context or Activity
     * @return NotificationPermission
     */
    public static NotificationPermission notification(Context context) {
        return new NotificationPermission(context);
    }

    /**
     * 通知栏权限检测
     *
     * @param context Context or Activity
     * @return NotificationListenerPermission
     */
    public static NotificationListenerPermission notificationListener(Context context) {
        return new NotificationListenerPermission(context);
    }


    /**
     * 窗口权限检测
     *
     * @param context Context or Activity
     * @return WindowPermission
     */
    public static WindowPermission window(Context context) {
        return new WindowPermission(context);
    }

    /**
     * 权限功能开关
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return boolean
     */
    public static boolean isFunctionOpen(String key, boolean defaultValue) {
        // The key is first mapped through PrivacyKeyUtils, so the stored pref name differs from
        // key.
        return PrivacyPrefsUtils.getBoolean(PrivacyKeyUtils.buildKey(key), defaultValue);
    }

    /**
     * 可进行严格权限申请控制的白名单
     *
     * @param permissions 权限组
     */
    public static void setStrictPermissionWhite(String... permissions) {
        // A null or empty call keeps the existing whitelist instead of clearing it.
        if (permissions != null && permissions.length > 0) {
            strictWhiteList.clear();
            strictWhiteList.addAll(Arrays.asList(permissions));
        }
    }

    /**
     * 获取严格权限申请白名单
     *
     * @return Whitelist
     */
    public static List<String> getStrictPermissionWhite() {
        return strictWhiteList;
    }
}
