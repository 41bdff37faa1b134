/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry): the logger interface an app
 * hands to Logger.setLogger.
 */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
