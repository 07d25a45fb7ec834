package com.cyrotec.kidlion.ui.activity.launch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's own SharedPreferences file.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "ikidlion";

    /**
     * The long stored under key, or -1 when there is none.
     */
    public static long getLong(Context context, String key) {
        return getPreferences(context).getLong(key, -1);
    }

    public static boolean putLong(Context context, String key, long value) {
        return getPreferences(context).edit().putLong(key, value).commit();
    }

    public static void removeSharedPreferenceByKey(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
