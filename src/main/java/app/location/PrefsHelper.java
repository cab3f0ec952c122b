package app.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrappers over SharedPreferences opened in private mode. Readers log any Throwable and
 * return the caller's default. Setters log and swallow failures, while getPrefsEditor and
 * applyPrefs have no try. Values put through the setters are only staged on the editor and are
 * saved once applyPrefs calls apply.
 */
public final class PrefsHelper {
    public static void setPrefsLong(SharedPreferences.Editor editor, String key, long value) {
        try {
            editor.putLong(key, value);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "setPrefsLong");
        }
    }

    public static int getPrefsInt(Context context, String prefsName, String key, int defaultValue) {
        // This value is returned only when the lookup throws, for example on a null context or
        // when the key holds another type.
        int value = defaultValue;
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defaultValue);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "getPrefsInt");
        }
        return value;
    }

    public static long getPrefsLong(Context context, String prefsName, String key, long defaultValue) {
        long value = defaultValue;
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, defaultValue);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "getPrefsLong");
        }
        return value;
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context, String prefsName) {
        // Not wrapped in try, so a null context throws NullPointerException to the caller.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    }

    public static String getSavedMac(Context context) {
        // A null context gets the same default text used when no "smac" value is stored, without
        // reading preferences.
        if (context == null) {
            return "00:00:00:00:00:00";
        }
        return getPrefsString(context, "pref", "smac", "00:00:00:00:00:00");
    }

    public static void setPrefsBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        try {
            editor.putBoolean(key, value);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "updatePrefsBoolean");
        }
    }

    public static void applyPrefs(SharedPreferences.Editor editor) {
        // A null editor is a no-op; apply writes asynchronously and reports no failure.
        if (editor == null) {
            return;
        }
        editor.apply();
    }

    public static void setPrefsInt(SharedPreferences.Editor editor, String key, int value) {
        try {
            editor.putInt(key, value);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "setPrefsInt");
        }
    }

    public static void setPrefsString(SharedPreferences.Editor editor, String key, String value) {
        try {
            editor.putString(key, value);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "setPrefsStr");
        }
    }

    public static void removePref(SharedPreferences.Editor editor, String key) {
        try {
            editor.remove(key);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "setPrefsLong");
        }
    }

    public static boolean getPrefsBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        boolean value = defaultValue;
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "getPrefsBoolean");
        }
        return value;
    }

    public static String getPrefsString(Context context, String prefsName, String key, String defaultValue) {
        String value = defaultValue;
        try {
            // Returns defaultValue when the key is absent; a non-string value under the key throws
            // ClassCastException, which is caught below and yields the default.
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
        } catch (Throwable t) {
            ErrorLogger3.logError(t, "SpUtil", "getPrefsInt");
        }
        return value;
    }
}
