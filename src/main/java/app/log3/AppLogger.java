/*
 * Sends app log text to Android logcat at debug, info, warn, error or verbose level, or hands it
 * to LogFileWriter, which appends it to files on its own single writer thread. Every logcat method
 * checks the shared enabled flag first, and most pass the text through appendCallerInfo, which can
 * add the call site. The error, event, magician and JSON syntax writers first move to a TaskRunner
 * background task. That task builds a per-process directory under LogFileWriter.logDirectory from
 * ProcessUtils.getProcessName and then queues the write. Methods without a tag argument use the
 * app package name as the tag.
 */
package app.log3;

import android.text.format.Time;

import java.io.File;
import java.util.Random;

import app.process.ProcessUtils;

import app.thread.TaskRunner;

import app.config3.AppContextHolder;

import config.LogConfig;

public class AppLogger {

    /**
     * Each directory name is joined under LogFileWriter.logDirectory. The background writers then
     * add a subdirectory named after the current process, giving <logDirectory>/error_log/<process
     * name>.
     */
    public static final String EVENT_LOG_DIR = "event_log";

    public static final String ERROR_LOG_DIR = "error_log";

    public static final String MAGICIAN_ERROR_LOG_DIR = "magician_error_log";

    public static final String JSON_SYNTAX_ERROR_LOG_DIR = "json_syntax_exception_log";

    public static final String MAGICIAN_EVENT_LOG_DIR = "magician_event_log";

    /**
     * Starts from LogConfig.debug but is public and mutable. It gates all logcat output, the
     * logcat echo of the background writers, and writeDefaultLogTagged and writeLogCaller. The
     * other file-writing methods write whatever its value.
     */
    public static boolean enabled = LogConfig.debug;

    public static void logError(Object content) {
        logErrorTagged(content, false);
    }

    /**
     * Adds one stack frame, as any logger method does, so with verbose true the reported location
     * is the code that called formatMessage.
     */
    public static String formatMessage(String log, boolean verbose) {
        return appendCallerInfo(log, verbose);
    }

    public static void logDebug(Object content) {
        logDebugTagged(content, false);
    }

    /**
     * String.valueOf turns a null content into the text "null" instead of throwing; the other
     * Object-taking methods convert the same way.
     */
    public static void logDebugTagged(Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.d(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logDebugWithTag(String tag, Object content) {
        logDebugCaller(tag, content, false);
    }

    public static void logDebugThrowableCaller(String tag, Object content, Throwable tr, boolean verbose) {
        if (enabled) {
            android.util.Log.d(tag, appendCallerInfo(String.valueOf(content), verbose), tr);
        }
    }

    public static void logDebugWithThrowable(String tag, Object content, Throwable tr) {
        logDebugThrowableCaller(tag, content, tr, false);
    }

    public static void logDebugCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.d(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    /**
     * formatArgs runs only after the enabled check, so nothing is formatted while logging is off.
     */
    public static void logDebugFormat(String tag, String format, Object... args) {
        if (enabled) {
            android.util.Log.d(tag, appendCallerInfo(formatArgs(format, args), false));
        }
    }

    public static void logErrorTagged(Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.e(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logErrorWithTag(String tag, Object content) {
        logErrorCaller(tag, content, false);
    }

    public static void logErrorWithThrowable(String tag, Object content, Throwable tr) {
        logErrorThrowableCaller(tag, content, tr, false);
    }

    public static void logErrorCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.e(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logErrorThrowableCaller(String tag, Object content, Throwable tr, boolean verbose) {
        if (enabled) {
            android.util.Log.e(tag, appendCallerInfo(String.valueOf(content), verbose), tr);
        }
    }

    public static void logVerboseFormat(String tag, String format, Object... args) {
        if (enabled) {
            android.util.Log.v(tag, appendCallerInfo(formatArgs(format, args), false));
        }
    }

    /**
     * The first argument is the format pattern. With null or no arguments it is returned
     * untouched, so formatArgs("100%", null) gives "100%" and the lone percent sign is never
     * parsed. If String.format throws, for example for "%d" given a string, the raw pattern is
     * returned and the stack trace is printed only when enabled.
     */
    public static String formatArgs(String tag, Object[] args) {
        if (args == null || args.length == 0) {
            return tag;
        }
        try {
            return String.format(tag, args);
        } catch (Throwable e) {
            if (enabled) {
                e.printStackTrace();
            }
            return tag;
        }
    }

    /**
     * Returns the parent directory, without the per-process subdirectory that
     * writeMagicianErrorLog adds, read from logDirectory as it stands at the time of the call.
     */
    public static File getMagicianErrorLogFile() {
        return new File(LogFileWriter.logDirectory + File.separator + MAGICIAN_ERROR_LOG_DIR);
    }

    public static File getJsonSyntaxErrorLogFile() {
        return new File(LogFileWriter.logDirectory + File.separator + JSON_SYNTAX_ERROR_LOG_DIR);
    }

    public static File getMagicianEventLogFile() {
        return new File(LogFileWriter.logDirectory + File.separator + MAGICIAN_EVENT_LOG_DIR);
    }


    public static void logInfoThrowableCaller(String tag, Object content, Throwable tr, boolean verbose) {
        if (enabled) {
            android.util.Log.i(tag, appendCallerInfo(String.valueOf(content), verbose), tr);
        }
    }

    public static void logInfoTagged(Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.i(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logInfo(Object content) {
        logInfoTagged(content, false);
    }

    public static void logInfoWithTag(String tag, Object content) {
        logInfoCaller(tag, content, false);
    }

    public static void logInfoWithThrowable(String tag, Object content, Throwable tr) {
        logInfoThrowableCaller(tag, content, tr, false);
    }

    public static void logInfoFormat(String tag, String format, Object... args) {
        if (enabled) {
            android.util.Log.i(tag, appendCallerInfo(formatArgs(format, args), false));
        }
    }

    public static void logInfoCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.i(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logErrorStackTrace(String tag, Throwable stack) {
        if (enabled) {
            android.util.Log.e(tag, android.util.Log.getStackTraceString(stack));
        }
    }

    // Adds the source location and thread name of the logging call site
    public static String appendCallerInfo(String content, boolean verbose) {
        // With verbose false the content comes back unchanged, which every non-verbose wrapper
        // relies on. Index 4 skips the frames of the stack walk itself, appendCallerInfo, and the
        // one logging method that called it. The recorded location is therefore whoever called
        // that logging method; one more or one fewer wrapper level points at a different frame.
        if (verbose) {
            StackTraceElement traceElement = Thread.currentThread().getStackTrace()[4];
            // Produces the content, then "\n\r", then text such as "com.x.Foo.bar(Foo.java:12) /
            // Thread:main".
            content = String.format("%s\n\r%s", content, traceElement.getClassName() + "." + traceElement.getMethodName() + "(" + traceElement.getFileName() + ":" + traceElement.getLineNumber() + ") / Thread:" + Thread.currentThread().getName());
        }
        return content;
    }

    /**
     * Skips appendCallerInfo and puts the full stack trace after two spaces.
     */
    public static void logErrorWithStackFormat(String tag, Throwable stack, String format, Object... args) {
        if (enabled) {
            String content = formatArgs(format, args);
            // formatArgs returns null whenever format is null; the empty string keeps the message
            // from starting with the word "null".
            if (content == null) {
                content = "";
            }
            android.util.Log.e(tag, content + "  " + android.util.Log.getStackTraceString(stack));
        }
    }

    public static void logVerbose(Object content) {
        logVerboseTagged(content, false);
    }

    public static void logVerboseTagged(Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.v(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logWarnCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.w(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logVerboseCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.v(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logVerboseWithTag(String tag, Object content) {
        logVerboseCaller(tag, content, false);
    }

    public static void logVerboseWithThrowable(String tag, Object content, Throwable tr) {
        logVerboseThrowableCaller(tag, content, tr, false);
    }

    public static void logVerboseThrowableCaller(String tag, Object content, Throwable tr, boolean verbose) {
        if (enabled) {
            android.util.Log.v(tag, appendCallerInfo(String.valueOf(content), verbose), tr);
        }
    }

    public static void logVerboseArgs(String tag, String format, Object... args) {
        if (enabled) {
            android.util.Log.v(tag, appendCallerInfo(formatArgs(format, args), false));
        }
    }

    public static void logWarn(Object content) {
        logWarnTagged(content, false);
    }

    public static void logWarnWithTag(String tag, Object content) {
        logWarnCaller(tag, content, false);
    }

    public static void logWarnTagged(Object content, boolean verbose) {
        if (enabled) {
            android.util.Log.w(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void logWarnWithThrowable(String tag, Object content, Throwable tr) {
        logWarnThrowableCaller(tag, content, tr, false);
    }

    public static void logWarnThrowableCaller(String tag, Object content, Throwable tr, boolean verbose) {
        if (enabled) {
            android.util.Log.w(tag, appendCallerInfo(String.valueOf(content), verbose), tr);
        }
    }

    public static void writeEventLog(String tag, Object content) {
        writeEventLogAsync(tag, content, false);
    }

    public static void writeErrorLog(String tag, Object content) {
        writeErrorLogAsync(tag, content, false);
    }

    public static void logWarnFormat(String tag, String format, Object... args) {
        if (enabled) {
            android.util.Log.w(tag, appendCallerInfo(formatArgs(format, args), false));
        }
    }

    /**
     * Works in two stages. The TaskRunner task resolves the process name, which may use reflection
     * or read /proc on first use, and builds the file name. LogFileWriter.writeLogAsync then
     * queues the actual append on its writer thread. Each call targets a file named "error_", then
     * the local time to the second, then a random 0 to 9999. Two calls in the same second share a
     * file only when their random numbers match. No line timestamp is written because the time is
     * already in the file name.
     */
    public static void writeErrorLogAsync(final String tag, final Object content, final boolean verbose) {
        TaskRunner.executeBackground(new Runnable() {
            @Override
            public void run() {
                // An empty process name leaves the file directly in error_log rather than a
                // subdirectory.
                String logDir = ProcessUtils.getProcessName();
                String path = LogFileWriter.logDirectory + File.separator + ERROR_LOG_DIR + File.separator + logDir;
                Time time = new Time();
                time.setToNow();
                // With verbose true, formatMessage reports the frame that called it, which here is
                // this run method.
                LogFileWriter.writeLogAsync(tag, formatMessage(String.valueOf(content), verbose), path, "error_" + time.format("%Y-%m-%d_%H:%M:%S") + new Random().nextInt(10000) + ".txt", false);
                // Echoes the raw content at info level under the same tag, without caller info.
                if (enabled) {
                    logInfoWithTag(tag, content);
                }
            }
        });
    }

    /**
     * Same two-stage flow as writeErrorLogAsync, under event_log; the file names still begin with
     * "error_".
     */
    public static void writeEventLogAsync(final String tag, final Object content, final boolean verbose) {
        TaskRunner.executeBackground(new Runnable() {
            @Override
            public void run() {
                String logDir = ProcessUtils.getProcessName();
                String path = LogFileWriter.logDirectory + File.separator + EVENT_LOG_DIR + File.separator + logDir;
                Time time = new Time();
                time.setToNow();
                LogFileWriter.writeLogAsync(tag, formatMessage(String.valueOf(content), verbose), path, "error_" + time.format("%Y-%m-%d_%H:%M:%S") + new Random().nextInt(10000) + ".txt", false);
                if (enabled) {
                    logInfoWithTag(tag, content);
                }
            }
        });
    }

    /**
     * Same flow, but the content is written as given, with no formatMessage step and so no verbose
     * option.
     */
    public static void writeMagicianErrorLog(final String tag, final Object content) {
        TaskRunner.executeBackground(new Runnable() {
            @Override
            public void run() {
                String logDir = ProcessUtils.getProcessName();
                String path = LogFileWriter.logDirectory + File.separator + MAGICIAN_ERROR_LOG_DIR + File.separator + logDir;
                Time time = new Time();
                time.setToNow();
                LogFileWriter.writeLogAsync(tag, String.valueOf(content), path, "error_" + time.format("%Y-%m-%d_%H:%M:%S") + new Random().nextInt(10000) + ".txt", false);
                if (enabled) {
                    logInfoWithTag(tag, content);
                }
            }
        });
    }

    public static void writeMagicianEventLog(final String tag, final Object content) {
        TaskRunner.executeBackground(new Runnable() {
            @Override
            public void run() {
                String logDir = ProcessUtils.getProcessName();
                String path = LogFileWriter.logDirectory + File.separator + MAGICIAN_EVENT_LOG_DIR + File.separator + logDir;
                Time time = new Time();
                time.setToNow();
                LogFileWriter.writeLogAsync(tag, String.valueOf(content), path, "error_" + time.format("%Y-%m-%d_%H:%M:%S") + new Random().nextInt(10000) + ".txt", false);
                if (enabled) {
                    logInfoWithTag(tag, content);
                }
            }
        });
    }

    /**
     * Checks enabled before queuing and writes to the daily default file in logDirectory with a
     * millisecond timestamp.
     */
    public static void writeDefaultLog(Object content) {
        writeDefaultLogTagged(content, false);
    }

    public static void writeDefaultLogTagged(Object content, boolean verbose) {
        if (enabled) {
            LogFileWriter.writeLog(AppContextHolder.getPackageName(), appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    public static void writeLogWithTag(String tag, Object content) {
        writeLogCaller(tag, content, false);
    }

    public static void writeLogCaller(String tag, Object content, boolean verbose) {
        if (enabled) {
            LogFileWriter.writeLog(tag, appendCallerInfo(String.valueOf(content), verbose));
        }
    }

    /**
     * Reaches the same file as writeLogWithTag but writes even when enabled is false.
     */
    public static void writeTaggedLog(String tag, Object content) {
        writeLogFileCaller(tag, content, false);
    }

    public static void writeLogToDir(String tag, Object content, String dir) {
        writeLogToDirCaller(tag, content, dir, false);
    }

    /**
     * An empty dir falls back to logDirectory and an empty name falls back to the daily xlog_
     * file; the line gets a timestamp.
     */
    public static void writeLogToDirAndName(String tag, Object content, String dir, String fileName) {
        writeLogToDirAndNameCaller(tag, content, dir, fileName, false);
    }

    public static void writeLogToDirAndNameCaller(String tag, Object content, String dir, String fileName, boolean verbose) {
        LogFileWriter.writeLogWithName(tag, appendCallerInfo(String.valueOf(content), verbose), dir, fileName);
    }

    public static void writeLogFileCaller(String tag, Object content, boolean verbose) {
        LogFileWriter.writeLog(tag, appendCallerInfo(String.valueOf(content), verbose));
    }

    /**
     * A null file name makes LogFileWriter pick the daily xlog_ file inside dir.
     */
    public static void writeLogToDirCaller(String tag, Object detail, String dir, boolean verbose) {
        LogFileWriter.writeLogWithName(tag, appendCallerInfo(String.valueOf(detail), verbose), dir, null);
    }

    public static void writeLogToDirAsync(String tag, Object content, String dir, String fileName) {
        writeLogToDirAsyncCaller(tag, content, dir, fileName, false);
    }

    /**
     * writeTimestampedLog always adds the timestamp, giving the same line layout as
     * writeLogToDirAndNameCaller.
     */
    public static void writeLogToDirAsyncCaller(String tag, Object content, String dir, String fileName, boolean verbose) {
        LogFileWriter.writeTimestampedLog(tag, appendCallerInfo(String.valueOf(content), verbose), dir, fileName);
    }

    /**
     * Writes errorInfo as given into a fresh file under json_syntax_exception_log/<process name>.
     * There is no caller info, no logcat echo and no enabled check.
     */
    public static void writeJsonSyntaxLog(final String tag, final String errorInfo) {
        TaskRunner.executeBackground(new Runnable() {
            @Override
            public void run() {
                String logDir = ProcessUtils.getProcessName();
                String path = LogFileWriter.logDirectory + File.separator + JSON_SYNTAX_ERROR_LOG_DIR + File.separator + logDir;
                Time time = new Time();
                time.setToNow();
                LogFileWriter.writeLogAsync(tag, errorInfo, path, "error_" + time.format("%Y-%m-%d_%H:%M:%S") + new Random().nextInt(10000) + ".txt", false);
            }
        });
    }
}
