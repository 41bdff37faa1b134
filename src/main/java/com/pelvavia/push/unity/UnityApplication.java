/*
 * Application entry point that hands its context to PushYunProxy and initialises PushManager when
 * the process starts.
 */
package com.pelvavia.push.unity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.pelvavia.push.PushManager;

import java.util.List;

public class UnityApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PushYunProxy.instance().setContext(this);
        PushManager.init(this);
        if (isProcess(getPackageName())) {
        }
    }

    /**
     * Returns true when the running process with this pid has a name equal to the package name,
     * that is, the app's main process and not one with a separate name. Returns false if no entry
     * matches.
     */
    private boolean isProcess(String packageName) {
        ActivityManager activityManager = (ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.pid == android.os.Process.myPid() && packageName.equals(processInfo.processName)) {
                return true;
            }
        }

        return false;
    }
}
