/*
 * Compile-time build constants: release build type, debug off, empty flavor, version code 1 named
 * "1.0".
 */
package app.image2;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APP_ID = "com.lihang";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
