/*
 * Base service that receives every SDK broadcast intent on the IntentService worker thread and
 * routes it by action string. Received messages are turned into a string map, have %%key%%
 * placeholders filled, and are handed to onMessageDelivered. Feedback intents report a click once
 * per nid and then open an app, a URL, the rich-media screen or this app itself. Registration
 * intents store user vars and the token and call onRegistered only when the token changes.
 * Geofence and location intents are unpacked from extras and passed to the abstract hooks. State
 * lives in PushPreference, not in this class.
 */
package com.pelvavia.push.service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.pelvavia.push.PushConfig;
import com.pelvavia.push.PushManager;
import com.pelvavia.push.PushPreference;
import com.pelvavia.push.api.APIManager;
import com.pelvavia.push.location.PushLocation;
import com.pelvavia.push.location.PushLocationManager;
import com.pelvavia.push.location.geoFence.PushGeoFence;
import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.richmedia.RichMediaActivity;
import com.pelvavia.push.utils.StrUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承这个类并将相应消息处理逻辑实现到自定义的类中并将该类配置到AndroidManifest.xml后，
 * pelvavia sdk将自动唤起该类，并传入相应的消息，使应用可处理自定义的消息。
 * 该类内部不维护状态。
 */
public abstract class CoreMsgIntentService extends IntentService {
    private static final String TAG = PushLogger.getFormattedTag(CoreMsgIntentService.class.getSimpleName());

    /**
     * The default constructor names the worker thread "CoreMsgIntentService" and passes that name
     * to the two-argument constructor.
     */
    protected CoreMsgIntentService() {
        this("CoreMsgIntentService");
    }

    protected CoreMsgIntentService(String name) {
        super(name);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushLogger.debug(TAG, "onStartCommand" + intent.getAction());

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * This method is final, so subclasses customise only the abstract hooks. Any exception,
     * including a null action or missing extras, is caught and logged, so one bad intent never
     * stops the service.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        try {
            Context context = getApplicationContext();
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            PushLogger.debug(TAG, "Get " + StrUtils.toString(extras));

            if (action.equals("com.pelvavia.push.action.RECEIVE")) {
                deleverMsgToApp(context, intent);
            } else if (action.equals("com.pelvavia.push.action.FEEDBACK")) {
                handleFeedBack(intent);
            } else if (action.equals("com.pelvavia.push.action.REGISTERED")) {
                handleRegistration(intent);
            } else if (action.equals("com.pelvavia.push.action.GEOFENCE")) {
                // The extras must hold serializable values of these exact types under these keys,
                // or the casts throw and the intent is only logged.
                PushGeoFence geoFence = (PushGeoFence) extras.get("geoFence");
                PushLocationManager.Event type = (PushLocationManager.Event) extras.get("type");
                PushLocation location = (PushLocation) extras.get("location");

                onGeoFenceTrigger(geoFence, type, location);
            } else if (action.equals("com.pelvavia.push.action.LOCATION")) {
                PushLocation location = (PushLocation) extras.get("location");

                onLocationChanged(location);
            }
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }
    }

    /**
     * 根据包名判断该应用是否存在
     * @param packageName 包名，用来判断的包
     * @return 返回true的时候该应用存在，否则不存在
     */
    public boolean isPackageExists(String packageName) {
        // Scans every installed application and compares package names exactly. It returns false
        // for null or for names that are not installed.
        boolean isExist = false;

        PackageManager packageManager = this.getPackageManager();
        List<ApplicationInfo> apps = packageManager.getInstalledApplications(0);

        for (ApplicationInfo app : apps) {
            if (app.packageName.equals(packageName)) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    /**
     * Expects a "registration" JSON string that has a "token" field and may have "userVars", plus
     * a "service" name. User vars are stored before the token is compared, so later messages can
     * use them even when the token is unchanged.
     */
    private void handleRegistration(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            JSONObject registrationJsonObj = new JSONObject(extras.getString("registration"));
            PushConfig.Service service = PushConfig.Service.getService(extras.getString("service"));
            if (registrationJsonObj.has("userVars")) {
                JSONObject userVars = registrationJsonObj.getJSONObject("userVars");
                PushPreference.getInstance().setUserVars(userVars);
            }
            Intent registrationIntent = new Intent();
            registrationIntent.putExtra("token", registrationJsonObj.getString("token"));
            registrationIntent.putExtra("service", service.getName());
            PushManager.startServices(registrationIntent, 0);

            // Called with the intent just built, so the token and service name are read back from
            // its extras.
            triggerRegistration(registrationIntent);
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }
    }

    private void handleFeedBack(Intent intent) {
        try {
            // Feed back for message click
            final String nid = intent.getExtras().getString("com_pushyun_nid");
            // A click is reported only for a non-empty nid that differs from the last reported
            // one. A repeated tap on the same notification therefore sends one report, although
            // the action below still runs each time.
            if (StrUtils.isEmpty(nid) || nid.equals(PushPreference.getInstance().getLastNotificationNid())) {
                PushLogger.info(TAG, "This message have been feed back");
            } else {
                APIManager.getInstance().resolve(APIManager.API.REPORT_MESSAGE_CLICK, nid);
                PushPreference.getInstance().setLastNotificationNid(nid);
            }

            // >>>>>>>>>>>>>>>>>>>>>>>>>> hit message handle
            if (intent.getExtras().containsKey("operation-hit-message")) {
                String operationPayload = intent.getExtras().getString("operation-hit-message-param");
                // Codes 1 and 2 are the values getPendingIntent in NotificationIntentService
                // stores for a "tc" starting with '1' or '2'.
                switch (intent.getExtras().getInt("operation-hit-message")) {
                    case 0:
                        // 仅显示
                        break;
                    case 1:
                        // 启动app
                        if (isPackageExists(operationPayload)) {
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(operationPayload);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(launchIntent);
                        } else {
                            PushLogger.warn(TAG, "Given application package name is not exist.");
                            moveAppFront();
                        }
                        break;
                    case 2:
                        // 访问指定地址
                        if (StrUtils.isEmpty(operationPayload)
                                || !(operationPayload.startsWith("http://") || operationPayload.startsWith("https://"))) {
                            operationPayload = "http://" + operationPayload;
                        }
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(operationPayload));
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(viewIntent);
                        break;
                    default:
                        break;
                }
            }
            // <<<<<<<<<<<<<<<<<<<<<<<<<< hit message handle

            // >>>>>>>>>>>>>>>>>>>>>>>>>> rich media handle
            else if (intent.getExtras().containsKey("push-rich-media")) {
                // NEW_TASK is required to start an activity from a service. NO_HISTORY drops the
                // rich-media screen once the user leaves it.
                Intent richMediaIntent = new Intent(getApplicationContext(),
                        RichMediaActivity.class);
                richMediaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                richMediaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                richMediaIntent.putExtra("push-rich-media", intent.getStringExtra("push-rich-media"));
                PushLogger.debug(TAG, richMediaIntent.toUri(0));
                startActivity(richMediaIntent);
            }
            // <<<<<<<<<<<<<<<<<<<<<<<<<< rich media handle

            // >>>>>>>>>>>>>>>>>>>>>>>>>> bring application to front
            else {
                moveAppFront();
            }
            // <<<<<<<<<<<<<<<<<<<<<<<<<< bring application to front
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }
    }

    /**
     * Returns true only when a non-null token differs from the stored one. In that case the new
     * token is stored before onRegistered runs, so a repeated registration with the same token
     * never calls onRegistered twice.
     */
    private boolean triggerRegistration(Intent intent) {
        boolean updated = true;
        String token = intent.getStringExtra("token");
        String service = intent.getStringExtra("service");

        String tokenInStore = PushPreference.getInstance().getAppToken();
        if (token != null && !token.equals(tokenInStore)) {
            PushLogger.info(TAG, String.format("Token changed form %s to %s", tokenInStore, token));
            // Current token is not stored or not the same as the new one
            PushPreference.getInstance().setAppToken(token);
            onRegistered(token, PushConfig.Service.getService(service));
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Merges the "td" JSON with the stored user vars, where a non-empty stored value overrides the
     * incoming one. Each %%key%% in origin is then replaced through StrUtils.invokeRegxReplace.
     * For example, body "Hi %%n%%" with td {"n":"A"} gives "Hi A", but a stored n of "B" gives "Hi
     * B". Invalid JSON makes the method return origin unchanged.
     */
    private String processUserData(String origin, String userDataString) {
        try {
            JSONObject userDataObj = new JSONObject(userDataString);
            JSONObject myUserDataJsonObject = PushPreference.getInstance().getUserVars();
            Iterator<String> mykeys = myUserDataJsonObject.keys();
            while (mykeys.hasNext()) {
                String keyString = mykeys.next();
                String valueString = myUserDataJsonObject.getString(keyString);
                if (!StrUtils.isEmpty(valueString)) {
                    userDataObj.put(keyString, valueString);
                }
            }

            Iterator<String> keys = userDataObj.keys();
            while( keys.hasNext() ) {
                String key = keys.next();
                // A key whose value cannot be read as a string is logged and skipped, and the
                // remaining keys are still replaced.
                try {
                    origin = StrUtils.invokeRegxReplace(origin, "%%"+key+"%%", userDataObj.getString(key));
                } catch (JSONException e) {
                    PushLogger.error(TAG, e);
                }
            }
        } catch (Exception e) {
            PushLogger.error(TAG, "Error occured when processUserData with origin: " + origin + " userDataString: " + userDataString, e);
        }
        return origin;
    }

    /**
     * Copies every extra through getStringExtra, so extras that are not strings arrive as null
     * values. Only when "td" is non-empty is the body replaced with its placeholder-filled form.
     */
    private void deleverMsgToApp(Context context, Intent intent) {
        try {
            HashMap<String, String> msgHashMap = new HashMap<String, String>();
            Set<String> keys = intent.getExtras().keySet();
            Iterator<String> iter = keys.iterator();
            while(iter.hasNext()) {
                String key = iter.next();
                msgHashMap.put(key, intent.getStringExtra(key));
            }
            if (!StrUtils.isEmpty(intent.getStringExtra("td"))) {
                msgHashMap.put("body", processUserData(intent.getStringExtra("body"), intent.getStringExtra("td")));
            }

            // An intent with no extras delivers nothing. Any non-null "com_pushyun_silence" value
            // suppresses delivery, whatever that value is.
            if (msgHashMap.size() > 0) {
                String silentNotification = msgHashMap.get("com_pushyun_silence");
                if (silentNotification != null) {
                    // 静默通知
                    PushLogger.verbose(TAG, "Received silence notification.");
                } else {
                    // 普通消息
                    PushLogger.debug(TAG, "msgHashMap : " + msgHashMap.toString());
                    onMessageDelivered(msgHashMap);
                }
            }
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }
    }

    /**
     * 将应用最近的任务唤到前台；若最近任务中没有本应用，则启动应用的入口Activity。
     */
    private void moveAppFront() {
        String packageName = getApplicationContext().getPackageName();
        try {
            boolean launched = false;
            Intent intent = null;
            // Looks at up to 100 recent tasks, in the order the system returns them.
            List<ActivityManager.RecentTaskInfo> taskList =
                    ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRecentTasks(
                            100, 0);

            for (ActivityManager.RecentTaskInfo task : taskList) {
                // Starts from a copy of the task's base intent, and uses the task's original
                // activity when one is recorded, so the resumed task opens at that activity.
                intent = new Intent(task.baseIntent);
                if (task.origActivity != null) {
                    intent.setComponent(task.origActivity);
                }

                // Clears RESET_TASK_IF_NEEDED so the existing task is resumed as it is, and adds
                // NEW_TASK because the start comes from a service.
                intent.setFlags((intent.getFlags() &
                        ~Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) |
                        Intent.FLAG_ACTIVITY_NEW_TASK);

                ResolveInfo resolveInfo =
                        getPackageManager().resolveActivity(intent, 0);
                if (resolveInfo == null) {
                    continue;
                }

                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Stops at the first task that resolves to this app's own package and marks that
                // intent as launched from history.
                if (activityInfo.packageName.equalsIgnoreCase(packageName)) {
                    launched = true;
                    intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                    break;
                }
            }
            // If no recent task belonged to this app, the app's launcher intent is used instead.
            if (!launched) {
                PackageManager packageManager = getPackageManager();
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
            startActivity(intent);
        } catch (Exception e) {
            // On any failure, such as getRecentTasks throwing, the code makes one more attempt
            // using only the launcher intent, and logs that attempt too if it fails.
            PushLogger.error(TAG, e);
            if (packageName != null) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    startActivity(intent);
                } catch (Exception launchEx) {
                    PushLogger.error(TAG, launchEx);
                }
            }
        }
    }

    /**
     * The hooks below are called from onHandleIntent and the handlers above, on the worker thread.
     */
    protected abstract void onRegistered(String registrationId, PushConfig.Service service);

    protected abstract void onError(String errorId);

    protected abstract void onMessageDelivered(HashMap<String, String> msgHashMap);

    protected abstract void onGeoFenceTrigger(PushGeoFence geoFence, PushLocationManager.Event type, PushLocation location);

    protected abstract void onLocationChanged(PushLocation location);
}
