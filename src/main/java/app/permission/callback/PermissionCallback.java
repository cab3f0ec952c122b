/*
 * Internal two-list callback: LocationSwitchChecker calls onDenied when it has nothing to check
 * and onResult otherwise; showRationale defaults to false, so implementers that do not override it
 * add no explanation step.
 */
package app.permission.callback;

import android.content.Context;

import java.util.List;

import app.permission.base.BasePermissionRequest;

/**
 * Internal result of LocationSwitchChecker and the request classes.
 */
public interface PermissionCallback {
    /**
     * Nothing could be checked or asked; denied holds the names, or null when there were none.
     */
    void onDenied(List<String> denied);

    /**
     * granted and denied together hold every checked name; denied is empty when all pass.
     */
    void onResult(List<String> granted, List<String> denied);

    /**
     * Return true to show an explanation first; the request then waits until request.execute() is
     * called.
     */
    default boolean showRationale(Context context, List<String> permissions, BasePermissionRequest<?> request) {
        return false;
    }
}
