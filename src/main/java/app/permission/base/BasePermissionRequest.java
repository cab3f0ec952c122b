/*
 * Base for runtime requests: the constructor copies context and names from the checker, subclasses
 * supply startRequest and deliverResults, and execute either reports at once through
 * deliverResults or passes this listener to PermissionActivity.request. The callback is only
 * stored here for subclasses to report to.
 */
package app.permission.base;

import android.content.Context;

import com.galdetix.epermission.PermissionActivity;
import com.galdetix.epermission.callback.RequestListener;

import app.permission.LocationSwitchChecker;
import app.permission.callback.PermissionCallback;

/**
 * A runtime-permission request for the names of its checker, run through PermissionActivity.
 */
public abstract class BasePermissionRequest<T extends LocationSwitchChecker> implements RequestListener {
    public T checker;
    public Context context;
    public String[] permissionNames;
    public PermissionCallback callback;

    public BasePermissionRequest(T checker) {
        this.checker = checker;
        // The copies are taken now, so reassigning the checker's fields later does not update
        // context or permissionNames.
        if (checker != null) {
            this.context = checker.context;
            this.permissionNames = checker.permissions;
        }
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public abstract void startRequest();

    /**
     * Reports the result when everything is already granted and nothing has to be asked.
     */
    public abstract void deliverResults();

    /**
     * Asks through PermissionActivity, or reports at once when all names are already granted.
     */
    public void execute() {
        // isGranted reads the checker's own fields, not permissionNames.
        if (checker.isGranted()) {
            deliverResults();
        } else {
            PermissionActivity.request(context, this);
        }
    }
}
