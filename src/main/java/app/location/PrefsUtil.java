/*
 * Static SharedPreferences helpers that open the named file in private mode (0), catch any
 * Throwable, log it and fall back to a default. Reads return 200 for ints, true for booleans and
 * the caller's default for strings. A null context or a failed read therefore looks the same as an
 * absent key. The saved MAC is stored under "smac" in the "pref" file, written through
 * putPrefsString and applyEditor.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

public final class PrefsUtil {
    public static int getPrefsInt(Context context, String prefName, String key) {
        int result = 200;
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefName, 0);

            result = prefs.getInt(key, 200);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SpUtil", "getPrefsInt");
        }
        return result;
    }

    public static String getSavedMac(Context context) {
        if (context == null) {
            return "00:00:00:00:00:00";
        }
        String mac = getPrefsString(context, "pref", "smac", "00:00:00:00:00:00");

        return mac;
    }

    /**
     * A null context, or a null or empty mac, leaves the stored value unchanged.
     */
    public static void setSavedMac(Context context, String mac) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        putPrefsString(context, "pref", "smac", mac);
    }

    public static void putPrefsString(Context context, String prefName, String key, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences(prefName, 0).edit();

            edit.putString(key, value);
            applyEditor(edit);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SpUtil", "setPrefsStr");
        }
    }

    public static String getPrefsString(Context context, String prefName, String key, String defaultValue) {
        String result = defaultValue;
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefName, 0);

            result = prefs.getString(key, defaultValue);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SpUtil", "getPrefsInt");
        }
        return result;
    }

    @SuppressLint({"NewApi"})
    public static void applyEditor(SharedPreferences.Editor prefsEditor) {
        if (prefsEditor == null) {
            return;
        }
        prefsEditor.apply();
    }

    /**
     * Runs the blocking commit() on an AsyncTask background thread so the caller does not wait on
     * disk. A failed commit is logged inside the task, and a failure to start the task is logged
     * outside it. doInBackground does not read the three null Void arguments.
     */
    public static void commitEditorAsync(final SharedPreferences.Editor prefsEditor) {
        try {
            new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... params) {
                    try {
                        if (prefsEditor != null) {
                            prefsEditor.commit();
                        }
                    } catch (Throwable e) {
                        ErrorLogger.logException(e, "SpUtil", "commit");
                    }
                    return null;
                }
            }.execute(new Void[]{null, null, null});
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SpUtil", "commit1");
        }
    }

    public static boolean getPrefsBoolean(Context context, String prefName, String key) {
        boolean result = true;
        try {
            SharedPreferences prefs = context.getSharedPreferences(prefName, 0);

            result = prefs.getBoolean(key, true);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SpUtil", "getPrefsBoolean");
        }
        return result;
    }
}
