/*
 * Keeps static device facts for the app: brand, model, identifiers from the statistics library,
 * resolution, CPU core count, network type and target SDK. Identity and hardware getters fill a
 * public static field on their first call and return it afterwards, so these fields act as a
 * process-wide cache that any caller can also overwrite. Screen and network getters query the
 * system on every call. Calls that need a Context go through AppContextHolder, which must hold a
 * context before they run. Two CacheStore flags record whether the first uid lookup came back
 * empty.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.statistic2345.WlbInfoUtils;
import com.statistic2345.util.WlbDeviceUtils;
import com.statistic2345.util.WlbOAIDUtils;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.Method;
import java.util.UUID;

import app.util3.CacheStore;
import app.config3.AppContextHolder;

public class DeviceInfo {
    public static String brand;
    public static String model;
    public static String wlbUUid;
    public static String oaid;
    public static String wlbUid;
    public static String resolution;
    /**
     * -1 means "not read yet". It stays -1 after a failed read, so getTargetSdkVersion retries the
     * lookup on its next call.
     */
    public static int targetSdk = -1;
    public static boolean yunos;
    /**
     * Set before the probe runs, so a failed or negative probe is never repeated.
     */
    public static boolean yunosChecked;
    /**
     * 0 means "not counted yet". See getCpuCount for how the -1 and 0 results are cached.
     */
    public static int cpuCount;
    public static final String SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties";
    public static final String YUNOS_VERSION_KEY = "ro.yunos.version";
    public static final String VM_NAME_KEY = "java.vm.name";
    public static final String KEY_FIRST_GET_UID = "key_first_get_uid";
    public static final String KEY_FIRST_GET_UID_IS_EMPTY = "key_first_get_uid_is_empty";

    /**
     * Accepts entries named "cpu" followed only by digits, such as "cpu0" or "cpu12", and rejects
     * "cpufreq" or "cpuidle". A bare "cpu" also passes, because the digit loop then runs zero
     * times.
     */
    public static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            if (file == null) {
                return false;
            }
            String path = file.getName();
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            if (path.startsWith("cpu")) {
                // Index 3 skips the "cpu" prefix, so only the rest of the name must be digits.
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    public static boolean isYunos() {
        if (yunosChecked) {
            return yunos;
        }
        yunosChecked = true;
        String vmName = null;
        String yunosVersion = null;
        // Reads two system properties through SystemProperties.get(String) by reflection. Any
        // failure leaves both values null, which makes the result false.
        try {
            Class<?> clazz = Class.forName(SYSTEM_PROPERTIES_CLASS);
            Method getMethod = clazz.getMethod("get", new Class<?>[] {String.class});
            yunosVersion = (String) getMethod.invoke(null, new Object[] {YUNOS_VERSION_KEY});
            vmName = (String) getMethod.invoke(null, new Object[] {VM_NAME_KEY});
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // True when the VM name contains "lemur" in any letter case, or when the version property
        // is non-blank.
        yunos = (vmName != null && vmName.toLowerCase().contains("lemur"))
                || (yunosVersion != null && yunosVersion.trim().length() > 0);
        return yunos;
    }

    /**
     * Build.BRAND is read once and cached. getModel does the same with Build.MODEL.
     */
    public static String getBrand() {
        if (brand == null) {
            brand = Build.BRAND;
        }
        return brand;
    }

    public static String getModel() {
        if (model == null) {
            model = Build.MODEL;
        }
        return model;
    }

    public static String getWlbUUid() {
        if (wlbUUid == null) {
            wlbUUid = WlbInfoUtils.getWlbUUid(AppContextHolder.getContext(), "");
        }
        return wlbUUid;
    }

    /**
     * Uses isEmpty rather than a null check, so an empty uid is requested again on every call
     * until the library returns a non-empty one.
     */
    public static String getWlbUid() {
        if (TextUtils.isEmpty(wlbUid)) {
            wlbUid = WlbInfoUtils.getWlbUid(AppContextHolder.getContext(), "");
        }
        return wlbUid;
    }

    /**
     * A null result is not cached, so the library is queried again next time. Callers get ""
     * instead of null.
     */
    public static String getOaid() {
        if (oaid == null) {
            oaid = WlbOAIDUtils.getOaid();
        }
        return oaid == null ? "" : oaid;
    }

    /**
     * Cached once the library returns a non-null value.
     */
    public static String getResolution() {
        if (resolution == null) {
            resolution = WlbDeviceUtils.getResolution(AppContextHolder.getContext());
        }
        return resolution;
    }

    /**
     * Reads the display metrics of the application resources, which can exclude system
     * decorations, unlike the getRealMetrics-based methods below. Returns 0 if the context is
     * missing or any call throws.
     */
    public static int getDisplayWidth() {
        try {
            Context context = AppContextHolder.getContext().getApplicationContext();
            return context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0; // 默认宽度
        }
    }

    public static int getDisplayHeight() {
        try {
            Context context = AppContextHolder.getContext().getApplicationContext();
            return context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            return 0; // 默认高度
        }
    }

    /**
     * Display.getRealMetrics gives the full physical display size, and this returns the longer
     * side, e.g. 2400 for a 1080x2400 screen. Returns 0 on any failure.
     */
    public static int getMaxScreenSize() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)
                    AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(dm);
            return Math.max(dm.widthPixels, dm.heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same measurement, but returns the shorter side, e.g. 1080 for a 1080x2400 screen.
     */
    public static int getMinScreenSize() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
                WindowManager windowManager = (WindowManager)
                    AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(dm);
            return Math.min(dm.widthPixels, dm.heightPixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getRealWidth() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)
                    AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getRealHeight() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)
                    AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(dm);
            return dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Only 0 triggers a recount. A failed count (-1) is cached for good, while a directory with no
     * matching entries gives 0 and is counted again on each call.
     */
    public static int getCpuCount() {
        if (cpuCount == 0) {
            cpuCount = countCpuCores();
        }
        return cpuCount;
    }

    /**
     * Counts the matching entries under /sys/devices/system/cpu/. listFiles returns null when the
     * directory can't be listed, and the resulting exception is swallowed, so -1 is returned.
     */
    public static int countCpuCores() {
        int cpuCount = -1;
        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(CPU_DIR_FILTER);
            cpuCount = files.length;
        } catch (Throwable t) {
        }
        return cpuCount;
    }

    /**
     * 首次获取的 uid 是否为空，是返回 1，否则返回 0
     */
    public static int isFirstGetUidEmpty() {
        // Reads a flag that only updateFirstGetUidState ever sets to true.
        return CacheStore.getBoolean(KEY_FIRST_GET_UID_IS_EMPTY, false) ?
                1 : 0;
    }

    /**
     * KEY_FIRST_GET_UID defaults to true and is cleared on every call. So only a call made while
     * that key is absent or true can set the empty flag, and later calls never change it, even if
     * the uid is still empty.
     */
    public static void updateFirstGetUidState() {
        if (TextUtils.isEmpty(getWlbUid()) && CacheStore.getBoolean(KEY_FIRST_GET_UID, true)) {
            CacheStore.putBoolean(KEY_FIRST_GET_UID_IS_EMPTY, true);
        }
        CacheStore.putBoolean(KEY_FIRST_GET_UID, false);
    }

    /**
     * Returns "WiFi", "2G", "3G" or "4G" for a connected network. Returns "UNKNOWN" for a mobile
     * subtype not listed below. Returns null when nothing is connected, when the type is neither
     * mobile nor Wi-Fi, or when any call throws.
     */
    public static String getNetworkType() {
        String netType = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();

            if (info != null && info.isConnected()) {
                int networkType = info.getType();
                if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    // Maps the mobile subtype to a generation label, e.g. NETWORK_TYPE_HSPA gives
                    // "3G" and NETWORK_TYPE_LTE gives "4G".
                    switch (info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                            netType = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            netType = "4G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            netType = "3G";
                            break;
                        default:
                            netType = "UNKNOWN";
                            break;
                    }
                } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                    netType = "WiFi";
                }
            }

            return netType;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A random UUID with its four hyphens removed, leaving 32 hex characters.
     */
    public static String createRandomId() {
        String id = UUID.randomUUID().toString();
        return id.replaceAll("-", "");
    }

    public static int getTargetSdkVersion() {
        if (targetSdk == -1) {
            try {
                // If the context is missing, the exception is caught and targetSdk stays -1.
                targetSdk = AppContextHolder.getContext().getApplicationInfo().targetSdkVersion;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return targetSdk;
    }
}
