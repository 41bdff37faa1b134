/*
 * Receives MiPush callbacks and relays them into the push library. An incoming message is copied
 * into an Intent and started on the app's configured intent service; pass-through 0 messages go
 * out as feedback actions carrying their nid. A successful "register" command sends the MiPush
 * registration id through the LOGIN API. On HTTP 200 the MiPushManager singleton reports the
 * registration. Every command result is logged.
 */
package com.pelvavia.push.xiaomi;

import android.content.Context;
import android.content.Intent;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.log.PushLogger;
import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class MiMessageReceiver extends PushMessageReceiver {
    private static final String TAG = PushLogger.getFormattedTag(MiMessageReceiver.class.getSimpleName());

    @Override
    public void onReceiveMessage(Context context, MiPushMessage message) {
        PushLogger.debug(TAG, "onReceiveMessage is called. " + message.toString());

        try {
            // The content must parse as a JSON object; a parse failure, like any later exception,
            // is logged and no Intent is started.
            JSONObject content = new JSONObject(message.getContent());
            Intent newIntent = new Intent();
            newIntent.setAction("com.pelvavia.push.action.RECEIVE");
            // store body for showing notification
            newIntent.putExtra("body", message.getDescription());
            // store extra data of server
            for(Iterator<String> iter = content.keys(); iter.hasNext(); ) {
                String key = iter.next();
                newIntent.putExtra(key, content.getString(key));
            }

            int passThrough = message.getPassThrough();
            newIntent.putExtra("notification_passthrough", passThrough);
            // A pass-through value of 0 switches the action to FEEDBACK. getString throws when
            // "com_pushyun_nid" is absent, which abandons the whole delivery.
            if (message.getPassThrough() == 0) {
                String nid = content.getString("com_pushyun_nid");
                newIntent.setAction("com.pelvavia.push.action.FEEDBACK");
                newIntent.putExtra("com_pushyun_nid", nid);
            }

            Context appContext = PushManager.getApplicationContext();
            PushConfig config = PushManager.getConfig();
            // The target service's class name comes from PushConfig, not from this receiver, and
            // the service is started on the application context.
            newIntent.setClassName(appContext, config.getAppIntentServicePath());
            appContext.startService(newIntent);
        } catch (Exception e) {
            PushLogger.error(TAG, "onReceiveMessage from MiPush", e);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        PushLogger.debug(TAG, "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        String log;
        if ("register".equals(command)) {
            log = getLogString("register", message);
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                // On success the first command argument is taken as the registration id and passed
                // to LOGIN. A failed registration is only logged.
                String regId = message.getCommandArguments().get(0);
                APIManager.getInstance().resolve(APIManager.API.LOGIN, regId, new PushCallback<PushResponse>() {

                    @Override
                    public void onResult(PushResponse pushResponse) {
                        // Non-200 responses are dropped without a retry.
                        if (pushResponse.getCode() == HttpURLConnection.HTTP_OK) {
                            JSONObject loginData = (JSONObject)pushResponse.getBody();
                            MiPushManager.getInstance().notifyRegistered(loginData, PushConfig.Service.MIPUSH);
                        }
                    }
                });
            }
        } else if ("set-alias".equals(command)) {
            log = getLogString("set alias", message);
        } else if ("unset-alias".equals(command)) {
            log = getLogString("unset alias", message);
        } else if (MiPushClient.COMMAND_SUBSCRIBE_TOPIC.equals(command)) {
            log = getLogString("subscribe topic", message);
        } else if (MiPushClient.COMMAND_UNSUBSCRIBE_TOPIC.equals(command)) {
            log = getLogString("unsubscribe topic", message);
        } else if ("accept-time".equals(command)) {
            log = getLogString("accept time", message);
        } else {
            log = getLogString("unknown", message);
        }
        PushLogger.info(TAG, log);
    }

    /**
     * Builds a log line from up to the first two command arguments, using null for any that are
     * missing. For example, a successful register with ["abc"] gives "register success with
     * param:abc ,null". A failure also appends the result code and the reason.
     */
    private String getLogString(String action, MiPushCommandMessage message) {
        String param1 = null;
        String param2 = null;
        List<String> arguments = message.getCommandArguments();
        if (arguments != null && arguments.size() > 0) {
            param1 = arguments.get(0);
        }
        if (arguments != null && arguments.size() > 1) {
            param2 = arguments.get(1);
        }
        String log;
        if (message.getResultCode() == ErrorCode.SUCCESS) {
            log = action + " success with param:" + param1 + " ," + param2;
        } else {
            log = action + "failed with param:" + param1 + " ," + param2 + ". code:" + message.getResultCode()
                    + ",reason:" + message.getReason();
        }
        return log;
    }
}
