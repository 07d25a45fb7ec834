// Stand-in for the JPush push SDK's entry point (cn.jpush.android.api.JPushInterface; no registry
// here serves it): there is no push server, so init marks the client started and makes its
// registration id once, kept in the app's SharedPreferences so it stays the same across restarts.
// The badge number is kept there as well.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_BADGE = "badge_number";

    private static volatile boolean debug;
    private static volatile boolean started;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        String id = registrationId(context);
        started = true;
        if (debug) {
            Log.d(TAG, "init, registration id " + id);
        }
    }

    /** The device's registration id: empty until init has run, then the same id for good. */
    public static String getRegistrationID(Context context) {
        if (!started && !prefs(context).contains(KEY_ID)) {
            return "";
        }
        return registrationId(context);
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt(KEY_BADGE, Math.max(0, number)).apply();
        if (debug) {
            Log.d(TAG, "badge number " + number);
        }
    }

    private static synchronized String registrationId(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[9];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            id = sb.toString();
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
