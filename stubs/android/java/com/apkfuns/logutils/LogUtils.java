/*
 * Stand-in for com.apkfuns.logutils:library (not served by any registry): the d, i and e forms the
 * demo app calls, written onto android.util.Log.
 */
package com.apkfuns.logutils;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Logs String.valueOf(object) under a fixed tag, whereas the real LogUtils lays out
     * collections, bundles and JSON in readable blocks.
     */
    public static void d(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, text(message, args));
    }

    public static void i(Object object) {
        Log.i(TAG, String.valueOf(object));
    }

    public static void i(String message, Object... args) {
        Log.i(TAG, text(message, args));
    }

    public static void e(Object object) {
        Log.e(TAG, String.valueOf(object));
    }

    public static void e(String message, Object... args) {
        Log.e(TAG, text(message, args));
    }

    // A message with format specifiers takes its arguments; any other gets them appended.
    private static String text(String message, Object... args) {
        return message.contains("%") ? String.format(message, args) : message + " " + Arrays.deepToString(args);
    }
}
