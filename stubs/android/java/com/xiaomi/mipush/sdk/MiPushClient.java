/*
 * Stand-in for the Xiaomi MiPush client SDK (not served by any registry). registerPush makes a regId
 * for the app and answers the app's PushMessageReceiver (declared with action ACTION_RECEIVE_MESSAGE)
 * with a "register" command result; sendMessage hands a message pushed by Xiaomi's servers to it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MiPushClient {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    private static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscribe-topic";

    private static final Map<String, String> regIds = new HashMap<String, String>();

    /**
     * Answers at once with a random regId kept per package, whereas the real client registers with
     * Xiaomi's servers and answers later.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        MiPushCommandMessage result;
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.<String>emptyList(),
                    ErrorCode.ERROR_INVALID_PAYLOAD, "no app id or app key");
        } else {
            String regId;
            synchronized (regIds) {
                regId = regIds.get(context.getPackageName());
                if (regId == null) {
                    regId = UUID.randomUUID().toString().replace("-", "");
                    regIds.put(context.getPackageName(), regId);
                }
            }
            result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), ErrorCode.SUCCESS, null);
        }
        Logger.log("register " + appId + ": " + result);
        send(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra("command", result));
    }

    public static String getRegId(Context context) {
        synchronized (regIds) {
            return regIds.get(context.getPackageName());
        }
    }

    /** A message pushed by Xiaomi's servers to this app. */
    public static void sendMessage(Context context, MiPushMessage message) {
        send(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra("message", message));
    }

    private static void send(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
