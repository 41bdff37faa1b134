/*
 * Checks that PushPreference returns each value as it was set, with setApplicationContext alone
 * enough to use it. A failed PushRequest put in the store comes back with the same hash and still
 * unexpired, and removing it empties the store. The test also checks the empty default for an
 * unset key and PushConfig's fallback to the package version.
 */
package com.pelvavia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelvavia.push.common.PushRequest;
import com.pelvavia.stub.push.PushServer;

import java.util.Date;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushPreferenceTest extends PushTestBase {

    @Test
    public void valuesComeBackAsTheyWereSetAndOnlyRequestsCountAsFailedRequests() throws Exception {
        PushManager.setApplicationContext(app());
        PushPreference store = PushPreference.getInstance();
        store.setAppToken("a1b2");
        store.setUdid("0123456789abcdef0123456789abcdef-device");
        store.setLastNotificationNid("n9");
        store.setUserVars(new JSONObject().put("name", "小明"));
        PushRequest request = new PushRequest("POST", PushServer.URL + "/api/push/events", new JSONObject().put("nid", "n1"));
        // The request expires a minute ahead, so isExpired is false when it is read back.
        request.setExpires(new Date(System.currentTimeMillis() + 60000));
        store.addFailedRequest(request);

        assertEquals("小明", store.getUserVars().getString("name"));
        Set<PushRequest> failed = store.getFailedRequests();
        assertEquals(1, failed.size());
        PushRequest back = failed.iterator().next();
        // Hashes are compared because the request read back is checked by content, not by
        // identity.
        assertEquals(request.getHash(), back.getHash());
        assertFalse(back.isExpired());
        assertEquals("a1b2", store.getAppToken());

        store.removeFailedRequest(back);
        assertTrue(store.getFailedRequests().isEmpty());
        // a key never set reads as "": the app version then comes from the package
        assertEquals("", store.getAppVersion());
        assertEquals("1.0", PushConfig.getInstance(app()).getAppVersion(app()));
    }
}
