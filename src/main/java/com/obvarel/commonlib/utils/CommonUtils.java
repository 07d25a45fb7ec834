package com.obvarel.commonlib.utils;

import android.app.Activity;

import com.obvarel.commonlib.core.LogFileManager;

/**
 * The app's log file, started with the main screen.
 */
public class CommonUtils {

    public static void init() {
        LogFileManager.getInstance();
    }

    /**
     * Notes in the log file that the activity started.
     */
    public static void attach(Activity activity) {
        LogFileManager.getInstance().writeNormalLog(activity.getClass().getSimpleName(), "start");
    }
}
