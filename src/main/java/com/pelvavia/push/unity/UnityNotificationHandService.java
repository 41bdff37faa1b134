/*
 * Unity-facing notification handler. It keeps the base service's handling, gated for messages by
 * the proxy's ring flag. It forwards each message as JSON, and each registration token, to
 * PushYunProxy for delivery to Unity.
 */
package com.pelvavia.push.unity;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.service.NotificationIntentService;

import java.util.HashMap;

import org.json.JSONObject;

public class UnityNotificationHandService extends NotificationIntentService{
    private static final String TAG = PushLogger.getFormattedTag(UnityNotificationHandService.class.getSimpleName());

    @Override
    protected void onMessageDelivered(HashMap<String, String> message) {
        // With the ring flag off, the base class handling is skipped, but the message below still
        // reaches Unity.
        if(PushYunProxy.instance().getNotificationRing()) {
            super.onMessageDelivered(message);
        }

        PushLogger.debug(TAG, "UnityNotificationHandService Notification " + message.toString());

        try {
            // Each map entry becomes a string field, for example {"body":"hi"}; a failure here is
            // logged and the message is not forwarded.
            JSONObject json = new JSONObject(message);
            PushYunProxy.instance().onPushReceiveEvent(json.toString());
        } catch (Exception e) {
            PushLogger.error(TAG, "UnityNotificationHandService Error ", e);
        }
    }

    @Override
    protected void onRegistered(String token, PushConfig.Service service) {
        super.onRegistered(token, service);
        PushLogger.debug(TAG, "UnityNotificationHandService Register with service " +  service + "***** onRegistered *****" + token);

        try {
            PushYunProxy.instance().onPushYunRegistered(token);
        } catch (Exception e) {
            PushLogger.error(TAG, "UnityNotificationHandService onRegistered:" + token, e);
        }
    }
}
