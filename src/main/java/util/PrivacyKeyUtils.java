/*
 * Prefixes the key, so buildKey("camera") gives "pms_function_camera".
 */
package util;

/**
 * Preference key of an optional function switch of the privacy dialog.
 */
public class PrivacyKeyUtils {
    public static String buildKey(String key) {
        return "pms_function_" + key;
    }
}
