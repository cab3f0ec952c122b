/*
 * Reports device and OS facts through static calls: the SDK level and release string, which are
 * cached in fields on first read, a vendor ROM name and version, the ADB setting, notch presence,
 * screen and keyguard state, and heuristic root and stack checks. getRomName and getRomVersion
 * share romName, romVersion and romChecked, and each runs detectRom lazily. detectRom reads system
 * properties by reflection: it tries two property probes first and then falls back to a switch on
 * the lowercased brand property. The methods that need a Context get it from AppContextHolder.
 */
package app.util3;

import app.config3.AppContextHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.log3.AppLogger;

public class DeviceUtils {
  public static final String DIDO_NAME = "Dido";
  public static final String EMUI_LABEL = "EMUI";
  public static final String EMUI_NAME = "EMUI";
  public static final String FLYME_OS_NAME = "Flyme OS";
  public static final String FUNTOUCH_OS_NAME = "Funtouch OS";
  public static final String COLOR_OS_NAME = "Color OS";
  public static final String MIUI_NAME = "MIUI";
  public static final String PROP_SYSTEM_VERSION = "ro.product.system.version";
  public static final String PROP_YUNOS_VERSION = "ro.yunos.version";
  /**
   * 360os rom token
   */
  public static final String OS_360 = "360os";
  public static final String AMIGO = "Amigo";
  public static final String PROP_BRAND = "ro.product.brand";
  public static final String PROP_DISPLAY_ID = "ro.build.display.id";
  public static final String PROP_DISPLAY_ID_2 = "ro.build.display.id";// for
  // meizu
  public static final String PROP_EMUI_VERSION = "ro.build.version.emui";
  public static final String PROP_EMUI_VERSION_2 = "ro.build.version.emui";
  public static final String PROP_MIUI_VERSION = "ro.build.version.incremental";
  public static final String PROP_OPPO_ROM_VERSION = "ro.build.version.opporom";
  public static final String PROP_QIKU_VERSION = "ro.qiku.version.release";
  public static final String PROP_VIVO_DISPLAY_ID =
      "ro.vivo.os.build.display.id";
  public static final String YUNOS = "yunos";
  public static final String GIONEE = "gionee";
  public static final String HONOR = "honor";
  public static final String HUAWEI = "huawei";
  public static final String KOOBEE = "koobee";
  public static final String MEIZU = "meizu";
  public static final String XIAOMI = "xiaomi";
  public static final String OPPO = "oppo";
  public static final String PROP_YULONG_VERSION = "ro.yulong.version.release";
  public static final String SMARTISAN = "smartisan";
  public static final String SMARTISAN_OS_NAME = "smartisan os";
  public static final String PROP_SMARTISAN_VERSION =
      "ro.smartisan.version";
  /**
   * vivo rom token
   */
  public static final String VIVO = "vivo";

  /**
   * Zero means the level has not been read yet; getSdkInt fills it from Build.VERSION.SDK_INT on
   * first use and returns the cached value after that.
   */
  public static int sdkIntCache = 0;

  /**
   * Stays null until getReleaseVersion first runs; from then on, the first value read is returned.
   */
  public static String cachedRelease = null;

  /**
   * Written by detectRom, check360Os and checkYunos; it stays empty when no rule matches or when
   * detection throws before a match.
   */
  public static String romName = "";
  public static String romVersion = "";
  /**
   * detectRom sets this at its end even after a caught failure, so later getter calls reuse the
   * stored values and do not probe again.
   */
  public static boolean romChecked = false;

  public static int getPlatformId() {
    return 1;
  }

  public static String getPlatformName() {
    return "android";
  }

  public static int getSdkInt() {
    if (sdkIntCache == 0) {
      sdkIntCache = Build.VERSION.SDK_INT;
    }
    return sdkIntCache;
  }

  public static String getReleaseVersion() {
    if (cachedRelease == null) cachedRelease = Build.VERSION.RELEASE;
    return cachedRelease;
  }

  /**
   * 目前支持华为、小米、魅族、OPPO、VIVO、金立、酷派、锤子等<br>
   * 或为空字符串 <br>
   * eg: "MIUI"
   */
  public static String getRomName() {
    // Both getters share one detection pass; the first call to either one fills romName and
    // romVersion for both.
    if (!romChecked) {
      detectRom();
    }
    return romName;
  }

  /**
   * ROM 版本号，取对应系统属性中从第一个数字开始的部分 <br>
   * or空字符串
   */
  public static String getRomVersion() {
    if (!romChecked) {
      detectRom();
    }
    return romVersion;
  }

  @SuppressLint("InlinedApi")
  public static boolean isAdbEnabled()
  {
    try
    {
      getSdkInt();
      // A missing setting makes Settings throw SettingNotFoundException, which is caught below and
      // reported as false; any value above zero counts as enabled.
      return Settings.Secure.getInt(AppContextHolder.getContext().getContentResolver(), "adb_enabled") > 0;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean isSdkAbove(int checkSdk)
  {
    // The comparison is strict: isSdkAbove(28) is true on level 29 and false on 28, and a zero or
    // negative argument always gives false.
    return (checkSdk > 0) && (Build.VERSION.SDK_INT > checkSdk);
  }

  /**
   * propertyGetter is the static SystemProperties.get method, so it is invoked with a null
   * receiver; on a match it writes romName and romVersion as a side effect.
   */
  public static boolean check360Os(Method propertyGetter) {
    if (propertyGetter == null) {
      return false;
    }
    try {
      String qiku = (String) propertyGetter.invoke(null, PROP_QIKU_VERSION);
      // A value counts only if it is non-empty and not all whitespace, so "  " falls through to
      // the next property; the stored version keeps any surrounding spaces.
      if (!TextUtils.isEmpty(qiku) && !TextUtils.isEmpty(qiku.trim())) {
        romName = OS_360;
        romVersion = qiku;
        return true;
      }

      String yulong = (String) propertyGetter.invoke(null, PROP_YULONG_VERSION);
      if (!TextUtils.isEmpty(yulong) && !TextUtils.isEmpty(yulong.trim())) {
        romName = OS_360;
        romVersion = yulong;
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Uses the same non-blank rule as check360Os, with a single property and no fallback.
   */
  public static boolean checkYunos(Method propertyGetter) {
    if (propertyGetter == null) {
      return false;
    }
    try {
      // check yunos
      String yunos = (String) propertyGetter.invoke(null, PROP_YUNOS_VERSION);
      if (!TextUtils.isEmpty(yunos) && !TextUtils.isEmpty(yunos.trim())) {
        romName = YUNOS;
        romVersion = yunos;
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  public static void detectRom() {
    try {
      boolean is360OS = false;

      // SystemProperties is a hidden platform class reached by reflection; if the lookup fails,
      // the catch leaves both fields unchanged and romChecked still becomes true.
      Class clazz = Class.forName("android.os.SystemProperties");

      Method getMethod = clazz.getMethod("get", String.class);

      // 360 OS detection
      is360OS = check360Os(getMethod);

      // Yunos detection
      if (!is360OS && !checkYunos(getMethod)) {// not Yunos
        // The brand is read only when neither probe matched, because checkYunos is skipped by the
        // short-circuit once check360Os succeeds.
        String roName = (String) getMethod
            .invoke(null, PROP_BRAND);

            String propKey = null;
            if (!TextUtils.isEmpty(roName)) {
              // Lowercasing lets a mixed-case brand value still hit its lowercase case label.
              roName = roName.toLowerCase();
              switch (roName) {
              // type 1 read ro.product.brand
              case HUAWEI:
                romName = EMUI_NAME;
                propKey = PROP_EMUI_VERSION;
                break;
              case HONOR:
                romName = EMUI_NAME;
                propKey = PROP_EMUI_VERSION_2;
                break;
              case XIAOMI:
                romName = "MIUI";
                propKey = PROP_MIUI_VERSION;
                break;
              case MEIZU:
                romName = FLYME_OS_NAME;
                propKey = PROP_DISPLAY_ID_2;
                break;
              case OPPO:
                romName = COLOR_OS_NAME;
                propKey = PROP_OPPO_ROM_VERSION;
                break;
              case VIVO:
                romName = FUNTOUCH_OS_NAME;
                propKey = PROP_VIVO_DISPLAY_ID;
                break;
              case GIONEE:
                romName = "Amigo";// 阿米哥
                propKey = PROP_DISPLAY_ID;
                break;
              case KOOBEE:
                romName = DIDO_NAME;
                propKey = PROP_SYSTEM_VERSION;
                break;
              case SMARTISAN:
                romName = SMARTISAN_OS_NAME;
                propKey = PROP_SMARTISAN_VERSION;
                break;
              // An unknown brand clears both fields and leaves propKey null, so no version
              // property is read.
              default:
                romName = "";
                romVersion = romName;
                break;
              }
            }

            // propKey is still null here when the brand was empty or unmatched.
            if (!TextUtils.isEmpty(propKey)) {
              String prop = (String) getMethod.invoke(null, propKey);
              if (!TextUtils.isEmpty(prop)) {
                // The version is the suffix from the first digit onward, so "V12.5.1" gives
                // "12.5.1"; a value with no digit leaves romVersion as it was.
                for (int i = 0; i < prop.length(); ++i) {
                  if (Character.isDigit(prop.charAt(i))) {
                    romVersion = prop.substring(i);
                    break;
                  }
                }
              }
            }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    romChecked = true;
  }

  public static boolean isBeforeAndroid10() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
  }

  public static boolean isAndroid11OrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }

  public static boolean isEmulator()
  {
    return false;
  }

  public static boolean isVirtualMachine()
  {
    return false;
  }

  public static boolean isRooted()
  {
    // Returns false when PATH is unset or empty, because getPathEntries then gives null.
    List pathEntries = getPathEntries();
    if (pathEntries != null)
    {
      Iterator iterator = pathEntries.iterator();
      while (iterator.hasNext())
      {
        String path = (String)iterator.next();
        // For PATH "/sbin:/system/bin" this checks "/sbin/su" and then "/system/bin/su", and stops
        // at the first file that exists.
        if (new File(path + "/su").exists()) {
          return true;
        }
      }
    }
    return false;
  }

  public static List<String> getPathEntries()
  {
    String path = System.getenv("PATH");
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    // The result is a fixed-size list backed by the split array; a doubled colon yields an empty
    // entry, which is then checked as "/su".
    return Arrays.asList(path.split(":"));
  }

  public static boolean hasNotch(Activity activity)
  {
    boolean ret = false;
    if (activity == null)
    {
      return ret;
    }
    // On API 28 and above the display cutout API is used; older releases fall back to a reflective
    // integer system property.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      try {
        View decorview = activity.getWindow().getDecorView();
        // getRootWindowInsets returns null before the view is attached to a window, so an early
        // call reports no notch.
        WindowInsets insets = decorview.getRootWindowInsets();
        if (insets != null) {
          DisplayCutout displayCutout = insets.getDisplayCutout();
          if (displayCutout != null) {
            List<Rect> rects = displayCutout.getBoundingRects();
            // A notch is reported only when the cutout has at least one bounding rectangle.
            if ((rects != null) && rects.size() > 0) {
              ret = true;
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      try {
        Class SystemProperties = Class.forName("android.os.SystemProperties");
        //参数类型
        Class[] paramTypes = new Class[2];
        paramTypes[0] = String.class;
        paramTypes[1] = int.class;
        Method getInt = SystemProperties.getMethod("getInt", paramTypes);
        //参数
        Object[] params = new Object[2];
        params[0] = "ro.miui.notch";
        params[1] = Integer.valueOf(0);
        // The property is read with a default of 0, and only the value 1 counts as a notch.
        Integer result = (Integer) getInt.invoke(null, params);
        if (result.intValue() == 1) {
          ret = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    AppLogger.logDebugWithTag("OSUtils", "hasNotch: " + ret);
    return ret;
  }

  /**
   * 判断屏幕是否处于亮屏可交互状态
   */
  public static boolean isScreenOn()
  {
    // "power" is the value of Context.POWER_SERVICE; isInteractive is true when the device is
    // ready to interact with the user.
    PowerManager pm = (PowerManager)AppContextHolder.getContext().getSystemService(
            "power");
    return (pm != null) && (pm.isInteractive());
  }

  public static boolean isKeyguardLocked()
  {
    KeyguardManager km = (KeyguardManager)AppContextHolder.getContext().getSystemService(
            "keyguard");
    return (km != null) && (km.isKeyguardLocked());
  }

  public static boolean isXposedPresent()
  {
    try
    {
      StackTraceElement[] stackTraceElements = Looper.getMainLooper().getThread().getStackTrace();
      // Walks the main thread's stack from the oldest frame to the newest and returns true on the
      // first class name that contains either marker string.
      for (int i = stackTraceElements.length - 1; i >= 0; i--)
      {
        StackTraceElement stackTraceElement = stackTraceElements[i];
        if ((stackTraceElement.getClassName().contains("XposedBridge")) || (stackTraceElement.getClassName().contains("xposed"))) {
          return true;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return false;
  }

  public static String getManufacturer()
  {
    return Build.MANUFACTURER;
  }
}
