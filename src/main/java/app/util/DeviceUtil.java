/*
 * Reads device traits: screen width from the window manager's default display, board checks
 * against two brand constants, and version checks built on the ro.build.version.emui property.
 * Every property lookup goes through getSystemProperty, which runs the getprop command in a child
 * process and reads its first output line, falling back to a default when nothing comes back.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DeviceUtil {

    public static boolean isXiaomi() {
        // Matches Build.BOARD against xiaomiBrand ignoring case; a null BOARD gives false.
        return xiaomiBrand.equalsIgnoreCase(Build.BOARD);
    }

    public static int getScreenWidth(Context context) {
        if (context == null)
            return 0;

        int wid = 0;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Any failure, such as a null window manager, is printed and leaves the width at 0,
            // the same result as a null context.
            wm.getDefaultDisplay().getMetrics(dm);
            wid = dm.widthPixels;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return wid;
    }

    public static String getEmuiVersion() {
        if (isEmui()) {
            String version = getSystemProperty("ro.build.version.emui", "");
            return version;
        }
        return "";
    }

    public static boolean isEmui() {
        // 华为EMUI版本定义：ro.build.version.emui：EmotionUI_3.0
        String version = getSystemProperty("ro.build.version.emui", "");
        if (!TextUtils.isEmpty(version))
            return true;
        else
            return false;
    }

    public static boolean isEmui3() {
        String emuiversion = getEmuiVersion();
        // getEmuiVersion returns an empty string when the property is absent, so contains is never
        // called on null here.
        return "EmotionUI 3".equals(emuiversion) || emuiversion.contains("EmotionUI_3.1");
    }

    public static boolean isEmui30() {
        String emuiversion = getEmuiVersion();
        return emuiversion.contains("EmotionUI_3.0");
    }

    public static boolean isEmui3Family() {
        return isEmui30() || isEmui3();
    }

    public static boolean isMeizu() {
        return meizuBrand.equalsIgnoreCase(Build.BOARD);
    }

    public static final String xiaomiBrand = "xiaomi";
    public static final String meizuBrand = "meizu";

    /*
     * 获取系统信息
     * */
    public static String getSystemProperty(String key, String defaultValue) {
        Process process = null;
        InputStreamReader ir = null;
        InputStream fis = null;
        BufferedReader input = null;
        String line = "";

        try {
            // Each call starts a separate getprop process with the key appended to the command;
            // only its first output line is read.
            process = Runtime.getRuntime().exec("getprop " + key);
            fis = process.getInputStream();
            ir = new InputStreamReader(fis);
            input = new BufferedReader(ir, 1024);
            // readLine returns null when getprop prints nothing, which the emptiness check below
            // maps to defaultValue.
            line = input.readLine();

        } catch (IOException ex) {
        } finally {
            // Streams and process are released in the finally block whether or not reading failed;
            // close errors are ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (ir != null) {
                try {
                    ir.close();
                } catch (IOException e) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }

            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(line)) {
            return line;
        } else {
            return defaultValue;
        }
    }

}
