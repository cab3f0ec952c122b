/*
 * Finds and caches the name of the current Android process. getProcessName tries the platform API
 * or reflection first. Then, except on boards reporting "vivo", it reads /proc/<pid>/cmdline,
 * which falls back to ActivityManager's running-process list. The first non-empty result stays in
 * the static processName.
 */
package app.process;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.config3.AppContextHolder;

public class ProcessUtils {

    /**
     * An empty value means not found yet, so the lookup repeats on every call until one succeeds.
     */
    public static String processName;

    public static String readProcessName() {
        // Application.getProcessName exists from API 28; older releases use reflection on
        // ActivityThread.currentProcessName, and any failure yields "".
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            if (cls == null) {
                return "";
            }
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            if (declaredMethod == null) {
                return "";
            }
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
            return "";
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    // Reads /proc/<pid>/cmdline, falling back to the running process list on failure
    public static String readProcessNameFromProc() {
        BufferedReader bufferedReader = null;
        try {
            try {
                // trim removes every character up to U+0020, including the NUL bytes that end
                // cmdline. An empty file makes readLine return null, whose trim throws and sends
                // control to the fallback.
                bufferedReader = new BufferedReader(new FileReader(new File("/proc/" + Process.myPid() + "/cmdline")));
                processName = bufferedReader.readLine().trim();
            } catch (Exception e4) {
                e4.printStackTrace();
                // Requires a non-null context from AppContextHolder.
                processName = findProcessNameByPid(AppContextHolder.getContext(), Process.myPid());
            }
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
        return processName;
    }

    public static String getProcessName() {
        if (TextUtils.isEmpty(processName)) {
            // The outer test avoids locking once a name is cached; the inner one stops two threads
            // that both saw it empty from both running the lookup.
            synchronized (ProcessUtils.class) {
                if (TextUtils.isEmpty(processName)) {
                    processName = readProcessName();
                    // On vivo boards the /proc read is skipped, so a failed API lookup leaves the
                    // name empty until the next call.
                    if (TextUtils.isEmpty(processName) && !"vivo".equalsIgnoreCase(Build.BOARD)) {
                        processName = readProcessNameFromProc();
                    }
                }
            }
        }
        return processName;
    }

    public static String findProcessNameByPid(Context context, int i) {
        List runningAppProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            Iterator it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
                if (runningAppProcessInfo.pid == i) {
                    return runningAppProcessInfo.processName;
                }
            }
        }
        return "";
    }

    /**
     * Secondary processes carry a suffix such as ":remote" after the package name, so only the
     * main process matches exactly.
     */
    public static boolean isMainProcess() {
        return AppContextHolder.getPackageName().equals(getProcessName());
    }
}
