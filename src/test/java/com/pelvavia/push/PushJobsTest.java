/*
 * Drives the push SDK end to end under Robolectric against the stub push server. Each test starts
 * the SDK through PushManager, waits for the services it asks Android to start, and runs them with
 * the PushTestBase helpers in the order Android would. Results are checked on both sides: on the
 * SDK side through intents, preferences and notifications, and on the server side through device
 * records, events and clicks. The state shared between steps is the server's per-device record and
 * the SDK singletons and preferences. A start must be taken before it can be run, and connect()
 * must come before any message is sent.
 */
package com.pelvavia.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelvavia.push.common.PushCallback;
import com.pelvavia.push.common.PushResponse;
import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.location.PushLocationManager;
import com.pelvavia.push.location.PushLocationService;
import com.pelvavia.push.location.geoFence.GeoFenceManager;
import com.pelvavia.push.location.geoFence.RoundGeoFence;
import com.pelvavia.push.richmedia.RichMediaActivity;
import com.pelvavia.push.service.NotificationIntentService;
import com.pelvavia.stub.push.PushServer;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest extends PushTestBase {

    @Test
    public void job21_theDeviceRegistersAndTheAppGetsRegistered() throws Exception {
        // init alone does the login: the server already counts one login before the REGISTERED
        // intent is run, so that intent only carries the result to the app.
        PushManager.init(app());

        Intent registered = awaitStarted(REGISTERED);
        assertEquals(NotificationIntentService.class.getName(), registered.getComponent().getClassName());
        assertEquals("tps", registered.getStringExtra("service"));
        String token = new JSONObject(registered.getStringExtra("registration")).getString("token");
        assertEquals(1, PushServer.device(token).logins.get());

        // Only after this run is the token expected in the preferences and on the PUSH_SERVICE
        // start.
        run(registered);
        assertEquals(token, PushPreference.getInstance().getAppToken());
        assertEquals(token, awaitStarted(PUSH_SERVICE).getStringExtra("token"));
    }

    @Test
    public void theHostsManifestPassesTheTpsCheckUnlessItLacksAPermission() throws Exception {
        PushConfig config = PushConfig.getInstance(app());
        assertTrue(config.isTPSEnabled(app()));

        // Robolectric's mutable package info lets the test change the requested permissions in
        // place. The same config object then answers differently, so isTPSEnabled reads the
        // manifest again on each call.
        PackageInfo manifest = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        List<String> permissions = new ArrayList<>(Arrays.asList(manifest.requestedPermissions));
        permissions.remove(Manifest.permission.INTERNET);
        manifest.requestedPermissions = permissions.toArray(new String[0]);
        assertFalse(config.isTPSEnabled(app()));
    }

    @Test
    public void job22_aMessageArrivesIsAcknowledgedAndShowsAsANotificationOverAKeptConnection() throws Exception {
        // connect() leaves PushService running with an online connection, which the server needs
        // before it can push.
        String token = connect();
        PushServer.Device device = PushServer.device(token);

        // The %%name%% placeholder in the body is filled from the JSON in td, giving the text
        // asserted below. With ts 11 and tc 0, the notification is expected to vibrate by default
        // and to be ongoing.
        String nid = PushServer.sendMessage(token,
                fields("body", "你好，%%name%%！", "td", "{\"name\":\"小明\"}", "ts", "11", "tc", "0"));
        Intent receive = awaitStarted(RECEIVE);
        // The acknowledgement is awaited before RECEIVE is run, so it is sent when the message
        // arrives, not by the service that builds the notification.
        waitFor("the acknowledgement", () -> device.acked.contains(nid));
        run(receive);

        // shownNotification returns the last one posted, so the equality check after the second
        // message proves nothing new was posted.
        Notification shown = shownNotification();
        assertEquals("你好，小明！", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // a message whose notification can't be built (ts no number) posts none: the shown one stays
        PushServer.sendMessage(token, fields("body", "?", "ts", "loud"));
        run(awaitStarted(RECEIVE));
        assertEquals(shown, shownNotification());

        // the keep-alive alarm makes the connected service send a heartbeat
        shadowOf(app().getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
        run(awaitStarted(PUSH_SERVICE));
        waitFor("a heartbeat", () -> device.heartbeats.get() == 1);

        // the connector goes away: the service connects again (after its 10 s pause)
        PushServer.dropConnection(token);
        // Each wait idles the main looper. The second wait must outlast the service's reconnect
        // pause, within waitFor's 20 s limit.
        waitFor("the drop", () -> !device.isOnline());
        waitFor("the new connection", device::isOnline);
    }

    @Test
    public void ack104_aDeviceTheServerForgotLogsInAgain() throws Exception {
        String token = connect();

        // Once the server forgets the token, the SDK starts a second REGISTERED without the test
        // running anything. Its token differs from the old one and is known to the server.
        PushServer.invalidate(token);

        Intent registered = awaitStarted(REGISTERED);
        String newToken = new JSONObject(registered.getStringExtra("registration")).getString("token");
        assertNotEquals(token, newToken);
        assertNotNull(PushServer.device(newToken));
    }

    @Test
    public void job23_aClickIsReportedOnceAndOpensTheAppTheUrlOrTheRichMediaPage() throws Exception {
        String token = connect();
        String packageName = app().getPackageName();
        // The launcher is added only when the package manager has none, so the "1|package" click
        // has an activity to resolve to.
        if (app().getPackageManager().getLaunchIntentForPackage(packageName) == null) {
            // the demo's launcher activity comes with the demo app; stand in for it
            ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        // publishPage returns the URL under which the server serves the HTML; the tr field carries
        // it and the rich-media intent gets it as its extra.
        String page = PushServer.publishPage("<html><body>Sale</body></html>");

        // in this order: Robolectric keeps the old extras of the updated click intent (Android drops them)
        Intent richMedia = clickMessage(token, "tr", page);
        assertEquals(RichMediaActivity.class.getName(), richMedia.getComponent().getClassName());
        assertEquals(page, richMedia.getStringExtra("push-rich-media"));

        // A tc of "1|<package>" opens the app's launcher activity: the started intent carries the
        // launcher category and that package.
        Intent app = clickMessage(token, "tc", "1|" + packageName);
        assertTrue(app.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(packageName, app.getComponent().getPackageName());
        // The app notification is clicked a second time: FEEDBACK still runs and the activity
        // starts again, but the click count stays at 2 (rich media, then app), so each message is
        // reported once.
        shownNotification().contentIntent.send();
        run(awaitStarted(FEEDBACK));
        assertEquals(app.getComponent(), shadowOf(app()).getNextStartedActivity().getComponent());
        assertEquals(2, PushServer.clicks().size());

        // A tc of 2 followed by an address without a scheme opens it with a VIEW intent whose URI
        // has http added.
        Intent url = clickMessage(token, "tc", "2|www.example.com/offer");
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals(Uri.parse("http://www.example.com/offer"), url.getData());
        // Three messages give three reported clicks; the repeated click added none.
        assertEquals(3, PushServer.clicks().size());
    }

    /** Sends a message with one more field, shows it, clicks it; returns the activity it started. */
    private Intent clickMessage(String token, String key, String value) throws Exception {
        String nid = PushServer.sendMessage(token, fields("body", "Hello", key, value));
        run(awaitStarted(RECEIVE));
        shownNotification().contentIntent.send();
        run(awaitStarted(FEEDBACK));
        assertEquals(nid, PushServer.clicks().get(PushServer.clicks().size() - 1).getString("nid"));
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void job24_theRichMediaPageShowsTheHtmlTheServerServed() throws Exception {
        PushManager.init(app());
        String html = "<html><body><h1>春季特卖</h1></body></html>";
        String url = PushServer.publishPage(html);

        RichMediaActivity activity = Robolectric.buildActivity(RichMediaActivity.class,
                new Intent(app(), RichMediaActivity.class).putExtra("push-rich-media", url)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The WebView is the content view's first child. The page is fetched from the URL and
        // handed to loadData base64-encoded, so the test decodes the data as UTF-8 and compares it
        // with the published HTML.
        ShadowWebView web = shadowOf((WebView) content.getChildAt(0));

        waitFor("the page", () -> web.getLastLoadData() != null);
        assertEquals(html, new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), "UTF-8"));
        // The dialog the activity showed is expected to be closed once the page is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job25_tagsAliasAndUserVariablesReachTheServerBothWays() throws Exception {
        // resetSdk clears only the static singletons, not the stored preferences, so the second
        // init starts with the token registered here.
        String token = register();
        // the app starts again and sets them at once, before the SDK restarted its services
        resetSdk();
        PushManager.init(app());

        // The synchronous call returns the server's response directly; 200 means it was accepted.
        assertEquals(200, PushManager.registerTags(Arrays.asList("news", "sports", "music")).getCode());
        PushManager.unregisterTag("music");
        PushManager.setAlias("ann");
        PushManager.registerUserVar(fields("name", "Ann"));
        List<Boolean> onUiThread = new ArrayList<>();
        // Records true only for a 200 response delivered on the main looper. waitFor's idling of
        // that looper is what lets the posted callbacks run.
        PushCallback<PushResponse> callback = r -> onUiThread.add(r.getCode() == 200 && Looper.myLooper() == Looper.getMainLooper());
        PushManager.registerTagInBackground("weather", callback);
        PushManager.unregisterTagsInBackground(Arrays.asList("sports"), callback);
        PushManager.setAliasInBackground("annie", callback);
        PushManager.registerUserVarInBackground(fields("city", "Oslo"), callback);
        waitFor("the callbacks", () -> onUiThread.size() == 4);

        assertEquals(Arrays.asList(true, true, true, true), onUiThread);
        PushServer.Device device = PushServer.device(token);
        // Worked through: news, sports and music are added, music is removed, weather is added and
        // sports removed, leaving news and weather. The later alias replaces the first, and the
        // two user-variable maps are merged.
        assertEquals(new HashSet<>(Arrays.asList("news", "weather")), device.tags);
        assertEquals("annie", device.alias);
        assertEquals(fields("name", "Ann", "city", "Oslo"), device.userVars);
    }

    @Test
    public void job26_aRequestThatFailedOfflineIsSentWhenTheNetworkReturns() throws Exception {
        register();
        RoundGeoFence fence = new RoundGeoFence().setId("f1").setName("Office")
                .setOrigin(new PushLocation(10.75, 59.91, 0)).setRadius(200);

        // With no active network the report cannot be sent, so it is kept among the failed
        // requests and the server sees no event.
        setNetwork(false);
        new GeoFenceManager().reportGeoFenceTriggerEvent("t1", fence, "enter",
                new PushLocation(10.75, 59.91, System.currentTimeMillis()));
        waitFor("the kept request", () -> PushPreference.getInstance().getFailedRequests().size() == 1);
        assertTrue(PushServer.events().isEmpty());

        setNetwork(true);
        // The connectivity broadcast makes the SDK resend the kept request; the store is emptied
        // only after the server has it.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the report", () -> PushServer.events().size() == 1);
        assertEquals("f1", PushServer.events().get(0).getString("fenceId"));
        waitFor("the store emptied", () -> PushPreference.getInstance().getFailedRequests().isEmpty());
    }

    @Test
    public void job27_bootUserPresentPackageReplacedAndConnectivityRestartTheService() throws Exception {
        String token = register();
        // The start left by register is taken here, so each await in the loop only sees the start
        // caused by its own broadcast.
        awaitStarted(PUSH_SERVICE);

        for (Intent event : new Intent[] { new Intent(Intent.ACTION_BOOT_COMPLETED), new Intent(Intent.ACTION_USER_PRESENT),
                new Intent(Intent.ACTION_PACKAGE_REPLACED), // no package: data (Robolectric matches actions only)
                new Intent(ConnectivityManager.CONNECTIVITY_ACTION) }) {
            app().sendBroadcast(event);
            Intent start = awaitStarted(PUSH_SERVICE);
            // The action is the failure message, so a failing assertion names the broadcast that
            // started nothing.
            assertEquals(event.getAction(), token, start.getStringExtra("token"));
        }
    }

    @Test
    public void job28_withTrackingOnAPositionReachesTheAppAsLocation() throws Exception {
        startTracking();

        move(59.91, 10.75);

        // The fix reaches the app through NotificationIntentService as a serialized PushLocation;
        // the 1e-9 tolerance allows for rounding of the doubles.
        Intent located = awaitStarted(LOCATION);
        assertEquals(NotificationIntentService.class.getName(), located.getComponent().getClassName());
        PushLocation where = (PushLocation) located.getSerializableExtra("location");
        assertEquals(59.91, where.getLatitude(), 1e-9);
        assertEquals(10.75, where.getLongitude(), 1e-9);
        run(located);
    }

    @Test
    public void job29_aTriggerFiresEnterThenLeaveDeliveredAsGeofenceAndReported() throws Exception {
        // Both triggers are on the server before tracking starts.
        PushServer.addTrigger("demo-app", trigger("t1", "enterOrLeave"));
        PushServer.addTrigger("demo-app", trigger("t2", "dwell")); // an event this SDK does not know
        startTracking();

        // About 55 m north and 28 m east of the centre, so about 62 m away and inside the 200 m
        // radius: ENTER.
        move(59.9105, 10.7505);
        Intent enter = awaitStarted(GEOFENCE);
        assertEquals(PushLocationManager.Event.ENTER, enter.getSerializableExtra("type"));
        assertEquals("f1", ((RoundGeoFence) enter.getSerializableExtra("geoFence")).getId());
        waitFor("the enter report", () -> PushServer.events().size() == 1);

        // 0.02° of latitude is about 2.2 km from the centre, outside the radius: LEAVE.
        move(59.93, 10.75);
        Intent leave = awaitStarted(GEOFENCE);
        assertEquals(PushLocationManager.Event.LEAVE, leave.getSerializableExtra("type"));
        waitFor("the leave report", () -> PushServer.events().size() == 2);
        // Only t1 reports; the dwell trigger t2 gives no event, so the two events are exactly
        // enter then leave, in order.
        assertEquals("t1 enter t1 leave", PushServer.events().get(0).getString("triggerId") + " "
                + PushServer.events().get(0).getString("event") + " " + PushServer.events().get(1).getString("triggerId")
                + " " + PushServer.events().get(1).getString("event"));
        // The GEOFENCE intent is run on its service, as Android would deliver it to the app.
        run(enter);
    }

    private static JSONObject trigger(String id, String event) throws Exception {
        // JSONObject's tokenizer accepts unquoted keys and values. This gives one round fence f1,
        // radius 200, centred at latitude 59.91 and longitude 10.75, firing on every occurrence of
        // the given event.
        return new JSONObject("{id:" + id + ", geoFences: [{id: f1, name: Office, circle: {center: {lng: 10.75, lat: 59.91},"
                + " radius: 200}}], trigger: {frequency: every, event: " + event + "}}");
    }

    private void startTracking() throws Exception {
        // The flag and the location permissions are set before register, so that once registered
        // the SDK starts PushLocationService, which is then run to begin listening.
        PushConfig.getInstance(app()).LOCATION_TRACK = true;
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        register();
        run(awaitStarted(PushLocationService.class.getName()));
    }

    /** The device's GPS reports a new position (a few minutes after the last). */
    private static void move(double latitude, double longitude) {
        // Idling the paused main looper advances Robolectric's clock by five minutes, so the
        // elapsed-realtime stamp read below moves forward between fixes.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix goes to the listeners registered with the GPS provider.
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    @Test
    public void job30_onMiuiTheXiaomiChannelRegistersAndPassesMessagesOn() throws Exception {
        // Choosing MIPUSH makes the SDK use the MiPush channel instead of its own connection.
        PushConfig.getInstance(app()).service = PushConfig.Service.MIPUSH; // a MIUI device

        setNetwork(false); // LOGIN fails first: no registration, and no crash
        PushManager.init(app());
        // Half a second of looper time lets the failed login finish. MiPush still yields a reg id,
        // yet no REGISTERED start appears.
        idleFor(500);
        assertNotNull(MiPushClient.getRegId(app()));
        assertNull(take(REGISTERED));

        setNetwork(true);
        // The second init, now online, logs in again: REGISTERED names the mipush service, and the
        // server stores the MiPush reg id on the device.
        PushManager.init(app());
        Intent registered = awaitStarted(REGISTERED);
        assertEquals("mipush", registered.getStringExtra("service"));
        String token = new JSONObject(registered.getStringExtra("registration")).getString("token");
        assertEquals(MiPushClient.getRegId(app()), PushServer.device(token).regId);
        run(registered);
        assertEquals(token, PushPreference.getInstance().getAppToken());

        // The message's JSON content supplies the nid and ts; the RECEIVE intent carries the
        // message's description as body and the content's fields as extras.
        MiPushClient.sendMessage(app(), new MiPushMessage("{\"com_pushyun_nid\":\"m1\",\"ts\":\"1\"}", "小米消息", 1));
        Intent receive = awaitStarted(RECEIVE);
        assertEquals("小米消息", receive.getStringExtra("body"));
        assertEquals("m1", receive.getStringExtra("com_pushyun_nid"));
    }
}
