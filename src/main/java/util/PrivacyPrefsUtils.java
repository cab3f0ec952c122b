/*
 * Wraps one static SharedPreferences that stays null until init finds EPermission's application.
 * Until then, reads return the default and writes are dropped.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdetix.epermission.EPermission;

/**
 * Preferences of the permission SDK (privacy agreement, function switches, permission record).
 */
public class PrivacyPrefsUtils {
    private static final String NAME = "epermission_prefs";
    private static SharedPreferences prefs;

    /**
     * Opens the store of EPermission's application; called from EPermission.init.
     */
    public static void init() {
        if (EPermission.getApplication() != null) {
            // A later init call replaces the store with a fresh handle to the file named by NAME.
            prefs = EPermission.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs == null ? defValue : prefs.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
