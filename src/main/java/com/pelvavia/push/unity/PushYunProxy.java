/*
 * Bridges native push events to a Unity game object through UnityPlayer.UnitySendMessage. Until
 * setListenerName supplies the receiver's name, the latest notification JSON and the latest token
 * wait in fields; they are sent once and then cleared. A later arrival overwrites an earlier one,
 * so only the last of each is delivered. UnityNotificationHandService reads the ring flag to
 * decide whether the base notification handling runs.
 */
package com.pelvavia.push.unity;

import android.content.Context;

import com.pelvavia.push.PushManager;
import com.pelvavia.push.log.PushLogger;
import com.unity3d.player.UnityPlayer;

public class PushYunProxy {
    private static final String TAG = PushLogger.getFormattedTag(PushYunProxy.class.getSimpleName());
    static PushYunProxy INSTANCE = null;
    Context context;
    String listenerName;
    String pushEventString = null;
    private boolean mRing = true;
    private String mToken = null;
    private String mGeoLocationString = "";

    /**
     * Every construction replaces the shared INSTANCE, so instance() returns the most recently
     * created proxy.
     */
    public PushYunProxy() {
        INSTANCE = this;
    }

    public static PushYunProxy instance() {
        if(INSTANCE == null) {
            INSTANCE = new PushYunProxy();
        }

        return INSTANCE;
    }

    public boolean getNotificationRing() {
        return mRing;
    }

    public void setNotificationRing(boolean value) {
        mRing = value;
    }

    public void setContext(Context ctx) {
        context = ctx;
    }

    /**
     * Buffered values are flushed in a fixed order: the notification first, then the registration
     * token.
     */
    public void setListenerName(String name) {
        listenerName = name;
        if( null != pushEventString ) {
            UnityPlayer.UnitySendMessage(listenerName, "onPushNotificationsReceived", pushEventString);
            pushEventString = null;
        }

        if( null != mToken ) {
            UnityPlayer.UnitySendMessage(listenerName, "onPushRegistered", mToken);
            mToken = null;
        }
    }

    public void onPushReceiveEvent(String eventJson) {
        if(listenerName == null) {
            pushEventString = eventJson;
            return;
        }

        UnityPlayer.UnitySendMessage(listenerName, "onPushNotificationsReceived", eventJson);
    }

    public void onPushYunRegistered(String token) {
        if(listenerName == null) {
            mToken = token;
        } else {
            UnityPlayer.UnitySendMessage(listenerName, "onPushRegistered", token);
        }
    }

    public void onLocationReceived(String locationJsonString) {
        // The location string is only kept and logged; nothing here forwards it to Unity.
        mGeoLocationString = locationJsonString;
        PushLogger.info(TAG, "PushProxy get location:" + mGeoLocationString);
    }

    public void registerTag(String tag) {
        PushManager.registerTag(tag);
    }

    public void unRegisterTag(String tag) {
        PushManager.unregisterTag(tag);
    }
}
