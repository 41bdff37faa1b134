/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry): Logger.setLogger; the
 * stand-in writes its own lines to the logger set.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        logger.setTag("MiPush");
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
