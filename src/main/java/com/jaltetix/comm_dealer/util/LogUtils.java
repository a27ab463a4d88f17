/*
 * Formats log lines through android.util.Log, prefixing each message with the calling class,
 * method and line. Every public method routes through the private log(int, ...). That method
 * returns at once because isLoggable always returns false, so no output is produced.
 */
package com.jaltetix.comm_dealer.util;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Log util
 */
public class LogUtils {

    private static boolean isLoggable() {

        return false;
    }

    public static void verbose(String tag, String msg) {

            log(Log.VERBOSE, tag, msg);
    }

    public static void debug(String tag, String msg) {

            log(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {

            log(Log.INFO, tag, msg);
    }


    public static void log(String tag, String msg) {

            log(Log.DEBUG, tag, msg);
    }

    public static void error(String tag, String msg) {

            log(Log.ERROR, tag, msg);
    }

    @NonNull
    private static String buildMessage(String tag, String msg, StackTraceElement[] sts) {

        String result = "";
        int index = 4;
        if (index < sts.length - 1) {
            StackTraceElement st = sts[index];
            String className = st.getClassName();
            int fromIndex = className.lastIndexOf(".");
            String simpleClassName = className.substring(fromIndex + 1);
            result = new StringBuilder()
                    .append("[").append(simpleClassName)
                    .append("，").append(st.getMethodName())
                    .append("，(").append(st.getLineNumber()).append(")]--")
                    .append(tag).append("\n").append(msg).toString();
        } else {
            result = new StringBuilder().append(tag).append("\n").append(msg).toString();
        }
        return result;
    }

    private static void log(int level, String tag, String msg) {
        if (!LogUtils.isLoggable()) {
            return;
        }
        String message = buildMessage(tag, msg, Thread.currentThread().getStackTrace());
        // Every line goes out under this fixed tag, and the caller's tag moves into the message
        // text.
        String logString = "LogUtils==";
        switch (level) {
            case Log.VERBOSE:
                Log.v(logString, message);
                break;
            case Log.INFO:
                Log.i(logString, message);
                break;
            case Log.ERROR:
                Log.e(logString, message);
                break;
            case Log.WARN:
                Log.w(logString, message);
                break;
            // WARN has no public wrapper. debug and log both land here, as does any unknown level.
            case Log.DEBUG:
            default:
                Log.d(logString, message);
        }
    }
}
