/*
 * Static entry point for permission checks, multi-request flows and the privacy-agreement gate. A
 * flow merges the names of all PermissionRequests, asks for them through EPermission.runtime, and
 * on denial hands the first still-denied request to afterDenial, which may show a settings or
 * warning dialog before report splits the requests into granted, denied and never-ask for the
 * IPermissionCallback. The retried flag threads through request and afterDenial so the warning
 * dialog re-asks at most once. privacyAgreed is process-wide static state that, with a stored
 * pref, decides whether the privacy dialog shows.
 */
package app.permission.state;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.galdetix.epermission.EPermission;
import com.galdetix.epermission.PermissionDialogHelper;
import com.galdetix.permissionsdk.bean.PrivacyConfig;
import com.galdetix.permissionsdk.callback.IPermissionCallback;
import com.galdetix.permissionsdk.callback.IPermissionCheckCallback;
import com.galdetix.permissionsdk.callback.IPermissionSingleCheckCallback;
import com.galdetix.permissionsdk.listener.OnConfirmClickListener;
import com.galdetix.permissionsdk.listener.OnPrivacyCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.permission.LocationSwitchChecker;
import app.permission.PermissionCallback;
import app.permission.request.PermissionRequest;
import app.permission.util.PermissionUtils;
import app.util.ActivityUtil;
import util.PrivacyPrefsUtils;

/**
 * Core of EPermission: permission checks, requests with warning and settings dialogs, and the
 * privacy-agreement state.
 */
public class PrivacyState {
    /**
     * Pref written false by the privacy dialogs when the user agrees.
     */
    public static final String KEY_SHOW_PRIVACY = "show_privacy_agreement_key";

    /**
     * Held in memory only; in a new process it starts false again, leaving the pref as the lasting
     * record.
     */
    private static boolean privacyAgreed;

    public static void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }

    /**
     * Null context or names gives false; an empty array gives true, since the checker finds
     * nothing denied.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        return new LocationSwitchChecker(context, permissions).isGranted();
    }

    public static void checkPermissionWithCallback(Context context, IPermissionCheckCallback callback,
                                                   String... permissions) {
        if (callback == null) {
            return;
        }
        // Each name gets its own checker, so results keep input order; a null context puts every
        // name in denied, and null permissions reports two empty arrays.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String name : permissions) {
                if (context != null && new LocationSwitchChecker(context, new String[]{name}).isGranted()) {
                    granted.add(name);
                } else {
                    denied.add(name);
                }
            }
        }
        callback.onResult(granted.toArray(new String[0]), denied.toArray(new String[0]));
    }

    public static boolean hasExternalStorageManager() {
        // The short-circuit keeps Environment.isExternalStorageManager from being called below API
        // level R, where it does not exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
    }

    /**
     * Asks, once per app install, for the entry requests that are neither granted nor asked before;
     * with none left the result is reported at once.
     */
    public static void checkAndRequestEntry(FragmentActivity activity, IPermissionCallback callback,
                                            PermissionRequest... requests) {
        List<PermissionRequest> toAsk = new ArrayList<>();
        if (requests != null) {
            for (PermissionRequest request : requests) {
                // A request counts as asked before if any one of its names was; a request with
                // null names is kept, and request later finds no names for it and reports at once.
                if (request != null && !hasPermissions(activity, request.getPermissions())
                        && !wasRequested(request)) {
                    toAsk.add(request);
                }
            }
        }
        // The report covers all original requests, with asked false so no never-ask list is worked
        // out.
        if (toAsk.isEmpty()) {
            report(activity, callback, requests, false);
            return;
        }
        requestPermission(activity, callback, toAsk.toArray(new PermissionRequest[0]));
    }

    public static boolean needPrivacyDialog(Context context, PrivacyConfig privacyConfig) {
        if (privacyConfig != null && privacyConfig.forceShow) {
            return true;
        }
        // Without forceShow the dialog shows until agreement is recorded in memory or by the pref
        // turning false; an unwritten pref reads as true.
        return !privacyAgreed && PrivacyPrefsUtils.getBoolean(KEY_SHOW_PRIVACY, true);
    }

    /**
     * Shows the privacy dialog when needed; otherwise reports the earlier agreement at once.
     */
    public static void checkAndShowPrivacyDialog(FragmentActivity activity, PrivacyConfig privacyConfig,
                                                 OnPrivacyCallback callback) {
        // With agreement on record and no callback, nothing happens.
        if (needPrivacyDialog(activity, privacyConfig)) {
            PermissionDialogHelper.showPrivacyUserDialog(activity, privacyConfig, callback);
        } else if (callback != null) {
            callback.onPrivacyAndProtocolAgreed();
        }
    }

    public static void checkAndShowPrivacyTabDialog(FragmentActivity activity, PrivacyConfig privacyConfig,
                                                    OnPrivacyCallback callback) {
        if (needPrivacyDialog(activity, privacyConfig)) {
            PermissionDialogHelper.showPrivacyTabDialog(activity, privacyConfig, callback);
        } else if (callback != null) {
            callback.onPrivacyAndProtocolAgreed();
        }
    }

    public static void forceShowPrivacyDialog(FragmentActivity activity, PrivacyConfig privacyConfig,
                                              OnPrivacyCallback callback) {
        // Skips needPrivacyDialog, so the dialog shows even after agreement.
        PermissionDialogHelper.showPrivacyUserDialog(activity, privacyConfig, callback);
    }

    public static void forceShowPrivacyTabDialog(FragmentActivity activity, PrivacyConfig privacyConfig,
                                                 OnPrivacyCallback callback) {
        PermissionDialogHelper.showPrivacyTabDialog(activity, privacyConfig, callback);
    }

    /**
     * Asks for every request that is not granted. After a denial the first denied request gets its
     * settings dialog (when "don't ask again" was chosen and showSettingDialog is set) or its
     * warning dialog (showRetentionDialog; continuing there asks once more); then the result is
     * reported.
     */
    public static void requestPermission(FragmentActivity activity, IPermissionCallback callback,
                                         PermissionRequest... requests) {
        // Starts a fresh flow with retried false, so the warning dialog may still re-ask once.
        request(activity, callback, requests, false);
    }

    /**
     * Asks for one permission (probationaryFunction) and shows probationaryTip as a toast when it is
     * denied.
     */
    public static void checkAndRequestSingle(final Context context, String probationaryFunction,
                                             final String probationaryTip, int requestCode,
                                             final IPermissionSingleCheckCallback callback) {
        // Missing context or name returns without calling the callback at all.
        if (context == null || TextUtils.isEmpty(probationaryFunction)) {
            return;
        }
        EPermission.runtime(context, probationaryFunction).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> granted, List<String> denied) {
                // The tip shows on every denial, before the callback, and only when non-empty.
                if (!TextUtils.isEmpty(probationaryTip)) {
                    Toast.makeText(context, probationaryTip, Toast.LENGTH_SHORT).show();
                }
                if (callback != null) {
                    callback.onDenied();
                }
            }
        });
    }

    private static void request(final FragmentActivity activity, final IPermissionCallback callback,
                                final PermissionRequest[] requests, final boolean retried) {
        // A gone activity or no requests ends the flow with a report and no prompt; asked is
        // false, so no never-ask entries.
        if (ActivityUtil.isActivityGone(activity) || requests == null) {
            report(activity, callback, requests, false);
            return;
        }
        // Names shared by several requests are asked once, in first-seen order, e.g. {A,B} and
        // {B,C} give A, B, C.
        Set<String> names = new LinkedHashSet<>();
        for (PermissionRequest request : requests) {
            if (request != null && request.getPermissions() != null) {
                for (String name : request.getPermissions()) {
                    names.add(name);
                }
            }
        }
        if (names.isEmpty() || hasPermissions(activity, names.toArray(new String[0]))) {
            report(activity, callback, requests, false);
            return;
        }
        EPermission.runtime(activity, names.toArray(new String[0])).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // asked is true because the system was asked, although a full grant leaves no
                // never-ask entries.
                report(activity, callback, requests, true);
            }

            @Override
            public void onDenied(List<String> granted, List<String> denied) {
                afterDenial(activity, callback, requests, retried);
            }
        });
    }

    private static void afterDenial(final FragmentActivity activity, final IPermissionCallback callback,
                                    final PermissionRequest[] requests, boolean retried) {
        PermissionRequest first = null;
        // Requests are checked in order against the current state, and only the first still-denied
        // one picks the dialog, even when several are denied.
        for (PermissionRequest request : requests) {
            if (request != null && !hasPermissions(activity, request.getPermissions())) {
                first = request;
                break;
            }
        }
        // Nothing left denied, or a gone activity, goes straight to the report.
        if (first == null || ActivityUtil.isActivityGone(activity)) {
            report(activity, callback, requests, true);
            return;
        }
        final PermissionRequest denied = first;
        // The settings check comes first, so a never-ask denial gets the settings dialog; with
        // showSettingDialog false such a request is only reported, since the warning branch also
        // excludes never-ask.
        if (denied.showSettingDialog && isNeverAsk(activity, denied)) {
            PermissionDialogHelper.showSettingDialog(activity, 1, denied, new OnConfirmClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    // The report is sent as soon as the settings screen is started, so it reflects
                    // the state before the user changes anything there.
                    PermissionDialogHelper.dismissDialog(activity, "PmsSettingDialog");
                    new LocationSwitchChecker(activity, denied.getPermissions()).openSettings(activity, 1);
                    report(activity, callback, requests, true);
                }

                @Override
                public void onNegativeClick(View view) {
                    report(activity, callback, requests, true);
                }
            });
        } else if (denied.showRetentionDialog && !retried && !isNeverAsk(activity, denied)) {
            // Offered only in the first round; confirming re-runs the whole flow with retried
            // true, so a second denial is reported without this dialog.
            PermissionDialogHelper.showWarningDialog(activity, 1, denied, new OnConfirmClickListener() {
                @Override
                public void onPositiveClick(View view) {
                    PermissionDialogHelper.dismissDialog(activity, "PmsWarningDialog");
                    request(activity, callback, requests, true);
                }

                @Override
                public void onNegativeClick(View view) {
                    report(activity, callback, requests, true);
                }
            });
        } else {
            report(activity, callback, requests, true);
        }
    }

    /**
     * Splits the requests by their current state; asked tells whether neverAsk is worked out.
     */
    private static void report(FragmentActivity activity, IPermissionCallback callback,
                               PermissionRequest[] requests, boolean asked) {
        // Without a callback no permission state is read at all.
        if (callback == null) {
            return;
        }
        List<PermissionRequest> granted = new ArrayList<>();
        List<PermissionRequest> denied = new ArrayList<>();
        List<PermissionRequest> neverAsk = new ArrayList<>();
        if (requests != null) {
            for (PermissionRequest request : requests) {
                if (request == null) {
                    continue;
                }
                // A request counts as granted only when all its names are; null names count as
                // denied.
                if (hasPermissions(activity, request.getPermissions())) {
                    granted.add(request);
                } else {
                    denied.add(request);
                    // neverAsk is a subset of denied, filled only after the system was asked and
                    // with an activity present.
                    if (asked && activity != null && isNeverAsk(activity, request)) {
                        neverAsk.add(request);
                    }
                }
            }
        }
        callback.onResult(granted.toArray(new PermissionRequest[0]), denied.toArray(new PermissionRequest[0]),
                neverAsk.toArray(new PermissionRequest[0]));
    }

    /**
     * True if any one name was recorded by PermissionUtils.isRequested; null names mean false.
     */
    private static boolean wasRequested(PermissionRequest request) {
        if (request.getPermissions() == null) {
            return false;
        }
        for (String name : request.getPermissions()) {
            if (PermissionUtils.isRequested(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Denied with "don't ask again": asked before, not granted, and the system gives no rationale.
     */
    private static boolean isNeverAsk(FragmentActivity activity, PermissionRequest request) {
        // One name that is denied, asked before and without rationale is enough. The isRequested
        // test matters because shouldShowRequestPermissionRationale also returns false for a name
        // never asked, e.g. a fresh name would otherwise look like never-ask.
        if (request.getPermissions() == null) {
            return false;
        }
        for (String name : request.getPermissions()) {
            if (!hasPermissions(activity, name) && PermissionUtils.isRequested(name)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) {
                return true;
            }
        }
        return false;
    }
}
