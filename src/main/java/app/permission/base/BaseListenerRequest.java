/*
 * Bridges a BaseSettingPermission to PermissionActivity: the constructor copies the permission's
 * context, startRequest passes this listener to PermissionActivity.request, and dispatchResult
 * ignores its arguments and calls permission.requestAccess with the callback stored by
 * setCallback, so setCallback must come before the result arrives.
 */
package app.permission.base;

import android.content.Context;

import com.galdetix.epermission.PermissionActivity;
import com.galdetix.epermission.callback.RequestListener;

import app.permission.callback.PermissionSettingCallback;

/**
 * Opens the settings screen of its permission from PermissionActivity; when that closes, the state
 * is checked again and reported.
 */
public abstract class BaseListenerRequest<P extends BaseSettingPermission<?>> implements RequestListener {
    public P permission;
    public Context context;
    public PermissionSettingCallback callback;

    public BaseListenerRequest(P permission) {
        this.permission = permission;
        this.context = permission.context;
    }

    public void setCallback(PermissionSettingCallback callback) {
        this.callback = callback;
    }

    public void startRequest() {
        PermissionActivity.request(context, this);
    }

    @Override
    public void dispatchResult(String[] permissions, int[] grantResults) {
        // Settings screens give no grant results; the state is read again.
        permission.requestAccess(callback);
    }
}
