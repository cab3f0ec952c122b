/*
 * Compile-time build metadata: release build type, no flavor and DEBUG off, plus the package name
 * and the version code and name.
 */
package app.env;

public final class EnvConstants {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.galdetix.env";

  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.galdetix.env";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10102;

  public static final String FLAVOR = "";

  public static final String VERSION_NAME = "1.1.2";
}
