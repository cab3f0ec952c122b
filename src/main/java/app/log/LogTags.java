/*
 * Builds per-app system property keys and reads them: initPackageTag derives packageTag from the
 * package name, prefixedTag joins it with a tag, and readLogTag looks that key up.
 */
package app.log;

import app.util.AppUtil;
import app.util.DeviceUtil;

import android.content.Context;
import android.text.TextUtils;

public class LogTags {
    public final static String tagPrefix = "log.tag.";

    /**
     * Stays null until initPackageTag runs with a non-empty package name; until then prefixedTag
     * returns an empty string.
     */
    public static String packageTag;

    public static String prefixedTag(String tag) {
        if (TextUtils.isEmpty(packageTag) || TextUtils.isEmpty(tag)) {
            return "";
        }
        return packageTag + "." + tag;
    }

    public static void initPackageTag(final Context context) {
        String packageName = AppUtil.getPackageName(context);
        if (!TextUtils.isEmpty(packageName)) {
            // Dots become underscores, so com.example.app gives com_example_app and
            // readLogTag("envTag") reads log.tag.com_example_app.envTag.
            packageTag = packageName.replace(".", "_");
        }
    }

    /**
     * 读取系统属性
     *
     * @return log_tag值，如果找不到或异常，返回空字符串
     */
    public static String readLogTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return DeviceUtil.getSystemProperty(tagPrefix + prefixedTag(tag), "");
    }
}
