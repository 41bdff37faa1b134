/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry): the result codes of
 * command results.
 */
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final long SUCCESS = 0L;
    public static final long ERROR_INVALID_PAYLOAD = 70000001L;
}
