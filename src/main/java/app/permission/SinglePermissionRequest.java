/*
 * Handles a request whose permissions are granted in a settings screen that the
 * LocationSwitchChecker opens, rather than in a runtime dialog. startRequest offers a rationale or
 * calls execute, and requestPermission saves the names as requested and opens settings.
 * dispatchResult ignores the system's reply and has the checker check again, saving and forwarding
 * what it finds.
 */
package app.permission;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.permission.base.BasePermissionRequest;

import app.permission.callback.PermissionCallback;

import app.permission.util.AppExecutor;
import app.permission.util.PermissionUtils;

public class SinglePermissionRequest extends BasePermissionRequest<LocationSwitchChecker>  {
    public SinglePermissionRequest(LocationSwitchChecker checker) {
        super(checker);
    }

    @Override
    public void deliverResults() {
        AppExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    // Reports every requested name as granted, with an empty denied list.
                    callback.onResult(Arrays.asList(permissionNames), new ArrayList<String>());
                }
            }
        });
    }

    @Override
    public void startRequest() {
        // Without a context or names, the request stops and the callback hears nothing.
        if (context == null ||permissionNames == null) {
            return;
        }
        if (callback == null || !callback.showRationale(context, Arrays.asList(permissionNames), this)) {
            execute();
        }
    }

    @Override
    public void dispatchResult(String[] permissionNames, int[] grantResults) {
        // The passed names and grant codes are not read; the outcome comes from a fresh check.
        checker.checkPermissions(new PermissionCallback() {
            @Override
            public void onDenied(List<String> denied) {
                PermissionUtils.saveDeniedPermissions(context,denied);
                if (callback != null) {
                    callback.onDenied(denied);
                }
            }

            @Override
            public void onResult(List<String> result, List<String> denied) {
                PermissionUtils.saveDeniedPermissions(context,denied);
                PermissionUtils.saveGrantedPermissions(context,result);
                if (callback != null) {
                    callback.onResult(result, denied);
                }
            }
        });
    }

    /**
     * 框架核心类请求权限
     */
    @Override
    public void requestPermission(Activity activity) {
        PermissionUtils.saveRequestedPermissions(context,Arrays.asList(permissionNames));
        checker.openSettings(activity,1);
    }
}
