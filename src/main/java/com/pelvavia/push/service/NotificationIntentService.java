/*
 * Default subclass of the core service that turns each delivered message map into a system
 * notification. getNotification reads the title from the config and the body and "ts" sound,
 * vibrate and clearable settings from the map. getPendingIntent builds the tap intent that sends a
 * FEEDBACK action back to this same service class, carrying the nid, the "tc" action and any
 * rich-media URL. The other hooks only log.
 */
package com.pelvavia.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.location.PushLocationManager;
import com.pelvavia.push.location.geoFence.PushGeoFence;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.util.HashMap;

public class NotificationIntentService extends CoreMsgIntentService {
    private static final String TAG = PushLogger.getFormattedTag(NotificationIntentService.class.getSimpleName());
    /**
     * Holds the notification built for the most recent message, or null if building failed, so
     * subclasses can inspect it.
     */
    protected Notification notification;

    /**
     * Subclasses return true to build the notification without posting it.
     */
    protected boolean silentNotification() {
        return false;
    }

    @Override
    protected void onMessageDelivered(HashMap<String, String> msgHashMap) {
        notification = getNotification(getApplicationContext(), msgHashMap);

        if (!silentNotification() && notification != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // Every notification is posted with id 1, so a new message replaces the one currently
            // shown.
            notificationManager.notify(1, notification);
        }
    }

    @Override
    protected void onError(String errorId) {
        PushLogger.error(TAG, errorId);
    }

    private Notification getNotification(Context context,
            HashMap<String, String> msgHashMap) {
        Notification notification = null;
        try {
            // Get Values
            String nid = msgHashMap.get("com_pushyun_nid");
            String title = PushManager.getConfig().getAppName(context);
            String msg = msgHashMap.get("body");
            boolean clearable = true;
            int defaults = Notification.DEFAULT_ALL;

            // The settings are encoded as decimal digits: hundreds means sound, tens means
            // vibrate, and ones means not clearable. For example, 101 gives sound only and an
            // ongoing notification. Values not listed keep DEFAULT_ALL and stay clearable. A
            // non-numeric "ts" throws, and the method then returns null.
            if (msgHashMap.get("ts") != null) {
                int moduleSetting = Integer.valueOf(msgHashMap.get("ts"));
                switch (moduleSetting) {
                    case 1:
                        clearable = false;
                        break;
                    case 100:
                        defaults = Notification.DEFAULT_SOUND;
                        break;
                    case 101:
                        defaults = Notification.DEFAULT_SOUND;
                        clearable = false;
                        break;
                    case 10:
                        defaults = Notification.DEFAULT_VIBRATE;
                        break;
                    case 11:
                        defaults = Notification.DEFAULT_VIBRATE;
                        clearable = false;
                        break;
                    case 110:
                        defaults = Notification.DEFAULT_ALL;
                        break;
                    case 111:
                        defaults = Notification.DEFAULT_ALL;
                        clearable = false;
                        break;
                    default:
                        break;
                }
            }

            ApplicationInfo appInfo = PushManager.getConfig().getAppInfo(getApplicationContext());

            PendingIntent pendingIntent = getPendingIntent(msgHashMap, nid);
            // Before Jelly Bean the fields and flags are set directly. From Jelly Bean on, the
            // Builder maps clearable to auto-cancel and ongoing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notification = new Notification(appInfo.icon, title,
                        System.currentTimeMillis());

                notification.setLatestEventInfo(getApplicationContext(), title, msg, pendingIntent);
                notification.flags |= clearable ? Notification.FLAG_AUTO_CANCEL : Notification.FLAG_NO_CLEAR;
                notification.defaults = defaults;
                notification.contentIntent = pendingIntent;
            } else {
                notification = new Notification.Builder(this)
                    .setSmallIcon(appInfo.icon)
                    .setContentText(msg)
                    .setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setDefaults(defaults)
                    .setOngoing(!clearable)
                    .setAutoCancel(clearable)
                    .build();
            }
        } catch (Exception e) {
            PushLogger.error(TAG, "Error occured when getNotification() with message map: " + msgHashMap, e);
        }
        return notification;
    }

    private PendingIntent getPendingIntent(HashMap<String, String> msgHashMap, String nid) {

        Intent intent = new Intent("com.pelvavia.push.action.FEEDBACK");

        // The intent targets the runtime class, so a tap is handled by handleFeedBack in whichever
        // subclass is running.
        intent.setClass(getApplicationContext(), getClass());
        intent.putExtra("com_pushyun_nid", nid);

        String tc = msgHashMap.get("tc");
        if (!StrUtils.isEmpty(tc)) {
            // The first character picks the action and the text after the first two characters is
            // its parameter. For example, "2,host/path" sets code 2 with "host/path" as the
            // parameter. A '0' or any other character sets no code, so the tap only brings the app
            // to the front or opens rich media.
            char actionType = tc.charAt(0);
            switch (actionType) {
                case '0':
                    // only show
                    break;
                case '1':
                    // package name
                    intent.putExtra("operation-hit-message", 1);
                    break;
                case '2':
                    // url
                    intent.putExtra("operation-hit-message", 2);
                    break;
            }
            intent.putExtra("operation-hit-message-param", tc.substring(Math.min(2, tc.length())));
        }

        if (msgHashMap.containsKey("tr")) {
            // Keeps an http or https URL from "tr" whose host has at least three dot-separated
            // word parts, and that URL becomes the rich-media address.
            String url = StrUtils.invokeRegxFindString(msgHashMap.get("tr"),
                    "http(s)*://\\w+(\\.\\w+){2,}.*");
            if (!StrUtils.isEmpty(url)) {
                intent.putExtra("push-rich-media", url);
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // and each new message overwrites its extras.
        return PendingIntent.getService(
                getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * These default hooks only log their arguments.
     */
    @Override
    protected void onRegistered(String registrationId, PushConfig.Service service) {
        PushLogger.error(TAG, String.format("Register %s %s", registrationId, service));
    }

    @Override
    protected void onGeoFenceTrigger(PushGeoFence geoFence, PushLocationManager.Event type, PushLocation location) {
        PushLogger.error(TAG, String.format("User %s %s at %s", type, geoFence, location));
    }

    @Override
    protected void onLocationChanged(PushLocation location) {
        PushLogger.error(TAG, String.format("New Location %s", location));
    }
}
