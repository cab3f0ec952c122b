/*
 * Appends log lines to files through one single-thread executor, so writes from any thread run one
 * at a time in the order they were queued. The static initializer picks the base directory once,
 * preferring external storage and falling back to the app's internal files directory; AppLogger
 * builds its subdirectories under it. Each task resolves the directory and file name, creates
 * missing directories, appends one UTF-8 line and closes the stream. The line is dropped when no
 * directory can be resolved or created.
 */
package app.log3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Time;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config3.AppContextHolder;

import config.LogConfig;

public class LogFileWriter {

    /**
     * Gives millisecond precision. SimpleDateFormat keeps mutable state, and both uses here run on
     * writeExecutor's single thread, so format calls never overlap.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd");

    public static final ActivityManager activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE);

    /**
     * One worker thread, so queued writes never hold the same file open at once.
     */
    public static ExecutorService writeExecutor;

    /**
     * Stays null when external storage is not mounted and no context is available. Writes with no
     * explicit directory are then dropped.
     */
    public static String logDirectory;

    public static int writeCount = 0;

    public static final boolean debugEnabled = false;

    static {
        writeExecutor = Executors.newSingleThreadExecutor();
        logDirectory = null;
        try {
            // "mounted" is Environment.MEDIA_MOUNTED. Any exception here is swallowed so the
            // internal fallback below still runs; the result is <external
            // storage>/<LogConfig.dirName>/log.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + LogConfig.dirName
                        + File.separator
                        + "log";
            }
        } catch (Throwable th) {
        }
        if (logDirectory == null) {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                logDirectory = context.getFilesDir().getAbsolutePath() + File.separator + "log";
            }
        }
    }

    public static void printLog(int i, String str, String str2) {
        android.util.Log.println(i, str, str2);
    }

    /**
     * Null dir and name resolve to logDirectory and the daily file, with the timestamp on.
     */
    public static void writeLog(final String str, final String str2) {
        writeLogWithName(str, str2, null, null);
    }

    public static void writeLogWithName(String str, String str2, String str3, String str4) {
        writeLogAsync(str, str2, str3, str4, true);
    }

    public static void writeLogAsync(final String tag, final String log, final String dir, final String fileName, final boolean appendTimestamp) {
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The time is taken when the task runs, so with a backlog it is later than the log
                // call.
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                String logDir = dir;
                // An empty dir falls back to logDirectory; if that is empty too, the line is
                // dropped without any error.
                if (TextUtils.isEmpty(logDir)) {
                    if (TextUtils.isEmpty(LogFileWriter.logDirectory)) {
                        return;
                    }
                    logDir = LogFileWriter.logDirectory;
                }
                FileOutputStream fileOutputStream = null;
                try {
                    try {
                        File file = new File(logDir);
                        // mkdirs also creates missing parents; if it fails the line is dropped.
                        if (!file.exists() && !file.mkdirs()) {
                            return;
                        }
                        String fileName2 = fileName;
                        // The default name gives one file per day per directory.
                        if (TextUtils.isEmpty(fileName2)) {
                            Time time = new Time();
                            time.setToNow();
                            fileName2 = "xlog_" + time.format("%Y_%m_%d") + ".txt";
                        }
                        // Append mode keeps existing lines and adds to the end.
                        fileOutputStream = new FileOutputStream(new File(file, fileName2), true);
                        StringBuilder sb = new StringBuilder();
                        // Layout is an optional "timestamp  ", then the tag, a colon, four spaces,
                        // the message and CRLF. For example, tag "Net" and log "ok" without a
                        // timestamp give "Net:    ok\r\n".
                        sb.append(appendTimestamp ? timestampFormat.format(date) + "  " : "");
                        sb.append(tag);
                        sb.append(":    ");
                        sb.append(log);
                        sb.append("\r\n");
                        fileOutputStream.write(sb.toString().getBytes("UTF-8"));
                    } catch (Exception e2) {
                        // Failures are only printed; the line is lost and the caller is never
                        // told.
                        e2.printStackTrace();
                    }
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Behaves like writeLogAsync with appendTimestamp true: same directory and file-name fallbacks
     * and the same line layout.
     */
    public static void writeTimestampedLog(final String str, final String str2, final String str3, final String str4) {
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                String str5 = str3;
                if (TextUtils.isEmpty(str5)) {
                    if (TextUtils.isEmpty(logDirectory)) {
                        return;
                    }
                    str5 = logDirectory;
                }
                FileOutputStream fileOutputStream = null;
                try {
                    try {
                        File file = new File(str5);
                        if (!file.exists() && !file.mkdirs()) {
                            return;
                        }
                        String str6 = str4;
                        if (TextUtils.isEmpty(str6)) {
                            Time time = new Time();
                            time.setToNow();
                            str6 = "xlog_" + time.format("%Y_%m_%d") + ".txt";
                        }
                        fileOutputStream = new FileOutputStream(new File(file, str6), true);
                        fileOutputStream.write((timestampFormat.format(date) + "  " + str + ":    " + str2 + "\r\n").getBytes("UTF-8"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
