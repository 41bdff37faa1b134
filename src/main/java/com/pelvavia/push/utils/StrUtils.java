/*
 * Null-tolerant string helpers: emptiness and equality checks, joining collections and JSON
 * arrays, ISO 8601 UTC formatting, regex find and replace, and a readable dump of a Bundle.
 */
package com.pelvavia.push.utils;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public final class StrUtils {
	private StrUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static String join(Collection<?> items, String separator) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (Object item : items) {
				if (sb.length() > 0) {
					sb.append(separator);
				}
				// Items are appended via their string value, so null items show as "null"; a null
				// collection gives "".
				sb.append(item);
			}
		}
		return sb.toString();
	}

	public static String linkJSONArrayByComma(JSONArray array) throws JSONException {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < array.length(); i++) {
			if (i > 0) {
				sb.append(',');
			}
			// No spaces are added: ["a","b"] gives "a,b", and an empty array gives "".
			sb.append(array.getString(i));
		}
		return sb.toString();
	}

	/** ISO 8601 time in UTC, e.g. 2017-03-01T08:30:00.000Z. */
	public static String getTimeStringIOS8061(Date date) {
		// A new SimpleDateFormat is made per call because that class is not thread-safe; Locale.US
		// keeps the digits ASCII whatever the device locale.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	/** The first match of regex in input, or null. */
	public static String invokeRegxFindString(String input, String regex) {
		if (input == null) {
			return null;
		}
		Matcher matcher = Pattern.compile(regex).matcher(input);
		return matcher.find() ? matcher.group() : null;
	}

	/** Replaces every match of regex with the replacement taken literally. */
	public static String invokeRegxReplace(String input, String regex, String replacement) {
		if (input == null) {
			return null;
		}
		// The regex is still treated as a pattern, but quoteReplacement makes any $ and \ in the
		// replacement literal.
		return input.replaceAll(regex, Matcher.quoteReplacement(replacement));
	}

	public static String toString(Bundle bundle) {
		if (bundle == null) {
			return "{}";
		}
		StringBuilder sb = new StringBuilder("{");
		for (String key : bundle.keySet()) {
			// A length above 1 means at least one pair already follows the opening brace, so
			// separators go only between pairs.
			if (sb.length() > 1) {
				sb.append(", ");
			}
			sb.append(key).append('=').append(bundle.get(key));
		}
		return sb.append('}').toString();
	}
}
