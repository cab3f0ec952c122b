/*
 * Release build constants for the permission library, with debug disabled.
 */
package app.permission2;

public final class PermissionConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_ID = "com.lib.permission";
    public static final String BUILD_TYPE = "release";
}
