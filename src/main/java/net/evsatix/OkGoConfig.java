/*
 * Compile-time build constants: release build type, debugging off, empty flavor, plus numeric and
 * named version identifiers.
 */
package net.evsatix;

/**
 * Build configuration constants.
 */
public final class OkGoConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lzy.okgo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "3.0.4";
}
