/*
 * Builds and shows two kinds of dialog fragment on a FragmentActivity: permission-explanation
 * dialogs and privacy-agreement dialogs. Each show method checks that the activity is alive and
 * has a fragment manager. It then dismisses any showing dialog under its tag and uses a
 * caller-supplied custom dialog or a default one. The dialog is added with commitAllowingStateLoss
 * and a tracking event is recorded. The privacy show methods wrap the caller's OnPrivacyCallback
 * in an InnerPrivacyCallback. Closing the tab or user dialog opens the warning dialog, where agree
 * or disagree ends the flow; buildSettingInfo and buildWarningInfo turn the first requested
 * permission into texts and icons.
 */
package com.galdetix.epermission;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdetix.permissionsdk.bean.PrivacyConfig;
import com.galdetix.permissionsdk.callback.InnerPrivacyCallback;
import com.galdetix.permissionsdk.listener.OnConfirmClickListener;
import com.galdetix.permissionsdk.listener.OnPrivacyCallback;

import app.permission.util.Logger;

import app.permission.state.PrivacyState;

import app.permission.request.PermissionRequest;

import app.util.ActivityUtil;
import app.util3.PackageUtils2;
import util.DialogTracker;
import util.PrivacyPrefsUtils;

import app.data.PrivacyDialogImageStyle;

import app.ui2.PrivacyBaseDialog;
import app.ui2.PrivacyDialog;
import app.ui2.PrivacyTabDialog;
import app.ui2.PrivacyWarningDialogFragment;
import app.ui2.SettingDialog;
import app.ui2.WarningDialogFragment;

public class PermissionDialogHelper {
    /**
     * Token replaced by the app label via String.replaceAll; it holds no regex metacharacters, so
     * the pattern matches the literal text.
     */
    public static final String APP_NAME_PLACEHOLDER = "#APPNAME#";

    /**
     * Shows the explanation shown before or after a permission prompt; type 1 picks the first set
     * of texts and icons, any other value the second, and listener receives the dialog's button
     * clicks.
     */
    public static void showWarningDialog(FragmentActivity activity, int type,
                                  PermissionRequest permissionRequest, OnConfirmClickListener listener) {
        // A missing listener is the only early exit that logs; the later exits return silently
        // without showing anything.
        if (null == listener) {
            Logger.log("method:showWarningDialog, listener == null");
            return;
        }
        if (ActivityUtil.isActivityGone(activity) || permissionRequest == null) {
            return;
        }
        // Fragment transactions below need the support manager, so a null one ends the call before
        // any dialog is built.
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            return;
        }

        // Any Throwable from here on, including a ClassCastException from the casts, is printed
        // and swallowed: no dialog appears and the listener is never told.
        try {
            //关闭之前的权限设置引导
            PrivacyBaseDialog prePermissionWarningDialog = (PrivacyBaseDialog) fm.findFragmentByTag("PmsWarningDialog");
            // Only a dialog that is still showing is dismissed; dismissAllowingStateLoss lets this
            // run even after the activity's state has been saved.
            if (prePermissionWarningDialog != null && prePermissionWarningDialog.isShowing()) {
                prePermissionWarningDialog.dismissAllowingStateLoss();
            }

            // The info is rebuilt on every call, even when the request already holds one, because
            // it is also attached as negativeButtonStyle below.
            PrivacyDialogImageStyle info = buildWarningInfo(activity, permissionRequest, type);
            // Only the first call stores its info on the request. A later call with type 2 after
            // type 1 still passes the stored type 1 texts to setInfo, while setMode gets 2.
            if (permissionRequest.warningInfo == null) {
                permissionRequest.warningInfo = info;
            }

            // The stored info's style field may carry a caller-made dialog; when it is set, that
            // instance is shown instead of a new WarningDialogFragment, and mode and info are not
            // applied to it.
            PrivacyBaseDialog dialog = permissionRequest.warningInfo != null ? (PrivacyBaseDialog) permissionRequest.warningInfo.style : null;
            if (dialog == null) {
                dialog = new WarningDialogFragment();
                WarningDialogFragment fragment = (WarningDialogFragment) dialog;
                fragment.setMode(type);
                fragment.setInfo(permissionRequest.warningInfo);
            }
            // The listener and button style are set after the choice, so a custom dialog and a
            // default one both receive them, replacing any earlier values on a reused instance.
            dialog.negativeListener = listener;
            dialog.negativeButtonStyle = info;
            // Adding under the fixed tag lets the next call and dismissDialog find this dialog;
            // commitAllowingStateLoss avoids an exception when state is already saved, but the add
            // is not restored if the activity is recreated.
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(dialog, "PmsWarningDialog");
            fragmentTransaction.commitAllowingStateLoss();

            // One show event per permission, after the commit; a request for CAMERA and
            // RECORD_AUDIO yields two events with the same type and source.
            if (permissionRequest.getPermissions() != null && permissionRequest.getPermissions().length > 0) {
                for (String permission : permissionRequest.getPermissions()) {
                    DialogTracker.trackPermissionDialogShow(activity, permission, "warning_dialog",
                        type, permissionRequest.source);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry used by the close handlers of the tab and user dialogs, so closing either of them
     * always leads to the privacy warning dialog.
     */
    public static void showPrivacyDialog(FragmentActivity activity, PrivacyConfig privacyConfig, final OnPrivacyCallback callback) {
        showPrivacyWarningDialog(activity, privacyConfig, callback);
    }

    /**
     * 关闭隐私协议弹窗
     */
    public static void dismissDialog(FragmentActivity activity, String tag) {
        // A gone activity or an empty or null tag makes this a no-op.
        if (ActivityUtil.isActivityGone(activity) || TextUtils.isEmpty(tag)) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            return;
        }

        try {
            // The fragment under the tag is cast to PrivacyBaseDialog; it is dismissed only while
            // showing, and a failed cast is printed and ignored.
            PrivacyBaseDialog dialog = (PrivacyBaseDialog) fm.findFragmentByTag(tag);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissAllowingStateLoss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns header, title and description texts for the settings dialog, chosen from the first
     * requested permission and type; returns null when the request or context is null.
     */
    public static PrivacyDialogImageStyle buildSettingInfo(Context context, PermissionRequest permissionRequest, int type) {
        if (permissionRequest == null || context == null) {
            return null;
        }

        // Only type 1 selects the variant-1 strings; 0, 2 or any other value selects variant 2.
        boolean isFirstNeverAsk = (type == 1);
        String permission = "";
        // The first element of the permissions array wins; the single permission field is the
        // fallback when the array is null or empty.
        if (permissionRequest.permissions != null && permissionRequest.permissions.length > 0) {
            permission = permissionRequest.permissions[0];
        } else {
            permission = permissionRequest.permission != null ? permissionRequest.permission : "";
        }
        // A null array element would make the String switch throw a NullPointerException, so it
        // becomes empty and falls to the default texts.
        if (permission == null) {
            permission = "";
        }

        Resources resources = context.getResources();
        String appName = PackageUtils2.getAppLabel(context);

        String title = "";
        String content = "";
        // Permissions are grouped by kind. For example, CAMERA with type 1 gives the camera title1
        // and desc1 strings, and an unlisted permission gives the default pair.
        // MANAGE_EXTERNAL_STORAGE counts as storage here but not in buildWarningInfo.
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_storage_pms_setting_title1) : resources.getString(R.string.ep_storage_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_storage_pms_setting_decs1) : resources.getString(R.string.ep_storage_pms_setting_decs2);
                break;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.WRITE_CALL_LOG:
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.USE_SIP:
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
            case Manifest.permission.ADD_VOICEMAIL:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_device_pms_setting_title1) : resources.getString(R.string.ep_device_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_device_pms_setting_desc1) : resources.getString(R.string.ep_device_pms_setting_desc2);
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_loctation_pms_setting_title1) : resources.getString(R.string.ep_loctation_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_loctation_pms_setting_desc1) : resources.getString(R.string.ep_loctation_pms_setting_desc2);
                break;
            case Manifest.permission.CAMERA:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_camera_pms_setting_title1) : resources.getString(R.string.ep_camera_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_camera_pms_setting_desc1) : resources.getString(R.string.ep_camera_pms_setting_desc2);
                break;
            case Manifest.permission.RECORD_AUDIO:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_audio_pms_setting_title1) : resources.getString(R.string.ep_audio_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_audio_pms_setting_desc1) : resources.getString(R.string.ep_audio_pms_setting_desc2);
                break;
            default:
                title = isFirstNeverAsk ? resources.getString(R.string.ep_default_pms_setting_title1) : resources.getString(R.string.ep_default_pms_setting_title2);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_default_pms_setting_desc1) : resources.getString(R.string.ep_default_pms_setting_desc2);
                break;
        }

        // titleText is the same header for every permission and type; no icons are set on this
        // info.
        PrivacyDialogImageStyle imageStyle = new PrivacyDialogImageStyle();
        imageStyle.titleText = resources.getString(R.string.ep_pms_desc_title);
        // If a title reads "#APPNAME# needs access" and the app label is "Notes", the label
        // becomes "Notes needs access"; both title and description get this substitution.
        imageStyle.titleLabel = title.replaceAll(APP_NAME_PLACEHOLDER, appName);
        imageStyle.buttonLabel = content.replaceAll(APP_NAME_PLACEHOLDER, appName);
        return imageStyle;
    }

    /**
     * Returns the texts and icons for the warning dialog from the first requested permission and
     * type, or null when the request or context is null.
     */
    public static PrivacyDialogImageStyle buildWarningInfo(Context context, PermissionRequest permissionRequest, int type) {
        if (permissionRequest == null || context == null) {
            return null;
        }

        // Same type rule as buildSettingInfo: 1 gives the desc1 texts, anything else desc2.
        boolean isFirstNeverAsk = (type == 1);
        String permission = "";
        // Same permission choice as buildSettingInfo: array head first, then the single field,
        // with null turned into an empty string for the switch.
        if (permissionRequest.permissions != null && permissionRequest.permissions.length > 0) {
            permission = permissionRequest.permissions[0];
        } else {
            permission = permissionRequest.permission != null ? permissionRequest.permission : "";
        }
        if (permission == null) {
            permission = "";
        }

        Resources resources = context.getResources();
        String appName = PackageUtils2.getAppLabel(context);

        String content = "";
        String name = "";
        String title = "";
        Drawable pressIcon = null;
        Drawable normalIcon = null;
        // Each known group sets a name, a description and a normal/pressed icon pair;
        // ADD_VOICEMAIL has its own case but gets the same strings and icons as the phone group.
        switch (permission) {
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                title = resources.getString(R.string.ep_storage_pms_name);
                name = resources.getString(R.string.ep_storage_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_storage_pms_warning_desc1) : resources.getString(R.string.ep_storage_pms_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_storage);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_stroage);
                break;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.WRITE_CALL_LOG:
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.USE_SIP:
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                title = resources.getString(R.string.ep_device_pms_name);
                name = resources.getString(R.string.ep_device_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_device_pms_warning_desc1) : resources.getString(R.string.ep_device_pms_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_phone);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_phone);
                break;
            case Manifest.permission.ADD_VOICEMAIL:
                title = resources.getString(R.string.ep_device_pms_name);
                name = resources.getString(R.string.ep_device_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_device_pms_warning_desc1) : resources.getString(R.string.ep_device_pms_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_phone);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_phone);
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                title = resources.getString(R.string.ep_location_pm_name);
                name = resources.getString(R.string.ep_location_pm_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_location_pm_warning_desc1) : resources.getString(R.string.ep_location_pm_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_location);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_location);
                break;
            case Manifest.permission.CAMERA:
                title = resources.getString(R.string.ep_camera_pms_name);
                name = resources.getString(R.string.ep_camera_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_camera_pms_warning_desc1) : resources.getString(R.string.ep_camera_pms_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_camera);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_camera);
                break;
            case Manifest.permission.RECORD_AUDIO:
                title = resources.getString(R.string.ep_audio_pms_name);
                name = resources.getString(R.string.ep_audio_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_audio_pms_warning_desc1) : resources.getString(R.string.ep_audio_pms_warning_desc2);
                normalIcon = resources.getDrawable(R.drawable.pms_icon_audio);
                pressIcon = resources.getDrawable(R.drawable.pms_bg_audio);
                break;
            // Unlisted permissions get no icons, so both icons stay null. Their description is
            // empty unless type is 1.
            default:
                title = resources.getString(R.string.ep_default_pms_name);
                name = resources.getString(R.string.ep_default_pms_desc_name);
                content = isFirstNeverAsk ? resources.getString(R.string.ep_default_pms_warning_desc1) : "";
                break;
        }

        PrivacyDialogImageStyle imageStyle = new PrivacyDialogImageStyle();
        // With type 1 the header is the permission's short name, e.g. the camera name for CAMERA;
        // otherwise it is the shared header string.
        imageStyle.titleText = isFirstNeverAsk ? title : resources.getString(R.string.ep_pms_desc_title);
        // Only the name is run through the placeholder substitution; the description is passed
        // through unchanged.
        imageStyle.titleLabel = name.replaceAll(APP_NAME_PLACEHOLDER, appName);
        imageStyle.buttonLabel = content;
        imageStyle.normalIcon = normalIcon;
        imageStyle.pressedIcon = pressIcon;
        return imageStyle;
    }

    /**
     * Shows the tabbed privacy-agreement dialog under tag PmsPrivacyTabDialog and routes its
     * buttons to callback, which may be null.
     */
    public static void showPrivacyTabDialog(final FragmentActivity activity, final PrivacyConfig privacyConfig, final OnPrivacyCallback callback) {
        if (ActivityUtil.isActivityGone(activity)) {
            Logger.log("method: showPrivacyDialog, activity == null");
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            Logger.log("method: showPrivacyDialog, FragmentManager == null");
            return;
        }

        // Wraps the caller's callback so every click is tracked before it is forwarded.
        InnerPrivacyCallback dialogCallback = new InnerPrivacyCallback() {
            @Override
            public void onPositiveClick(View view) {
                // Agreement is recorded in prefs and PrivacyState before the callbacks run, so
                // they already see the agreed state; onAgreeClick then fires before
                // onPrivacyAndProtocolAgreed.
                DialogTracker.trackClick(activity, "privacy_dialog", "#known");
                DialogTracker.trackPrivacyAgreed(activity);
                PrivacyPrefsUtils.putBoolean("show_privacy_agreement_key", false);
                PrivacyState.setPrivacyAgreed(true);
                dismissDialog(activity, "PmsPrivacyTabDialog");
                if (callback != null) {
                    callback.onAgreeClick();
                }
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                // The tab dialog is left open; the warning dialog is added on top through
                // showPrivacyDialog.
                DialogTracker.trackClick(activity, "privacy_dialog", "#close");
                showPrivacyDialog(activity, privacyConfig, callback);
            }

            @Override
            public void onUserProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#protocol");
                if (callback != null) {
                    callback.onUserProtocolClick();
                }
            }

            @Override
            public void onTeenagerProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#teenager");
                if (callback != null) {
                    callback.onTeenagerProtocolClick();
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#privacy");
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            }

            @Override
            public void onPrivacySummaryClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#privacySummary");
                if (callback != null) {
                    callback.onPrivacySummaryClick();
                }
            }

            // Forwarded as is, without a tracking event or any state change.
            @Override
            public void onPrivacyAndProtocolAgreed() {
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }
        };

        try {
            // The cast assumes any fragment under this tag is a PrivacyBaseDialog; a showing one
            // is closed before the new one is added.
            PrivacyBaseDialog dialog = (PrivacyBaseDialog) fm.findFragmentByTag("PmsPrivacyTabDialog");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissAllowingStateLoss();
            }

            // 优先使用配置中的自定义弹窗
            dialog = (privacyConfig != null && privacyConfig.privacyUIConfig != null) ? privacyConfig.privacyUIConfig.closeIconStyle : null;
            // Without a custom dialog in privacyUIConfig, a new PrivacyTabDialog gets the whole
            // config, which may be null.
            if (dialog == null) {
                dialog = new PrivacyTabDialog();
                PrivacyTabDialog privacyTabDialog = (PrivacyTabDialog) dialog;
                privacyTabDialog.setPrivacyConfig(privacyConfig);
            }

            // The wrapper is the listener for every button, including the agree button, despite
            // the field's name.
            dialog.negativeListener = dialogCallback;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(dialog, "PmsPrivacyTabDialog");
            fragmentTransaction.commitAllowingStateLoss();
            // The show event is tracked only after the commit; a failure before this point skips
            // it and reports onError instead.
            DialogTracker.trackShow(activity, "privacy_dialog");
        } catch (Throwable e) {
            // Unlike the permission dialogs, failures here reach the caller through onError when a
            // callback was given.
            e.printStackTrace();
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Shows the single-page privacy dialog under tag PmsPrivacyDialog. It matches
     * showPrivacyTabDialog, but creates a PrivacyDialog by default and dismisses its own tag on
     * agree.
     */
    public static void showPrivacyUserDialog(final FragmentActivity activity, final PrivacyConfig privacyConfig, final OnPrivacyCallback callback) {
        if (ActivityUtil.isActivityGone(activity)) {
            Logger.log("method: showPrivacyDialog, activity == null");
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            Logger.log("method: showPrivacyDialog, FragmentManager == null");
            return;
        }

        InnerPrivacyCallback dialogCallback = new InnerPrivacyCallback() {
            @Override
            public void onPositiveClick(View view) {
                // Clicks are tracked under the same privacy_dialog event name as the tab dialog,
                // so the two cannot be told apart from these events.
                DialogTracker.trackClick(activity, "privacy_dialog", "#known");
                DialogTracker.trackPrivacyAgreed(activity);
                PrivacyPrefsUtils.putBoolean("show_privacy_agreement_key", false);
                PrivacyState.setPrivacyAgreed(true);
                // Only this dialog's tag is closed; the warning dialog's own agree handler also
                // closes PmsPrivacyDialog.
                dismissDialog(activity, "PmsPrivacyDialog");
                if (callback != null) {
                    callback.onAgreeClick();
                }
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                DialogTracker.trackClick(activity, "privacy_dialog", "#close");
                // Closing opens the warning dialog over this one instead of dismissing it.
                showPrivacyDialog(activity, privacyConfig, callback);
            }

            @Override
            public void onUserProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#protocol");
                if (callback != null) {
                    callback.onUserProtocolClick();
                }
            }

            @Override
            public void onTeenagerProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#teenager");
                if (callback != null) {
                    callback.onTeenagerProtocolClick();
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#privacy");
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            }

            @Override
            public void onPrivacySummaryClick() {
                DialogTracker.trackClick(activity, "privacy_dialog", "#privacySummary");
                if (callback != null) {
                    callback.onPrivacySummaryClick();
                }
            }

            @Override
            public void onPrivacyAndProtocolAgreed() {
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }
        };

        try {
            // Same replace-then-add order as the tab dialog: a showing dialog under
            // PmsPrivacyDialog is closed first.
            PrivacyBaseDialog dialog = (PrivacyBaseDialog) fm.findFragmentByTag("PmsPrivacyDialog");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissAllowingStateLoss();
            }
            //优先使用配置中的自定义弹窗
            dialog = (privacyConfig != null && privacyConfig.privacyUIConfig != null) ? privacyConfig.privacyUIConfig.closeIconStyle : null;
            // The custom dialog comes from the same privacyUIConfig.closeIconStyle as the tab
            // dialog, so one configured instance serves both methods.
            if (dialog == null) {
                dialog = new PrivacyDialog();
                PrivacyDialog privacyDialog = (PrivacyDialog) dialog;
                privacyDialog.setPrivacyConfig(privacyConfig);
            }

            dialog.negativeListener = dialogCallback;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(dialog, "PmsPrivacyDialog");
            fragmentTransaction.commitAllowingStateLoss();
            // Tracked with the same show event name as the tab dialog.
            DialogTracker.trackShow(activity, "privacy_dialog");
        } catch (Throwable e) {
            e.printStackTrace();
            // With a null callback, a failure is only printed.
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Shows the follow-up dialog that asks again after the user closed the privacy dialog. Agree
     * or disagree here closes both the user dialog and this one.
     */
    public static void showPrivacyWarningDialog(final FragmentActivity activity, final PrivacyConfig privacyConfig, final OnPrivacyCallback callback) {
        if (ActivityUtil.isActivityGone(activity)) {
            Logger.log("method: showPrivacyWarningDialog, activity == null");
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            Logger.log("method: showPrivacyWarningDialog, FragmentManager == null");
            return;
        }

        InnerPrivacyCallback dialogCallback = new InnerPrivacyCallback() {
            @Override
            public void onPositiveClick(View view) {
                // Clicks here use the privacy_warning_dialog event name, separate from the first
                // dialog.
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#agree");
                DialogTracker.trackPrivacyAgreed(activity);
                PrivacyPrefsUtils.putBoolean("show_privacy_agreement_key", false);
                PrivacyState.setPrivacyAgreed(true);
                // Both PmsPrivacyDialog and this dialog are dismissed. PmsPrivacyTabDialog is not
                // in this list.
                dismissDialog(activity, "PmsPrivacyDialog");
                dismissDialog(activity, "PmsPrivacyWarningDialog");
                if (callback != null) {
                    callback.onAgreeClick();
                }
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                // Disagreeing changes no prefs and no PrivacyState; it only closes the two dialogs
                // and reports onDisagreeClick.
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#disagree");
                dismissDialog(activity, "PmsPrivacyDialog");
                dismissDialog(activity, "PmsPrivacyWarningDialog");
                if (callback != null) {
                    callback.onDisagreeClick();
                }
            }

            @Override
            public void onUserProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#protocol");
                if (callback != null) {
                    callback.onUserProtocolClick();
                }
            }

            @Override
            public void onTeenagerProtocolClick() {
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#teenager");
                if (callback != null) {
                    callback.onTeenagerProtocolClick();
                }
            }

            @Override
            public void onPrivacyPolicyClick() {
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#privacy");
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            }

            @Override
            public void onPrivacySummaryClick() {
                DialogTracker.trackClick(activity, "privacy_warning_dialog", "#privacySummary");
                if (callback != null) {
                    callback.onPrivacySummaryClick();
                }
            }

            @Override
            public void onPrivacyAndProtocolAgreed() {
                if (callback != null) {
                    callback.onPrivacyAndProtocolAgreed();
                }
            }
        };

        try {
            // A showing warning dialog under this tag is closed first, so repeated closes of the
            // first dialog do not stack warnings.
            PrivacyBaseDialog dialog = (PrivacyBaseDialog) fm.findFragmentByTag("PmsPrivacyWarningDialog");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismissAllowingStateLoss();
            }
            //优先使用配置中的自定义弹窗
            dialog = (privacyConfig != null && privacyConfig.privacyWarningUIConfig != null) ? privacyConfig.privacyWarningUIConfig.closeIconStyle : null;
            if (dialog == null) {
                dialog = new PrivacyWarningDialogFragment();
                // setPrivacyInfo is skipped for a null config, and it may receive a null
                // privacyWarningUIConfig when only the config exists.
                if (privacyConfig != null) {
                    ((PrivacyWarningDialogFragment) dialog).setPrivacyInfo(privacyConfig.privacyWarningUIConfig);
                }
            }

            // As in the other privacy dialogs, the wrapper is the listener for both agree and
            // disagree.
            dialog.negativeListener = dialogCallback;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(dialog, "PmsPrivacyWarningDialog");
            fragmentTransaction.commitAllowingStateLoss();
            // Show tracking runs only after a successful commit.
            DialogTracker.trackShow(activity, "privacy_warning_dialog");
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Shows the dialog that sends the user to system settings for a denied permission. It follows
     * showWarningDialog step by step, but uses settingInfo, buildSettingInfo and SettingDialog
     * under tag PmsSettingDialog.
     */
    public static void showSettingDialog(FragmentActivity activity, int type,
                                  PermissionRequest permissionRequest, OnConfirmClickListener listener) {

        // A null listener ends the call before the activity is even checked.
        if (null == listener) {
            Logger.log("method:showSettingDialog, listener == null");
            return;
        }

        // A gone activity or missing request ends the call silently.
        if (ActivityUtil.isActivityGone(activity) || permissionRequest == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm == null) {
            return;
        }

        try {
            //关闭之前的权限设置引导
            PrivacyBaseDialog prePermissionSettingDialog = (PrivacyBaseDialog) fm.findFragmentByTag("PmsSettingDialog");
            if (prePermissionSettingDialog != null && prePermissionSettingDialog.isShowing()) {
                prePermissionSettingDialog.dismissAllowingStateLoss();
            }

            // Rebuilt each call because it is also attached as negativeButtonStyle, even when
            // settingInfo is already stored.
            PrivacyDialogImageStyle info = buildSettingInfo(activity, permissionRequest, type);
            // The first info stored on the request is kept. A later call with another type passes
            // the old texts to setSettingConfig but the new type to setDialogType.
            if (permissionRequest.settingInfo == null) {
                permissionRequest.settingInfo = info;
            }

            // A style stored in settingInfo replaces the default SettingDialog; dialog type and
            // config are then not applied to it.
            PrivacyBaseDialog dialog = permissionRequest.settingInfo != null ? (PrivacyBaseDialog) permissionRequest.settingInfo.style : null;
            if (dialog == null) {
                dialog = new SettingDialog();
                SettingDialog fragment = (SettingDialog) dialog;
                fragment.setDialogType(type);
                fragment.setSettingConfig( permissionRequest.settingInfo);
            }
            // Set after the choice so custom and default dialogs both get the listener and this
            // call's info.
            dialog.negativeListener = listener;
            dialog.negativeButtonStyle = info;
            // Adding under the tag lets the next call and dismissDialog find this dialog;
            // commitAllowingStateLoss permits showing after state is saved.
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(dialog, "PmsSettingDialog");
            fragmentTransaction.commitAllowingStateLoss();
            // One setting_dialog event per permission in the request, sent after the commit.
            if (permissionRequest.getPermissions() != null && permissionRequest.getPermissions().length > 0) {
                for (String permission : permissionRequest.getPermissions()) {
                    DialogTracker.trackPermissionDialogShow(activity, permission, "setting_dialog",
                        type, permissionRequest.source);
                }
            }
        } catch (Throwable e) {
            // Failures are printed only; the listener is not notified.
            e.printStackTrace();
        }
    }
}
