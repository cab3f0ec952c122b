package app.permission;

import java.util.List;

/**
 * Result of a runtime request started with EPermission.runtime(...).request(callback).
 */
public interface PermissionCallback {
    /**
     * Every asked permission is granted.
     */
    void onGranted(List<String> granted);

    /**
     * At least one asked permission is denied.
     */
    void onDenied(List<String> granted, List<String> denied);
}
