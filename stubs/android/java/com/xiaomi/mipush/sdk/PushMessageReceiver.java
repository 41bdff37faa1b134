/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry): the receiver an app
 * extends. The stand-in's broadcasts (MiPushClient.ACTION_RECEIVE_MESSAGE) carry either a command
 * result ("command") or a message ("message").
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Has only onReceiveMessage and onCommandResult, whereas the real receiver also has pass-through,
 * notification-click and register-result callbacks.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("command")) {
            onCommandResult(context, (MiPushCommandMessage) intent.getSerializableExtra("command"));
        } else if (intent.hasExtra("message")) {
            onReceiveMessage(context, (MiPushMessage) intent.getSerializableExtra("message"));
        }
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
