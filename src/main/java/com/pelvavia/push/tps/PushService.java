/*
 * An Android service that keeps the device attached to the polling server and turns pushed data
 * into broadcasts for registered apps. onCreate starts two HandlerThreads: one runs the blocking
 * ConnectionManager.poll, the other sends heartbeats. It also schedules a repeating alarm that
 * restarts the service with a keep-alive extra. handleExtras routes each start command: while not
 * connected it queues a poll, while connected a keep-alive queues a heartbeat. Incoming data
 * reaches MessageReceivedListener, which maps each appKey to a package through TPSPreference, and
 * release tears both threads down on destroy or on an uncaught thread error.
 */
package com.pelvavia.push.tps;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.common.BaseService;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PushService extends BaseService {
    private static final String TAG = PushLogger.getFormattedTag(PushService.class.getSimpleName());

    private static final int MSG_WHAT_POLLING = 1;
    private static final int MSG_WHAT_HEARTBEAT = 3;

    public static final String ACTION_EXTRA_KEY_KEEP_ALIVE = "keep-alive";

    /**
     * Alarm period for keep-alive starts: 180,000 ms, three minutes.
     */
    private static final long KEEP_ALIVE_INTERVAL = 180 * 1000; // 3 minutes

    private final int NOTIFICATION_ID = 222;
    private Looper mPollingLooper;
    private PollingHandler mPollingHandler;
    private HandlerThread mPollingThread;

    private Looper mHeartbeatLooper;
    private HeartbeatHandler mHeartbeatHandler;
    private HandlerThread mHeartbeatThread;
    /**
     * Shared by both worker threads, so an uncaught error in either one releases both threads and
     * stops the service.
     */
    private final Thread.UncaughtExceptionHandler mThreadException = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            String threadName = thread.getName();
            PushLogger.error(TAG, "Thread " + threadName + " stopped with exception", e);
            release();
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        mPollingThread = new HandlerThread("Polling Thread", 9);
        mPollingThread.setUncaughtExceptionHandler(mThreadException);
        mPollingThread.start();

        // getLooper blocks until the thread has prepared its looper, so it must follow start.
        mPollingLooper = mPollingThread.getLooper();
        mPollingHandler = new PollingHandler(mPollingLooper);

        mHeartbeatThread = new HandlerThread("Heartbeat Thread", 9);
        mHeartbeatThread.setUncaughtExceptionHandler(mThreadException);
        mHeartbeatThread.start();

        mHeartbeatLooper = mHeartbeatThread.getLooper();
        mHeartbeatHandler = new HeartbeatHandler(mHeartbeatLooper);

        // The alarm is scheduled before anything connects and is cancelled in onDestroy.
        scheduleHeartbeatAlarm(true);

        ConnectionManager connectionManager = TPSManager.getInstance().getConnectionManager();
        // Registered before handleExtras can queue any poll, so the first poll already has a
        // listener for its data.
        connectionManager.registerMessageListener(new MessageReceivedListener());

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(NOTIFICATION_ID, getForegroundNotification(NOTIFICATION_ID));
            super.onCreate();
        }
    }

    @Override
    protected void onRegistered(
        String token,
        PushConfig.Service service
    ) {
        super.onRegistered(token, service);
        // Stores the token that getPollingParams sends and signs on every poll.
        TPSPreference.getInstance().setToken(token);
    }

    @Override
    protected int handleExtras(Bundle extras) {
        super.handleExtras(extras);

        // Records which package owns an appKey; MessageReceivedListener drops messages whose
        // appKey has no entry.
        if (extras.containsKey("packageName")
            && extras.containsKey("appKey")) {
            TPSPreference.getInstance().addAppInfo(
                extras.getString("appKey"),
                extras
                    .getString("packageName"));
        }

        // Poll messages run one at a time on the polling thread. A poll queued while connected is
        // false between rounds waits until the running poll loop returns.
        boolean connected = TPSManager.getInstance().connected();
        if (connected) {
            if (extras.containsKey(ACTION_EXTRA_KEY_KEEP_ALIVE)) {
                Message msg = mHeartbeatHandler.obtainMessage();
                msg.what = MSG_WHAT_HEARTBEAT;
                msg.setData(extras);

                mHeartbeatHandler.sendMessage(msg);
            } else {
                PushLogger.info(TAG,
                    "Received start service command but we already connected to polling server");
            }
        } else {
            Message msg = mPollingHandler.obtainMessage();
            msg.what = MSG_WHAT_POLLING;
            msg.setData(extras);

            mPollingHandler.sendMessage(msg);
        }

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        PushLogger.debug(TAG, "Stopped");

        try {
            release();
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }

        // Cancelled after release so the alarm no longer restarts the service once it is
        // destroyed.
        scheduleHeartbeatAlarm(false);

        super.onDestroy();
    }

    private void scheduleHeartbeatAlarm(Boolean enabled) {
        Intent keepAliveIntent = new Intent();
        keepAliveIntent.setAction(PushManager.getConfig().getServiceAction());
        keepAliveIntent.setPackage(getPackageName());
        keepAliveIntent.putExtra(ACTION_EXTRA_KEY_KEEP_ALIVE, true);
        // The enable and cancel paths build the same intent with request code 0, so the
        // PendingIntent matches and cancel removes the scheduled one.
        PendingIntent pendingIntent = PendingIntent
            .getService(getApplicationContext(), 0, keepAliveIntent, 0);

        AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (enabled) {
            // First fires one interval from now, then every interval, waking the device if it is
            // asleep.
            alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + KEEP_ALIVE_INTERVAL,
                KEEP_ALIVE_INTERVAL, pendingIntent);
        } else {
            alarmMgr.cancel(pendingIntent);
        }
    }

    /**
     * A message listener here, it is usually registered in service onCreate function
     *
     */
    private final class MessageReceivedListener implements
        Connection.MessageListener {

        @Override
        public boolean receiveMessage(JSONObject tpsMessage) {

            try {
                PushLogger.debug(TAG, "New TPS message received:" + tpsMessage.toString(2));

                // Data without a msgs array counts as handled.
                if (!tpsMessage.has("msgs")) {
                    return true;
                }

                JSONArray msgJSONArray = tpsMessage.getJSONArray("msgs");
                int msgCount = msgJSONArray.length();
                for (int i = 0; i < msgCount; i++) {
                    Intent intent = new Intent("com.pelvavia.push.action.RECEIVE");
                    JSONObject msgContent = msgJSONArray.getJSONObject(i);
                    String appKey = msgContent.getString("appKey");
                    String packageName = TPSPreference.getInstance().getPackageName(appKey);
                    // An unknown appKey skips only this message; the rest are still delivered.
                    if (packageName == null) {
                        PushLogger.warn(TAG, String.format("No permission found for appKey: %s",
                            appKey));
                        continue;
                    }

                    PushLogger.info(TAG, String.format("Get %s for %s", packageName, appKey));

                    JSONObject msg = msgContent.getJSONObject("content");
                    // A missing content object or com_pushyun_nid throws and ends the loop with
                    // false; messages before it have already been broadcast.
                    String nid = msg.getString("com_pushyun_nid");
                    if (!isDuplicatedMessage(nid)) {
                        @SuppressWarnings("unchecked")
                        Iterator<String> it = msg.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            // Every content field is copied as a string extra, so receivers read
                            // values with getStringExtra.
                            intent.putExtra(key, msg.getString(key));
                        }
                        // From API 12, stopped packages are excluded from broadcasts by default.
                        // This flag lets apps that are force-stopped or never launched still
                        // receive.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                                | Intent.FLAG_RECEIVER_FOREGROUND);
                        } else {
                            intent.setFlags(Intent.FLAG_RECEIVER_FOREGROUND);
                        }
                        // Only receivers holding the package's .permission.PUSH permission get the
                        // broadcast.
                        sendBroadcast(intent, packageName + ".permission.PUSH");
                    } else {
                        PushLogger.warn(TAG, "Duplicated message");
                    }
                }
                // when reach here, no exception occur, return true
                return true;
            } catch (Exception e) {
                PushLogger.error(TAG, e);
                // False reports that handling stopped on an error.
                return false;
            }
        }
    }

    private boolean isDuplicatedMessage(String nid) {
        return false;
    }

    /**
     * Heartbeats get their own thread because poll keeps the polling thread busy while the network
     * is up.
     */
    private final class HeartbeatHandler extends ServiceHandler {

        public HeartbeatHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_HEARTBEAT:
                    ConnectionManager connectionManager = TPSManager.getInstance()
                        .getConnectionManager();
                    connectionManager.heartbeat();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private final class PollingHandler extends ServiceHandler {
        public PollingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void processMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_POLLING:
                    ConnectionManager connectionManager = TPSManager.getInstance()
                        .getConnectionManager();
                    // Blocks this thread until poll's loop ends through network loss or an
                    // interrupt.
                    connectionManager.poll();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Base for both handlers: it logs each message and runs processMessage inside a catch of
     * Throwable, so errors in poll or heartbeat are logged rather than reaching the thread's
     * uncaught handler.
     */
    private static class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Any message other than polling is labelled HeartBeat in the log.
                String messageName = msg.what == MSG_WHAT_POLLING ? "Polling" : "HeartBeat";
                PushLogger.debug(
                    TAG,
                        String.format("Receive %s with %s", messageName, StrUtils.toString(msg.getData())));
                processMessage(msg);
            } catch (Throwable e) {
                PushLogger.error(TAG, e);
            }
        }

        public void processMessage(Message msg) {
            PushLogger.debug(TAG, "ServiceHandler processMessage");
        }
    }

    private void release() {
        if (mPollingHandler != null) {
            // Pending messages are dropped first; quitting the looper only stops it taking further
            // messages and does not stop a poll that is already running.
            mPollingHandler.removeMessages(MSG_WHAT_POLLING);
            mPollingHandler = null;
        }
        if (mPollingLooper != null) {
            mPollingLooper.quit();
        }
        if (mPollingThread != null) {
            mPollingThread.quit();
        }

        if (mHeartbeatHandler != null) {
            mHeartbeatHandler.removeMessages(MSG_WHAT_HEARTBEAT);
            mHeartbeatHandler = null;
        }
        if (mHeartbeatLooper != null) {
            mHeartbeatLooper.quit();
        }
        if (mHeartbeatThread != null) {
            mHeartbeatThread.quit();
        }

        // Fields are cleared so that a second release, such as onDestroy after the uncaught
        // handler, skips the thread teardown.
        mPollingLooper = null;
        mPollingHandler = null;
        mHeartbeatLooper = null;
        mHeartbeatHandler = null;
        mPollingThread = null;
        mHeartbeatThread = null;

        TPSManager.getInstance().stopService(0);
    }

    @Override
    protected boolean isValidAction(String action) {
        // Only start intents carrying the configured service action are accepted; the keep-alive
        // alarm uses that same action.
        return StrUtils.isEqual(action, PushManager.getConfig().getServiceAction());
    }

    @SuppressWarnings("deprecation")
    private Notification getForegroundNotification(int id) {
        Notification notification;
        // Notification.Builder.build needs API 16, so older versions use a bare Notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = new Notification();
        } else {
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            notification = builder.build();
        }

        return notification;
    }
}
