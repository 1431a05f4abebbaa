/*
 * Filters the library's log calls by one process-wide level. A message goes to android.util.Log
 * only if its priority is at or above the level set with setLogLevel.
 */
package com.pelrivo.breakingpush.utils;

import android.util.Log;

/**
 * Library log, written through android.util.Log from the set level on (a Log priority, INFO by
 * default).
 */
public class PushLog {
    private static int logLevel = Log.INFO;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String msg) {
        if (logLevel <= Log.VERBOSE) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        // With the default INFO (4), DEBUG (3) messages are dropped, because 4 <= 3 is false.
        if (logLevel <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logLevel <= Log.INFO) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (logLevel <= Log.WARN) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logLevel <= Log.ERROR) Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (logLevel <= Log.ERROR) Log.e(tag, msg, t);
    }
}
