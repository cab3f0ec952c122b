/*
 * Gates logcat output and file recording behind two persisted switches and two in-memory force
 * flags. The persisted switches are loaded from CacheStore once and cached in Boolean fields, and
 * the setters update the cache and the store together. Every level method checks isLoggable,
 * prints under a tag built from LOG_TAG, then calls writeRemote, which writes through
 * LogFileWriter only when isRecording holds.
 */
package app.util3;

import android.text.TextUtils;
import android.util.Log;

import app.log3.LogFileWriter;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogUtils2 {
  public static final String LOG_TAG = "Middleware2345";
  public static final String PREF_FILE = "logtrace";
  public static final String KEY_PRINT_ENABLE = "log_print_enable";
  public static final String KEY_WRITE_ENABLE = "log_write_enable";
  /**
   * Null means not loaded yet; the first isPrintEnabled or isWriteEnabled call reads the store
   * with a default of false.
   */
  public static Boolean printEnabledCache = null;
  public static Boolean writeEnabledCache = null;

  /**
   * The force flags live only in memory and are not persisted, so they start false in each new
   * process.
   */
  public static boolean forcePrint = false;

  public static boolean forceWrite = false;

  public static boolean isPrintEnabled() {
    if (printEnabledCache == null) {
      printEnabledCache = CacheStore.getBoolean(PREF_FILE, KEY_PRINT_ENABLE,
          false);
    }
    return printEnabledCache;
  }

  public static boolean isWriteEnabled() {
    if (writeEnabledCache == null) {
      writeEnabledCache = CacheStore.getBoolean(PREF_FILE, KEY_WRITE_ENABLE,
          false);
    }
    return writeEnabledCache;
  }

  public static boolean isLoggable() {
    // Either force flag turns on printing, so setForceLogging(false, true) also sends messages to
    // logcat.
    return forcePrint || forceWrite || isPrintEnabled();
  }

  public static boolean isRecording() {
    // The level methods test isLoggable before they reach writeRemote, so with write enabled,
    // print disabled and no force flag, info() returns without printing or recording.
    return forcePrint || forceWrite || isWriteEnabled();
  }

  public static void setPrintEnabled(boolean enabled) {
    // The cache is updated before the store, so later reads see the new value without reading the
    // store again.
    printEnabledCache = enabled;
    CacheStore.putBoolean(PREF_FILE, KEY_PRINT_ENABLE, enabled);
  }

  public static void setWriteEnabled(boolean enabled) {
    writeEnabledCache = enabled;
    CacheStore.putBoolean(PREF_FILE, KEY_WRITE_ENABLE, enabled);
  }

  public static void setForceLogging(boolean forcePrintDebugLog,
      boolean forceWriteDebugLog) {
    forcePrint = forcePrintDebugLog;
    forceWrite = forceWriteDebugLog;
  }

  public static void verbose(String msg) {
    if (isLoggable() && msg != null) {
      Log.v(LOG_TAG, msg);
      writeRemote(LOG_TAG, msg);
    }
  }

  public static void verboseWithTag(String tag, String msg) {
    if (isLoggable() && msg != null) {
      // For tag "Net" the logcat tag and the recorded tag both become "Middleware2345[Net]".
      tag = LOG_TAG + "[" + tag + "]";
      Log.v(tag, msg);
      writeRemote(tag, msg);
    }
  }

  public static void debug(String msg) {
    if (isLoggable() && msg != null) {
      Log.d(LOG_TAG, msg);
      writeRemote(LOG_TAG, msg);
    }
  }

  public static void debugWithTag(String tag, String msg) {
    if (isLoggable() && msg != null) {
      tag = LOG_TAG + "[" + tag + "]";
      Log.d(tag, msg);
      writeRemote(tag, msg);
    }
  }

  public static void info(String msg) {
    if (isLoggable() && msg != null) {
      Log.i(LOG_TAG, msg);
      writeRemote(LOG_TAG, msg);
    }
  }

  public static void infoWithTag(String tag, String msg) {
    if (isLoggable() && msg != null) {
      tag = LOG_TAG + "[" + tag + "]";
      Log.i(tag, msg);
      writeRemote(tag, msg);
    }
  }

  public static void warn(String msg) {
    if (isLoggable() && msg != null) {
      Log.w(LOG_TAG, msg);
      writeRemote(LOG_TAG, msg);
    }
  }

  public static void warnWithTag(String tag, String msg) {
    if (isLoggable() && msg != null) {
      tag = LOG_TAG + "[" + tag + "]";
      Log.w(tag, msg);
      writeRemote(tag, msg);
    }
  }

  public static void error(String msg) {
    if (isLoggable() && msg != null) {
      Log.e(LOG_TAG, msg);
      writeRemote(LOG_TAG, msg);
    }
  }

  public static void errorWithTag(String tag, String msg) {
    if (isLoggable() && msg != null) {
      tag = LOG_TAG + "[" + tag + "]";
      Log.e(tag, msg);
      writeRemote(tag, msg);
    }
  }

  public static void errorWithThrowable(String tag, String msg, Throwable t) {
    if (isLoggable() && msg != null) {
      tag = LOG_TAG + "[" + tag + "]";
      Log.e(tag, msg, t);
      // Only the throwable's message is recorded to file; the logcat entry gets the full stack
      // trace.
      writeRemote(tag, msg + ",throwable:" + t.getMessage());
    }
  }

  /**
   * No isLoggable check applies here: text starting with "{" or "[" is pretty-printed with an
   * indent of 4, and any other text is printed as given.
   */
  public static void printJson(String tag, String msg, String headString) {
    try {
      String message = null;
      if (msg.startsWith("{")) {
        JSONObject jsonObject = new JSONObject(msg);
        message = jsonObject.toString(4);
      } else if (msg.startsWith("[")) {
        JSONArray jsonArray = new JSONArray(msg);
        message = jsonArray.toString(4);
      } else {
        message = msg;
      }
      Log.i(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
      String BR = System.getProperty("line.separator");
      if (!TextUtils.isEmpty(headString)) {
        message = headString + BR + message;
      }
      // headString, when present, becomes the first line, and each line is then logged separately
      // between a fixed opening line and a fixed closing line.
      String[] lines = message.split(BR);
      for (String line : lines) {
        Log.i(tag, "\u2551 " + line);
      }
      Log.i(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
    } catch (Exception e) {
      // A JSON parse failure or a null msg ends up here; errorWithTag then logs the raw text under
      // the usual gate, and a null msg is dropped.
      e.printStackTrace();
      errorWithTag(tag, msg);
    }
  }

  public static void perf(String msg) {
    // The output tag becomes LOG_TAG + "[PerfLog]", at info level.
    infoWithTag("PerfLog", msg);
  }

  public static void writeRemote(String tag, String msg) {
    // Calling this directly bypasses isLoggable and depends only on isRecording.
    if (isRecording()) {
      LogFileWriter.writeLog(tag, msg);
    }
  }
}
