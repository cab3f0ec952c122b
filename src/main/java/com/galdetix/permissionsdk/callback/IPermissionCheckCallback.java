/*
 * A check only, so both arrays hold permission names rather than request objects.
 */
package com.galdetix.permissionsdk.callback;

/**
 * Result of EPermission.checkPermission: the granted and the not granted names.
 */
public interface IPermissionCheckCallback {
    void onResult(String[] granted, String[] denied);
}
