/*
 * No arguments, since the caller already knows which single permission it asked about.
 */
package com.galdetix.permissionsdk.callback;

/**
 * Result of EPermission.checkAndRequestPermission for one permission.
 */
public interface IPermissionSingleCheckCallback {
    void onGranted();

    void onDenied();
}
