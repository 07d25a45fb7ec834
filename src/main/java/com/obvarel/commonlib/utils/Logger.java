/*
 * Sends debug messages to Log.d unless the process-wide static switch, on until setEnabled(false),
 * turns them off.
 */
package com.obvarel.commonlib.utils;

import android.util.Log;

public class Logger {
    private static boolean enabled = true;

    public static void setEnabled(boolean enable_log) {

        enabled = enable_log;
    }

    public static void debug(String tag, String message) {
        if (!enabled) return;
        Log.d(tag, message);
    }

}
