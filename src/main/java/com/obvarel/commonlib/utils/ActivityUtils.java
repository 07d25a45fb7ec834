/*
 * Keeps live activities in a static list with the most recently created or resumed one at the end,
 * fed by BaseApplication's lifecycle callbacks. It can report the top one, or finish all of them
 * at once.
 */
package com.obvarel.commonlib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in the order they were created or last resumed, kept by BaseApplication.
 */
public class ActivityUtils {
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Removing before adding keeps each activity in the list at most once and moves it to the end.
     */
    public static void add(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishAllActivities() {
        // Iterates over a copy so that a removal during the loop cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can pass a possibly missing one.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
