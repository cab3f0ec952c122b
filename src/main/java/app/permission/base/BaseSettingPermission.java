/*
 * Contract for a permission switched only in settings: subclasses report state with isGranted,
 * answer through requestAccess, build their BaseListenerRequest in createRequest and open their
 * screen in openSettings; R ties each permission to its own request type.
 */
package app.permission.base;

import android.app.Activity;
import android.content.Context;

import app.permission.callback.PermissionSettingCallback;

/**
 * A permission that only the user can switch in a settings screen.
 */
public abstract class BaseSettingPermission<R extends BaseListenerRequest<?>> {
    public Context context;

    public BaseSettingPermission(Context context) {
        this.context = context;
    }

    public abstract boolean isGranted();

    /**
     * Reports the current state to the callback.
     */
    public abstract void requestAccess(PermissionSettingCallback callback);

    /**
     * Creates and starts a request that opens the settings screen and reports the state after it.
     */
    public abstract R createRequest(PermissionSettingCallback callback);

    public abstract void openSettings(Activity activity, int requestCode);
}
