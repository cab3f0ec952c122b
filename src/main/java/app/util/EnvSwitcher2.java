/*
 * Gates debug and error logging on a switch: isEnabled is true when forceOpen is set or the envTag
 * system property, prefixed through LogTags, reads open; logDebug and logError then join their
 * messages after envLabel and write them under the EnvSwitcherSDK tag.
 */
package app.util;

import app.log.LogTags;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class EnvSwitcher2 {
    public static final String logTag = "EnvSwitcherSDK";
    /**
     * 控制从哪个字段获取是否打印
     */
    public static final String envTagKey = "envTag";

    public static boolean forceOpen = false;

    public static void setForceOpen(boolean forceOpen) {
        EnvSwitcher2.forceOpen = forceOpen;
    }

    public static String envLabel = "";

    public static void initEnvLabel(final Context context) {
        String mPackage = AppUtil.getPackageName(context);
        if (!TextUtils.isEmpty(mPackage)) {
            // envLabel stays empty until this runs with a usable context, so earlier messages
            // carry no prefix.
            envLabel = "[" + mPackage + "}";
        }
    }

    public static boolean isEnabled() {
        // Checked on every log call, so when forceOpen is false each call launches a getprop
        // process through LogTags.
        return forceOpen ||
                "open".equals(LogTags.readLogTag(envTagKey));
    }

    public static void logDebug(String... msg) {
        if (!isEnabled()) {
            return;
        }

        if (null == msg || msg.length <= 0) {
            return;
        }

        final StringBuilder sb = new StringBuilder(envLabel);
        // Example: logDebug("a", "b") writes envLabel followed by "a b ", trailing space included.
        for (String aMsg : msg) {
            sb.append(aMsg);
            sb.append(" ");
        }
        Log.d(logTag, sb.toString());
    }

    public static void logError(String... msg) {
        if (!isEnabled()) {
            return;
        }

        if (null == msg || msg.length <= 0) {
            return;
        }

        final StringBuilder sb = new StringBuilder(envLabel);
        for (String aMsg : msg) {
            sb.append(aMsg);
            sb.append(" ");
        }
        Log.e(logTag, sb.toString());
    }

}
