/*
 * Holds one process-wide config in a volatile static field. setConfig ignores null, so it can
 * replace the value but cannot clear it.
 */
package app.location;

import com.amap.api.col.tile.kr;

public final class ConfigHolder {
    public static boolean enabled;
    public static volatile kr config;

    // Intentionally does nothing.
    public static void init() {
    }

    public static void setConfig(kr newConfig) {
        if (newConfig != null) {
            config = newConfig;
        }
    }

    public static kr getConfig() {
        return config;
    }
}
