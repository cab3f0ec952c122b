package app.permission;

import app.permission.util.Logger;

/**
 * Log switch of the permission SDK, set from AppInitializer.initPermissions.
 */
public class PermissionHelper {
    public static void setLogEnabled(boolean enabled) {
        Logger.debugEnabled = enabled;
    }
}
