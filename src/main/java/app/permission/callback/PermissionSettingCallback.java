/*
 * Two-outcome callback for settings-only permissions, passing no data either way.
 */
package app.permission.callback;

public interface PermissionSettingCallback {
    void onGranted();

    void onDenied();
}
