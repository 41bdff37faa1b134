/*
 * Starts MiPush for the library. init registers the app with MiPush using the app id and key from
 * the shared config, then routes the MiPush SDK's log output into PushLogger. Starting and
 * stopping the service are no-ops here; messages and command results are handled in
 * MiMessageReceiver.
 */
package com.pelvavia.push.xiaomi;

import android.content.Intent;

import com.pelvavia.push.common.ServiceManager;
import com.pelvavia.push.log.PushLogger;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushManager extends ServiceManager {
    private static final String TAG = PushLogger.getFormattedTag(MiPushManager.class.getSimpleName());
    public static MiPushManager instance;

    public static synchronized MiPushManager getInstance() {
        if (instance == null) {
            instance = new MiPushManager();
        }

        return instance;
    }

    @Override
    public void init() {
        PushLogger.info(TAG, "Device is MIUI ROM and config right, start MiPush service");
        MiPushClient.registerPush(applicationContext, pushConfig.getMiPushAppId(), pushConfig.getMiPushAppKey());

        // Log calls that carry a Throwable go to warn and plain ones go to debug, both under this
        // class's tag; the SDK's own tag is ignored.
        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                PushLogger.warn(TAG, content, t);
            }

            @Override
            public void log(String content) {
                PushLogger.debug(TAG, content);
            }
        };
        Logger.setLogger(applicationContext, newLogger);
    }

    @Override
    public void startService(Intent intent, int seconds) {
        // Do nothing
    }

    @Override
    public void stopService(int seconds) {
        // Do nothing
    }
}
