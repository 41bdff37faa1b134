/*
 * Shared base for the SDK tests: the stub server starts once per class, and after each test
 * stopSdk goes offline, resets the server, destroys the kept services, interrupts the SDK's
 * background threads and clears its singletons. take and awaitStarted drain the services
 * Robolectric recorded as started into a local list and hand them out one at a time by action or
 * class name. run then executes one on its service: a fresh instance per intent for
 * CoreMsgIntentService subclasses, one kept instance per class otherwise. waitFor pumps the main
 * looper so that posted work and callbacks run.
 */
package com.pelvavia.push;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvavia.push.service.CoreMsgIntentService;
import com.pelvavia.stub.push.PushServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The push SDK hosted by the test's plain application (the demo App starts it on its own) against
 * the push server. Android's part is played here: services the SDK starts are run on demand (run),
 * as Android would start them.
 */
@Config(application = Application.class)
public abstract class PushTestBase {
    /**
     * PUSH_SERVICE is matched as a class name; the others are matched as actions.
     */
    static final String PUSH_SERVICE = "com.pelvavia.push.tps.PushService";
    static final String REGISTERED = "com.pelvavia.push.action.REGISTERED";
    static final String RECEIVE = "com.pelvavia.push.action.RECEIVE";
    static final String FEEDBACK = "com.pelvavia.push.action.FEEDBACK";
    static final String GEOFENCE = "com.pelvavia.push.action.GEOFENCE";
    static final String LOCATION = "com.pelvavia.push.action.LOCATION";

    /**
     * Starts drained from Robolectric but not yet taken, kept so that waiting for one action does
     * not lose others started meanwhile.
     */
    private final List<Intent> started = new ArrayList<>();
    /**
     * One controller per long-running service class, so repeated starts reach the same instance,
     * as on a device.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> running = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        PushServer.start();
    }

    @After
    public void stopSdk() throws Exception {
        // no network, the connector gone: the polling loop ends; then its waits are cut short
        setNetwork(false);
        PushServer.reset();
        for (ServiceController<? extends Service> service : running.values()) {
            service.destroy();
        }
        // Only threads whose names end in "ing Thread" are interrupted, again every 50 ms, for at
        // most 5 s each.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            long deadline = System.currentTimeMillis() + 5000;
            while (thread.getName().endsWith("ing Thread") && thread.isAlive() && System.currentTimeMillis() < deadline) {
                thread.interrupt();
                thread.join(50);
            }
        }
        resetSdk();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clears the SDK's singletons, as a new process would start with. */
    public static void resetSdk() throws Exception {
        // Each row names a class under com.pelvavia.push followed by its static fields. Every
        // field is set to null by reflection, so a renamed class or field throws and fails the
        // test.
        String[][] statics = { { "PushManager", "applicationContext", "config", "apiManager" },
                { "PushConfig", "mInstance" }, { "PushPreference", "mInstance" }, { "api.APIManager", "instance" },
                { "tps.TPSManager", "instance" }, { "tps.ConnectionManager", "instance" },
                { "tps.Connection", "instance" }, { "tps.TPSPreference", "mInstance" },
                { "location.PushLocationManager", "mInstance" },
                { "location.geoFence.GeoFencePreference", "mInstance" }, { "xiaomi.MiPushManager", "instance" },
                { "unity.PushYunProxy", "INSTANCE" } };
        for (String[] names : statics) {
            for (int i = 1; i < names.length; i++) {
                Field field = Class.forName("com.pelvavia.push." + names[0]).getDeclaredField(names[i]);
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    static void setNetwork(boolean connected) {
        // A null active network means offline to anything that asks ConnectivityManager.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round idles the main looper, running what is due, then sleeps 10 ms so background
        // threads can progress; it fails after 20 s.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    /** Waits until the SDK starts a service with this action (or service class); takes its intent. */
    Intent awaitStarted(String actionOrClass) throws InterruptedException {
        Intent[] found = new Intent[1];
        // The one-element array lets the lambda hand back the intent it took.
        waitFor(actionOrClass, () -> (found[0] = take(actionOrClass)) != null);
        return found[0];
    }

    Intent take(String actionOrClass) {
        // All recorded starts are drained first, then searched in start order. The first match is
        // removed and returned and the rest stay; with no match it returns null without waiting.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            started.add(intent);
        }
        for (Iterator<Intent> it = started.iterator(); it.hasNext(); ) {
            Intent intent = it.next();
            if (actionOrClass.equals(intent.getAction())
                    || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName())) {
                it.remove();
                return intent;
            }
        }
        return null;
    }

    /** Runs a started intent on the service Android resolves it to. */
    void run(Intent intent) throws Exception {
        // An intent without a component is resolved by its action through the package manager, as
        // Android would.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
        // A CoreMsgIntentService gets a fresh instance per intent, and onHandleIntent is called
        // directly on the test thread before the instance is destroyed. Other services get
        // startCommand with flags 0 and start id 1.
        if (CoreMsgIntentService.class.isAssignableFrom(type)) {
            ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
            ((CoreMsgIntentService) service.get()).onHandleIntent(intent);
            service.destroy();
        } else {
            if (!running.containsKey(type)) {
                running.put(type, Robolectric.buildService(type).create());
            }
            running.get(type).withIntent(intent).startCommand(0, 1);
        }
    }

    /** Starts the SDK as its host does and runs the registration; returns the device token. */
    String register() throws Exception {
        PushManager.init(app());
        run(awaitStarted(REGISTERED));
        // The token is read from the preferences, where the REGISTERED run stored it.
        return PushPreference.getInstance().getAppToken();
    }

    /** Registers and runs PushService until the push server has the device's connection. */
    String connect() throws Exception {
        String token = register();
        run(awaitStarted(PUSH_SERVICE));
        waitFor("the connection", () -> PushServer.device(token).isOnline());
        return token;
    }

    static Notification shownNotification() {
        List<Notification> shown = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        // Returns the last posted notification, or null when none is shown.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    static Map<String, String> fields(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        // Arguments are read as key, value pairs; an odd count overruns the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
