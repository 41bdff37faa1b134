/*
 * Runs the push SDK under Robolectric with UnityApplication, with UnityNotificationHandService as
 * message processor, and pushes one message through the PushServer stub. It then checks what
 * reaches Unity through the UnityPlayer stub's sentMessages list. Nothing may be sent while no
 * listener name is set. Setting the name must deliver the notification first and the registration
 * token second.
 */
package com.pelvavia.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelvavia.push.unity.PushYunProxy;
import com.pelvavia.push.unity.UnityApplication;
import com.pelvavia.push.unity.UnityNotificationHandService;
import com.pelvavia.stub.push.PushServer;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = UnityApplication.class)
public class UnityHostTest extends PushTestBase {

    @Test
    public void job31_unityApplicationStartsTheSdkAndTheProxyTellsTheUnityListener() throws Exception {
        // sentMessages is static, so sends left over from earlier runs in this class loader would
        // shift the counts and indexes checked below.
        UnityPlayer.sentMessages.clear();
        // a Unity app names UnityNotificationHandService as its PUSH_MSG_PROCESSOR
        PushManager.getConfig().PUSH_MSG_PROCESSOR = UnityNotificationHandService.class.getName();

        run(awaitStarted(REGISTERED));
        String token = PushPreference.getInstance().getAppToken();
        run(awaitStarted(PUSH_SERVICE));
        waitFor("the connection", () -> PushServer.device(token).isOnline());
        PushServer.sendMessage(token, fields("body", "Unity 你好"));
        run(awaitStarted(RECEIVE));
        assertEquals(0, UnityPlayer.sentMessages.size());

        // the game's listener object appears: it gets the latest event and the registration
        PushYunProxy.instance().setListenerName("PushListener");
        // Index 0 is the notification and index 1 the registration, so the order of delivery is
        // part of what is checked.
        assertEquals(2, UnityPlayer.sentMessages.size());
        String[] received = UnityPlayer.sentMessages.get(0);
        assertEquals("onPushNotificationsReceived", received[1]);
        assertEquals("Unity 你好", new JSONObject(received[2]).getString("body"));
        assertArrayEquals(new String[] { "PushListener", "onPushRegistered", token }, UnityPlayer.sentMessages.get(1));
    }
}
