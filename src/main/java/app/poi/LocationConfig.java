/*
 * Release build constants for the location library, with debugging off.
 */
package app.poi;

public final class LocationConfig {
    public static final String LIBRARY_ID = "com.lib.location";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
