/*
 * Requests a set of runtime permissions in two rounds through a LocationSwitchChecker.
 * startRequest has the checker split the names into a result list and a denied list, stores them,
 * then either hands this request to the callback's rationale or calls execute. requestPermission
 * asks the system only for the stored denied list. dispatchResult maps the system's reply back
 * onto this request's own name order before the checker judges it and the outcome is recorded and
 * passed on. Both deliverResults and dispatchResult post their work to the main thread.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import java.util.List;

import app.permission.base.BasePermissionRequest;

import app.permission.callback.PermissionCallback;

import app.permission.util.AppExecutor;
import app.permission.util.PermissionUtils;

public class MultiPermissionRequest extends BasePermissionRequest<LocationSwitchChecker> {
    /**
     * Names the checker left denied in startRequest. These are the only names requestPermission
     * asks for and the only ones whose outcome dispatchResult records. The field stays null until
     * the check reports a result.
     */
    public List<String> permissions;
    /**
     * Names the checker returned as its result list; deliverResults passes them as the first
     * argument, ahead of the denied list.
     */
    public List<String> extraPermissions;
    public MultiPermissionRequest(LocationSwitchChecker checker) {
        super(checker);
    }

    @Override
    public void deliverResults() {
        AppExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(extraPermissions, permissions);
                }
            }
        });
    }

    @Override
    public void startRequest() {
        // An empty or missing name list, or no checker, ends the request at once with
        // onDenied(null).
        if (permissionNames != null && permissionNames.length != 0 && checker != null) {
            checker.checkPermissions(new PermissionCallback() {
                @Override
                public void onDenied(List<String> denied) {
                    if (callback != null) {
                        callback.onDenied(denied);
                    }
                }

                @Override
                public void onResult(List<String> result, List<String> denied) {
                    permissions = denied;
                    extraPermissions = result;
                    // When the callback's showRationale returns true, it receives this request and
                    // execute is not called here.
                    if (callback == null || !callback.showRationale(context, denied, MultiPermissionRequest.this)) {
                        execute();
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onDenied(null);
            }
        }
    }

    @Override
    public void dispatchResult(final String[] permissionNames, final int[] grantResults) {
        AppExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                //将传入的结果转换成MultiPermissionRequest之中permissionNames的结果
                int[] results = new int[MultiPermissionRequest.this.permissionNames.length];
                if (permissionNames != null && grantResults != null) {
                    for (int i = 0; i < MultiPermissionRequest.this.permissionNames.length; i++) {
                        final String name = MultiPermissionRequest.this.permissionNames[i];
                        for (int j = 0; j < permissionNames.length; j++) {
                            if (name.equals(permissionNames[j])) {
                                results[i] = grantResults[j];
                                break;
                            }
                        }
                    }
                }
                checker.onRequestPermissionsResult(results, new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied) {
                        // On overall denial, the whole asked-for list is saved as denied, not only
                        // the names in denied.
                        if (permissions != null) {
                            PermissionUtils.saveDeniedPermissions(context, permissions);
                        }
                        if (callback != null) {
                            callback.onDenied(denied);
                        }
                    }

                    @Override
                    public void onResult(List<String> result, List<String> denied) {
                        if (permissions != null) {
                            // Only names that were actually asked for are recorded; any other
                            // names are forwarded to the callback but not stored.
                            for (String name : result) {
                                if (permissions.contains(name)) {
                                    PermissionUtils.recordGranted(context,name);
                                }
                            }
                            for (String name : denied) {
                                if (permissions.contains(name)) {
                                    PermissionUtils.recordDenied(context,name);
                                }
                            }
                        }
                        if (callback != null) {
                            callback.onResult(result, denied);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void execute() {
        super.execute();
    }

    /**
     * 框架核心类请求权限
     * 权限申请通过判断List<String> permissions是否为空来执行
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestPermission(Activity activity) {
        if (activity != null) {
            try {
                // Nothing is asked for when no denied list was stored; request code 1 is used for
                // the system dialog.
                if (permissions != null) {
                    PermissionUtils.saveRequestedPermissions(context, permissions);
                    activity.requestPermissions(permissions.toArray(new String[]{}), 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
