/*
 * Static log helpers over android.util.Log. Only verbose is filtered, by the public level field;
 * info and error always log.
 */
package com.pelvavia.engine.utils;

import android.util.Log;

/**
 * The engine's log, onto android.util.Log; verbose lines show only when level is VERBOSE.
 */
public class LogUtils {
    public static int level = Log.DEBUG;

    public static void verbose(String tag, String msg) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        // String.valueOf turns a null message into the text "null", so an exception without a
        // message still logs along with its stack trace.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
