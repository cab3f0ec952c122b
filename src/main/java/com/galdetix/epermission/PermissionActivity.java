/*
 * Runs one runtime permission request inside a one-pixel activity. request parks the listener in a
 * static slot and starts the activity. onCreate shrinks the window and calls startRequest, which
 * moves the listener into the instance and lets it issue the request against this activity. A
 * permission result or an activity result stores the outcome and calls finish. finish posts a
 * dispatch of the stored arrays 500 ms later, while onDestroy cancels that post and dispatches at
 * once if it has not run. The listener is nulled after dispatch, so whichever path runs first
 * reports and the other does nothing.
 */
package com.galdetix.epermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.galdetix.epermission.callback.RequestListener;

import java.util.Arrays;

import app.permission.util.Logger;
import app.permission.util.AppExecutor;
import app.permission.util.PermissionFlowHelper;

/**
 * <p>Permission processing core,putting request to the new page to handle.
 *
 */
public class PermissionActivity extends Activity {

    /**
     * Instance owner of the listener once startRequest takes it; it is null after the result is
     * dispatched.
     */
    public RequestListener listener;
    public String[] permissions;
    public int[] grantResults;
    /**
     * Handoff slot between request and startRequest; it holds at most one waiting listener.
     */
    public static RequestListener pendingListener;
    /**
     * False until the first onResume, so only later resumes are reported.
     */
    public boolean hasResumed;
    public boolean isStopped;
    /**
     * Created once and reused so onDestroy cancels the same object finish posted.
     */
    public Runnable finishRunnable;

    public static void request(Context context, RequestListener requestListener) {

        if (context == null) {
            return;
        }
        if (requestListener == null) {
            return;
        }
        try {
            // A new request while one is still waiting gives the older listener null results, so
            // its caller is not left hanging.
            if (pendingListener != null) {
                //Release the previous callback
                pendingListener.dispatchResult(null, null);
            }

            pendingListener = requestListener;
            Intent intent = new Intent(context, PermissionActivity.class);
            // Needed because context may not be an Activity, and starting from a non-activity
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If the launch fails, the slot is cleared and the listener gets null results at once.
            PermissionFlowHelper.onStartFailed(context);
            pendingListener = null;
            requestListener.dispatchResult(null, null);
        }
    }

    public final void startRequest() {
        listener = pendingListener;
        if (listener != null) {
            Logger.logStep("startRequest");
            PermissionFlowHelper.onRequestStarted(this);
            listener.requestPermission(this);
        } else {
            PermissionFlowHelper.onRequestMissing(this);
            finish();
        }

        // Cleared on both branches so a later instance cannot pick up the same listener again.
        pendingListener = null;
    }

    @Override
    public void finish() {
        // Both result callbacks can call finish; this guard keeps the delayed dispatch from being
        // posted twice.
        if (isFinishing()) {
            return;
        }

        super.finish();
        if (finishRunnable == null) {
            finishRunnable = new Runnable() {
                @Override
                public void run() {
                    PermissionFlowHelper.onFinished(PermissionActivity.this);
                    if (listener != null) {
                        listener.dispatchResult(permissions, grantResults);
                        listener = null;
                    }
                }
            };
        }
        //Dispatch the result with a delay after the page is closed
        AppExecutor.postDelayed(finishRunnable, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Reported only when the result arrives before onStop has marked the activity stopped.
        if (!isStopped) {
            PermissionFlowHelper.onActivityResultIdle(this);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // A one-by-one pixel window at the center, so the activity takes almost no screen space
        // during the request.
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);

        // Called after the window is set, so the request runs from the already shrunk activity.
        startRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the delayed dispatch already ran, the listener is null here and nothing is reported
        // twice.
        AppExecutor.cancel(finishRunnable);
        if (listener != null) {
            listener.dispatchResult(permissions, grantResults);
            listener = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the activity ends only through a result callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // If you set it to true, it will not respond to the return key
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Kept for the delayed dispatch; if no result ever arrives, null arrays are dispatched.
        this.permissions = permissions;
        this.grantResults = grantResults;
        Logger.logDebug("onRequestPermissionsResult:" + Arrays.toString(grantResults));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // True from the second resume on, for example after returning from a system dialog.
        if (hasResumed) {
            PermissionFlowHelper.onResumedAgain(this);
        }
        hasResumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }
}
