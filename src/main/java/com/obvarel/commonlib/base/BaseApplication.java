/*
 * Sets up app-wide state once per process: the static instance, the MMKV key-value store, the
 * debug flag for DebugConfig and Logger, and lifecycle callbacks that keep ActivityUtils' list and
 * detect foreground and background switches. The subclass's init() runs last, once all of these
 * are ready.
 */
package com.obvarel.commonlib.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.core.DebugConfig;
import com.obvarel.commonlib.utils.ActivityUtils;
import com.obvarel.commonlib.utils.Logger;
import com.tencent.mmkv.MMKV;

/**
 * Base of the app's Application: the key-value store, the list of live activities, and the
 * foreground/background switch, then the subclass's init().
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;
    private MMKV mmkv;
    private int startedCount;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance() already returns this object while the rest of onCreate and
        // init() run.
        instance = this;
        // MMKV must be initialised before defaultMMKV() is asked for the store.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();
        DebugConfig.setDebug(getDebug());
        Logger.setEnabled(getDebug());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityUtils.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts started activities: the change from 0 to 1 means the app came to the
                // foreground. When one screen opens another, the new one starts before the old one
                // stops, so the count stays above 0 and no switch is reported.
                if (startedCount++ == 0) {
                    entryForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Re-adding on resume moves the activity to the end of the list, making it the top
                // activity.
                ActivityUtils.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The change from 1 to 0 means no activity is visible any more, so the app went to
                // the background.
                if (--startedCount == 0) {
                    entryBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityUtils.remove(activity);
            }
        });
        init();
    }

    public MMKV getMMKV() {
        return mmkv;
    }

    /**
     * The activity most recently created or resumed that is still alive, or null.
     */
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    protected abstract void init();

    protected abstract boolean getDebug();

    public abstract Class<? extends BaseBindingActivity> getHomeClass();

    public void entryForeground(Activity activity) {
        Logger.debug(BaseApplication.class.getSimpleName(), "entryForeground " + activity);
    }

    public void entryBackground(Activity activity) {
        Logger.debug(BaseApplication.class.getSimpleName(), "entryBackground " + activity);
    }
}
