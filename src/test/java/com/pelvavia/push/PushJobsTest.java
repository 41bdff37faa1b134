package com.pelvavia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import com.pelvavia.push.service.NotificationIntentService;
import com.pelvavia.stub.push.PushServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends PushTestBase {

    @Test
    public void job21_theDeviceRegistersAndTheAppGetsRegistered() throws Exception {
        PushManager.init(app());

        Intent registered = awaitStarted(REGISTERED);
        assertEquals(NotificationIntentService.class.getName(), registered.getComponent().getClassName());
        assertEquals("tps", registered.getStringExtra("service"));
        String token = new JSONObject(registered.getStringExtra("registration")).getString("token");
        assertEquals(1, PushServer.device(token).logins.get());

        run(registered);
        assertEquals(token, PushPreference.getInstance().getAppToken());
        assertEquals(token, awaitStarted(PUSH_SERVICE).getStringExtra("token"));
    }

    @Test
    public void job22_aMessageArrivesIsAcknowledgedAndShowsAsANotification() throws Exception {
        String token = connect();
        PushServer.Device device = PushServer.device(token);

        String nid = PushServer.sendMessage(token,
                fields("body", "你好，%%name%%！", "td", "{\"name\":\"小明\"}", "ts", "11", "tc", "0"));
        Intent receive = awaitStarted(RECEIVE);
        waitFor("the acknowledgement", () -> device.acked.contains(nid));
        run(receive);

        Notification shown = shownNotification();
        assertNotNull(shown);
        assertEquals("你好，小明！", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
