/*
 * A request can appear in both denied and neverAsk, so code that reads both arrays must not count
 * it twice.
 */
package com.galdetix.permissionsdk.callback;

import app.permission.request.PermissionRequest;

/**
 * Result of EPermission.requestPermission, by request: granted, denied, and denied with "don't ask
 * again" (a subset of denied).
 */
public interface IPermissionCallback {
    void onResult(PermissionRequest[] granted, PermissionRequest[] denied, PermissionRequest[] neverAsk);
}
