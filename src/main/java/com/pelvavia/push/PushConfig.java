/*
 * Holds the push SDK settings read from the pushconfig.properties asset and picks which push
 * backend to use. The private constructor runs once through getInstance and loads the file by
 * reflection. Each declared field whose name equals a property key receives that value, so the
 * uppercase field names act as the property keys. After a successful load the service becomes
 * MIPUSH when its id and key are set and the device check passes, otherwise TPS. The rest are
 * getters and manifest checks that throw IllegalStateException on the first missing permission or
 * component.
 */
package com.pelvavia.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.pelvavia.push.log.PushLogger;
import com.pelvavia.push.utils.StrUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Set;

public class PushConfig {

    /**
     * Assigned only by the constructor after a successful load, so it stays null when the file is
     * absent or loading fails.
     */
    Service service;
    // 开发者在每一个小米账户下注册创建应用时，可获取的用于识别应用的唯一标识
    String MIPUSH_APP_ID;
    // 用于应用服务器和小米推送服务器加密通信的应用秘钥。
    String MIPUSH_APP_KEY;
    // 推送平台的API地址
    String PUSH_SERVER_URL = "https://api.pelvavia.com";

    private static final String TAG = PushLogger.getFormattedTag(PushConfig.class.getSimpleName());

    /**
     * Used both as the intent action and as the exact class name the declared service must have in
     * checkXGCMManifest.
     */
    String PUSH_SERVICE_ACTION = "com.pelvavia.push.tps.PushService";

    // 是否开启追踪位置信息
    boolean LOCATION_TRACK = false;

    // 开发者应用的消息米推平台推送客户端IntentService名字即包路径，用于接收处理由米推平台发出的消息
    String PUSH_MSG_PROCESSOR = "com.pelvavia.push.service.NotificationIntentService";

    /**
     * Fallback for getNotificationIntentServicePath when the file sets PUSH_MSG_PROCESSOR to an
     * empty value, e.g. a line "PUSH_MSG_PROCESSOR=" with nothing after it.
     */
    String DEFAULT_MSG_PROCESSOR = "com.pelvavia.push.service.NotificationIntentService";

    // 调试开关设置
    boolean DEBUG_SWITCH = false;

    // 测试模式开关设置
    boolean TEST_SWITCH = false;

    //  推送平台 APP id
    String PUSH_APP_ID;

    //  推送平台 APP key
    String PUSH_APP_KEY;

    // 推送平台 SDK secret
    String SDK_SECRET;

    // GCM项目id
    String GCM_PROJECT_ID;

    /**
     * Backends keyed by the lowercase name that is put into intents. getService maps a name back
     * and returns UNKNOWN for anything unmatched, including null, because equals is called on the
     * constant's own name.
     */
    public enum Service {
        GCM("gcm"), TPS("tps"), MIPUSH("mipush"), UNKNOWN("unknown");

        String name;

        Service(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static Service getService(String name) {
            for (Service service : values()) {
                if (service.name.equals(name)) {
                    return service;
                }
            }

            return UNKNOWN;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Process-wide instance built on the first getInstance call; later calls ignore the context
     * they pass.
     */
    private static PushConfig mInstance = null;

    public static PushConfig getInstance(Context applicationContext) {
        if (mInstance == null) {
            mInstance = new PushConfig(applicationContext);
        }

        return mInstance;
    }

    public String getServiceAction() {
        return PUSH_SERVICE_ACTION;
    }

    /**
     * True when getprop prints a non-empty first line for the property this method checks.
     */
    public boolean isXiaoMiDevice() {
        return !StrUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * All three conditions must hold for the constructor to choose MIPUSH; an id without a key, or
     * both on another device, gives TPS.
     */
    public boolean isMiPushServiceAvailable() {
        return !StrUtils.isEmpty(MIPUSH_APP_ID) && !StrUtils.isEmpty(MIPUSH_APP_KEY)
                && isXiaoMiDevice();
    }

    public String getGCMProjectID() {
        return GCM_PROJECT_ID;
    }

    public String getMiPushAppId() {
        return MIPUSH_APP_ID;
    }

    public String getMiPushAppKey() {
        return MIPUSH_APP_KEY;
    }

    public String getAppIntentServicePath() {
        return PUSH_MSG_PROCESSOR;
    }

    public String getAppId() {
        return PUSH_APP_ID;
    }

    /**
     * With only PUSH_APP_ID=abc configured, the key returned is also abc.
     */
    public String getAppKey() {
        return StrUtils.isEmpty(PUSH_APP_KEY) ? PUSH_APP_ID : PUSH_APP_KEY;
    }

    public String getSDKSecret() {
        return SDK_SECRET;
    }

    public boolean isLocationEnable() {
        return LOCATION_TRACK;
    }

    public boolean isTestMode() {
        return TEST_SWITCH;
    }

    /**
     * Stored in preferences, where getAppVersion looks first before asking the package manager.
     */
    public void setAppVersion(String newVersion) {
        PushPreference.getInstance().setAppVersion(newVersion);
    }

    /**
     * Prefers the stored version, then the package's versionName; any exception, including one
     * from the preference lookup, yields the literal fallback.
     */
    public String getAppVersion(Context context) {
        String appVersion;

        try {
            appVersion = PushPreference.getInstance().getAppVersion();

            if (StrUtils.isEmpty(appVersion)) {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            }
        } catch (Exception e) {
            PushLogger.error(TAG, e);
            appVersion = "version 1.0";
        }

        return appVersion;
    }

    /**
     * Returns null after logging when the lookup fails, including for a null context.
     */
    public ApplicationInfo getAppInfo(Context context) {
        ApplicationInfo applicationInfo = null;

        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }

        return applicationInfo;
    }

    /**
     * A null context makes getAppInfo return null, so this returns null as well; any failure in
     * the label lookup also gives null.
     */
    public String getAppName(Context context) {
        try {
            ApplicationInfo applicationInfo = getAppInfo(context);

            if (applicationInfo == null || context == null) {
                return null;
            }

            return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            PushLogger.error(TAG, e);
        }

        return null;
    }

    /**
     * Unlike getAppIntentServicePath, which returns the raw field, this falls back to the default
     * on an empty value; the manifest check uses this one.
     */
    public String getNotificationIntentServicePath() {
        return StrUtils.isEmpty(PUSH_MSG_PROCESSOR) ? DEFAULT_MSG_PROCESSOR : PUSH_MSG_PROCESSOR;
    }

    public Service getService() {
        return service;
    }

    public boolean isMiPushService() {
        return service == Service.MIPUSH;
    }

    public boolean isTPSService() {
        return service == Service.TPS;
    }

    /**
     * The backend is chosen only after all fields are loaded, so isMiPushServiceAvailable sees the
     * id and key from the file.
     */
    private PushConfig(Context context) {

        if (loadFromProperties(context, "pushconfig.properties")) {
            if (isMiPushServiceAvailable()) {
                service = Service.MIPUSH;
            } else {
                service = Service.TPS;
            }
        }
    }

    /**
     * Returns true only if the asset exists, parses, and every matching field accepts its value. A
     * failure on one field returns false at once, and the fields already processed keep their new
     * values.
     */
    private boolean loadFromProperties(Context context, String properiesPath) {
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();

        try {
            // Get the properties file which stores configurations.
            if (!Arrays.asList(assetManager.list("")).contains(properiesPath)) {
                PushLogger.verbose(TAG, "Options - Couldn't find " + properiesPath);

                return false;
            }
        } catch (IOException e) {
            PushLogger.error(TAG,
                    "passed in param properiesPath in loadFromProperties() is: " + properiesPath);
            PushLogger.error(TAG, e);

            return false;
        }

        Properties properties = new Properties();

        try {
            // Closed in the finally block so the stream is released even when parsing throws.
            InputStream inputStream = assetManager.open(properiesPath);
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }

            Class<? extends PushConfig> clazz = getClass();
            // getDeclaredFields also returns private and static fields. A key named like the final
            // TAG therefore fails with IllegalAccessException. A key named service gets a string
            // for an enum field, and the resulting IllegalArgumentException aborts the load.
            List<Field> fields = Arrays.asList(clazz.getDeclaredFields());
            ListIterator<Field> fieldIterator = fields.listIterator();

            while (fieldIterator.hasNext()) {
                Field field = fieldIterator.next();

                // Skip fields whose type is PushConfig itself.
                if (PushConfig.class.isAssignableFrom(field.getType())) {
                    continue;
                }

                String value = properties.getProperty(field.getName());

                // Fields without a key keep their initialized defaults.
                if (value == null) {
                    continue;
                }

                try {
                    // Boolean.valueOf gives true only for a case-insensitive "true". So "yes", "1"
                    // or "true " with a trailing space all read as false, because booleans are not
                    // trimmed.
                    if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                        field.set(this, Boolean.valueOf(value));

                        if (field.getName().equals("DEBUG_SWITCH")) {
                            // Also switches PushLogger output on or off as soon as this key is
                            // read.
                            PushLogger.logSwitch = Boolean.valueOf(value);
                        }
                    } else if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(this, Long.valueOf(value));
                    } else {
                        try {
                            // Strings are trimmed, so "  abc " is stored as "abc".
                            field.set(this, value.trim());
                        } catch (IllegalArgumentException e) {
                            PushLogger.error(TAG, "Unable to set field '" + field.getName()
                                    + "' due to type mismatch.");

                            return false;
                        }
                    }
                } catch (IllegalAccessException e) {
                    PushLogger.error(TAG, "Unable to set field '" + field.getName()
                            + "' because the field is not visible.");

                    return false;
                }
            }

            return true;
        } catch (IOException e) {
            PushLogger.error(TAG,
                    "passed in param properiesPath in loadFromProperties() is: " + properiesPath);
            PushLogger.error(TAG, e);
        }

        return false;
    }

    /**
     * Runs the getprop command and returns the first line it prints. That line is null if nothing
     * is printed, and it stays empty if the command cannot run.
     */
    public static String getSystemProperty(String propName) {
        String line = "";
        BufferedReader input = null;

        try {
            java.lang.Process process = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return line;
    }

    public String getServerUrl() {
        return PUSH_SERVER_URL;
    }

    /**
     * Turns the exceptions from checkXGCMManifest into a boolean that is true only when every
     * check passed.
     */
    public boolean isTPSEnabled(Context context) {
        boolean enable = true;

        try {
            checkXGCMManifest(context);
        } catch (Exception e) {
            e.printStackTrace();
            enable = false;
        }

        return enable;
    }

    /**
     * Checks, in order, the permissions, the push service declaration, the receiver declaration
     * and the enabled state of the notification service.
     */
    private void checkXGCMManifest(Context context) {
        PackageManager pm = context.getPackageManager();
        String pkgName = context.getPackageName();
        // checkPermission returns 0 when granted and -1 when denied, so the sum is 0 only when all
        // eight are granted; a single missing permission gives -1.
        int mustPermissionSum = pm.checkPermission("android.permission.INTERNET", pkgName)
                + pm.checkPermission("android.permission.WAKE_LOCK", pkgName)
                + pm.checkPermission("android.permission.ACCESS_NETWORK_STATE", pkgName)
                + pm.checkPermission("android.permission.READ_PHONE_STATE", pkgName)
                + pm.checkPermission("android.permission.BLUETOOTH", pkgName)
                + pm.checkPermission("android.permission.RECEIVE_BOOT_COMPLETED", pkgName)
                + pm.checkPermission("android.permission.VIBRATE", pkgName)
                + pm.checkPermission("android.permission.GET_TASKS", pkgName);

        if (mustPermissionSum < 0) {
            throw new IllegalStateException("Manifest file lacks necessary permission.");
        }

        // Check if the PushService name path is good.
        ResolveInfo serviceResolveInfo = null;
        Intent intent = new Intent(getServiceAction());

        // The query covers every package, so the loop below keeps only the entry whose class name
        // matches the action string.
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, 0);

        if (resolveInfos.isEmpty()) {
            throw new IllegalStateException("Manifest file lacks PushService declaration or the action name is not correct.");
        }

        for (ResolveInfo service : resolveInfos) {
            String name = service.serviceInfo.name;

            if (name.equals(getServiceAction())) {
                serviceResolveInfo = service;
                break;
            }
        }

        if (serviceResolveInfo == null) {
            throw new IllegalStateException("PushService name path is not correct.");
        }

        // Check if the PushBroadcastReceiver name path is good.
        ResolveInfo receiverResolveInfo = null;
        // The receiver must be registered for the RECEIVE action and have exactly the
        // PushBroadcastReceiver class name.
        Intent receiverIntent = new Intent("com.pelvavia.push.action.RECEIVE");
        resolveInfos = pm.queryBroadcastReceivers(receiverIntent,
                PackageManager.GET_INTENT_FILTERS);

        if (resolveInfos.isEmpty()) {
            throw new IllegalStateException("Manifest file lacks receiver to handle message or the receiver's action name is not correct.");
        }

        for (ResolveInfo receiver : resolveInfos) {
            if (receiver.activityInfo.name.equals("com.pelvavia.push.PushBroadcastReceiver")) {
                receiverResolveInfo = receiver;
                break;
            }
        }

        if (receiverResolveInfo == null) {
            throw new IllegalStateException("PushBroadcastReceiver name path is not correct.");
        }

        // Check if the service named in App project is enabled
        String notificationHandleServiceName = getNotificationIntentServicePath();
        ComponentName componentName = new ComponentName(context.getPackageName(), notificationHandleServiceName);

        // 组件的启用状态必须是 Manifest 中声明的默认状态
        if (pm.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            throw new IllegalStateException("Manifest file not declare a service to handle the received message, this may cause that your application can not receive the message.");
        }
    }

    /**
     * Requires at least one receiver in this package for the action, and every such receiver must
     * be in allowedReceivers; otherwise it throws.
     */
    private static void checkReceiver(Context context, Set<String> allowedReceivers,
                                      String action) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = new Intent(action);
        intent.setPackage(packageName);

        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent,
                PackageManager.GET_INTENT_FILTERS);

        if (receivers.isEmpty()) {
            throw new IllegalStateException("No receivers for action " + action);
        }

        PushLogger.verbose(TAG, "Found " + receivers.size() + " receivers for action " + action);

        // make sure receivers match
        for (ResolveInfo receiver : receivers) {
            String name = receiver.activityInfo.name;

            if (!allowedReceivers.contains(name)) {
                throw new IllegalStateException("Receiver " + name + " is not set with permission"
                        + " com.google.android.c2dm.permission.SEND");
            }
        }
    }

    /**
     * Joins the ids with commas, e.g. "a", "b", "c" becomes "a,b,c". A single id is returned
     * unchanged, and null or no ids throw.
     */
    private static String getFlatSenderIds(String... senderIds) {
        if (senderIds == null || senderIds.length == 0) {
            throw new IllegalArgumentException("No senderIds");
        }

        StringBuilder builder = new StringBuilder(senderIds[0]);

        for (int i = 1; i < senderIds.length; i++) {
            builder.append(',').append(senderIds[i]);
        }

        return builder.toString();
    }
}
