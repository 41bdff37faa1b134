/*
 * Formats a date as a fixed-length 17-digit string, from year down to millisecond.
 */
package com.pelvavia.engine.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StrUtils {

    /**
     * The date as digits only, to the millisecond: 20250131235959123.
     */
    public static String getTimestampStringOnlyContainNumber(Date date) {
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe; Locale.US
        // keeps the digits ASCII in every locale.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(date);
    }
}
