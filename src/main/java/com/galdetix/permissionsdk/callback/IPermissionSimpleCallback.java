/*
 * Two-way permission outcome with no details: one call for granted, one for denied.
 */
package com.galdetix.permissionsdk.callback;

public interface IPermissionSimpleCallback {
    void onPermissionsGranted();

    void onPermissionsDenied();
}
