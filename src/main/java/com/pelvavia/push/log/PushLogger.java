/*
 * Static facade over android.util.Log. It prefixes tags with "Push." and writes verbose, debug and
 * info output only while the logSwitch flag is on; the warn and error overloads always write.
 */
package com.pelvavia.push.log;

import android.util.Log;

/**
 * The push SDK's log, onto android.util.Log. Verbose, debug and info lines are written only while
 * logSwitch is on (DEBUG_SWITCH in pushconfig.properties); warnings and errors always.
 */
public final class PushLogger {
	/**
	 * Public and mutable, so any code can flip it; every call reads the current value, and it is
	 * false until set.
	 */
	public static boolean logSwitch = false;

	private PushLogger() {
	}

	public static String getFormattedTag(String simpleClassName) {
		return "Push." + simpleClassName;
	}

	public static void verbose(String tag, String msg) {
		if (logSwitch) {
			Log.v(tag, msg);
		}
	}

	public static void debug(String tag, String msg) {
		if (logSwitch) {
			Log.d(tag, msg);
		}
	}

	public static void info(String tag, String msg) {
		if (logSwitch) {
			Log.i(tag, msg);
		}
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void warn(String tag, Throwable e) {
		Log.w(tag, e);
	}

	public static void warn(String tag, String msg, Throwable e) {
		Log.w(tag, msg, e);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void error(String tag, Throwable e) {
		// String.valueOf turns a null throwable into the text "null" instead of failing.
		Log.e(tag, String.valueOf(e), e);
	}

	public static void error(String tag, String msg, Throwable e) {
		Log.e(tag, msg, e);
	}
}
