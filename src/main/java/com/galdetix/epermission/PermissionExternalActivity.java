/*
 * Asks for all-files storage access through a settings dialog and the system settings page. start
 * stores the callback and options in static fields and launches the activity. onCreate shows the
 * dialog: the positive button opens this app's all-files access settings, and the negative button
 * finishes. Returning from settings also finishes. finish dismisses the dialog and posts, 500 ms
 * later, a dispatch that reads the current access state, calls the callback as granted or denied,
 * and clears both statics. onDestroy cancels that post and dispatches right away unless the
 * activity is being recreated for a configuration change.
 */
package com.galdetix.epermission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.galdetix.permissionsdk.callback.IPermissionSimpleCallback;
import com.galdetix.permissionsdk.listener.OnConfirmClickListener;

import app.permission.util.Logger;
import app.permission.util.AppExecutor;

import app.permission.request.PermissionRequest;

/**
 *
 * <p>
 * Permission request of manage external storage, using a settings dialog to handle the request.
 *
 */
public class PermissionExternalActivity extends FragmentActivity {
    /**
     * Static handoff from start to the new instance; cleared by dispatchPermissionResult.
     */
    public static IPermissionSimpleCallback pendingCallback;
    /**
     * Read by showPermissionDialog; it may stay null, in which case a default request is made.
     */
    public static PermissionRequest pendingOptions;

    public Runnable finishRunnable;

    /**
     * Start the activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static void start(Context context, IPermissionSimpleCallback callback,
                             PermissionRequest options) {
        // With no context or no callback nothing is launched and no result is ever reported.
        if (context == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        try {
            pendingOptions = options;
            pendingCallback = callback;
            Intent intent = new Intent(context, PermissionExternalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed launch clears the callback without calling it.
            pendingCallback = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("PermissionExternalActivity");
        showPermissionDialog();
    }

    /**
     * Show the settings dialog for the all files access permission
     */
    public void showPermissionDialog() {
        // Defaults the request so the dialog always has options to show.
        if (pendingOptions == null) {
            pendingOptions = new PermissionRequest();
        }
        // An empty permission name falls back to the all-files access permission.
        if (TextUtils.isEmpty(pendingOptions.permission)) {
            pendingOptions.permission = "android.permission.MANAGE_EXTERNAL_STORAGE";
        }
        PermissionDialogHelper.showSettingDialog(this,
                1,
                pendingOptions, new OnConfirmClickListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        // Uses the same tag that finish dismisses, so the dialog is closed on
                        // either path.
                        PermissionDialogHelper.dismissDialog(PermissionExternalActivity.this,
                                "PmsSettingDialog");
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The package URI opens the settings entry for this app itself rather than
                        // a list of apps.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // onActivityResult does not check this request code or the result code;
                        // any return just finishes.
                        startActivityForResult(intent, 10);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                        // Declining finishes, and the later dispatch then reports the real access
                        // state, normally denied.
                        finish();
                    }
                });
    }

    /**
     * Call permission result
     */
    public void dispatchPermissionResult() {
        Logger.log("onCallPermission");
        // isExternalStorageManager exists only from Android 11. Below that no callback runs, but
        // the statics are still cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && pendingCallback != null) {
            // The outcome comes from the system's current state, not from the settings page's
            // result code.
            if (Environment.isExternalStorageManager()) {
                pendingCallback.onPermissionsGranted();
            } else {
                pendingCallback.onPermissionsDenied();
            }
        }
        // Clearing both statics makes a second dispatch do nothing, so onDestroy after the delayed
        // run stays silent.
        pendingCallback = null;
        pendingOptions = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("onResume");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.log("onKeyDown");
        // Back is swallowed, so the activity closes only through the dialog buttons or a settings
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // If you set it to true, it will not respond to the return key
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Guards against repeated calls, such as a click and then an activity result, posting the
        // dispatch twice.
        if (isFinishing()) {
            return;
        }

        // Dismissed before closing so the dialog does not outlive the activity.
        PermissionDialogHelper.dismissDialog(this,
                "PmsSettingDialog");
        super.finish();
        // Reused so onDestroy cancels exactly the task that was posted.
        if (finishRunnable == null) {
            finishRunnable = new Runnable() {
                @Override
                public void run() {
                    dispatchPermissionResult();
                }
            };
        }
        //Dispatch the result with a delay after the page is closed
        AppExecutor.postDelayed(finishRunnable, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.log("onActivityResult:" + requestCode);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the delayed dispatch from running after the activity is gone.
        AppExecutor.cancel(finishRunnable);
        // Covers destruction before the delayed dispatch ran; the callback is nulled after the
        // first dispatch, so it fires only once. A page recreated for a configuration change keeps
        // the request and reports it later.
        if (!isChangingConfigurations()) {
            dispatchPermissionResult();
        }
    }
}
