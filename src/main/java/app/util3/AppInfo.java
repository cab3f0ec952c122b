package app.util3;

import android.content.Context;

/**
 * 应用信息（产品标识、名称、包名、版本、渠道）
 * <p>
 * init fills name, package and version from the installed package; MApplication then sets the
 * values the SDKs and reports should see.
 */
public class AppInfo {

    private static String productKey = "";
    private static String appName = "";
    private static String packageName = "";
    private static int versionCode;
    private static String versionName = "";
    private static String channel = "";

    public static void init(Context context) {
        appName = PackageUtils2.getAppLabel(context);
        packageName = PackageUtils2.getPackageName(context);
        versionCode = PackageUtils2.getVersionCode(context);
        versionName = PackageUtils2.getSelfVersionName(context);
    }

    public static String getProductKey() {
        return productKey;
    }

    public static void setProductKey(String productKey) {
        AppInfo.productKey = productKey;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        AppInfo.appName = appName;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setPackageName(String packageName) {
        AppInfo.packageName = packageName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int versionCode) {
        AppInfo.versionCode = versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        AppInfo.versionName = versionName;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        AppInfo.channel = channel;
    }
}
