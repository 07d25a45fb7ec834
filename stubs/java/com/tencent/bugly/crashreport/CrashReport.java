// Stand-in for the Bugly crash-report SDK (com.tencent.bugly.crashreport.CrashReport; no registry
// here serves it): there is no report server, so it only keeps the app id, channel, version and
// user id it is given and logs them.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";
    private static volatile String appId;
    private static volatile String appChannel;
    private static volatile String appVersion;
    private static volatile String userId;

    public static void initCrashReport(Context context, String id, boolean isDebug) {
        appId = id;
        Log.i(TAG, "init " + id);
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }

    public static void setAppVersion(Context context, String version) {
        appVersion = version;
    }

    public static void setUserId(String id) {
        userId = id;
        Log.i(TAG, "app " + appId + " channel " + appChannel + " version " + appVersion + " user " + id);
    }
}
