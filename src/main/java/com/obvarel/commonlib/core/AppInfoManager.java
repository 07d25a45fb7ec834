/*
 * Caches screen size and app version info in one process-wide instance. Each value is fetched from
 * the helper utilities on first request and reused afterward. Zero, or an empty name, marks a
 * value as not loaded yet, so a lookup that returns zero or empty is retried on the next call. The
 * fields are plain and unsynchronized.
 */
package com.obvarel.commonlib.core;

import android.content.Context;
import android.text.TextUtils;

import com.obvarel.commonlib.base.BaseApplication;
import com.obvarel.commonlib.utils.AppUtils;
import com.obvarel.commonlib.utils.SizeUtils;

public class AppInfoManager {

    private int mDeviceWidth;
    private int mDeviceHeight;
    private int mAppVersion;
    private String mAppVersionName;

    private static class InstanceHolder {
        /**
         * The holder class is initialized only when getInstance first touches it, and JVM class
         * initialization creates the instance once.
         */
        private static final AppInfoManager instance = new AppInfoManager();
    }

    public static AppInfoManager getInstance() {
        return InstanceHolder.instance;
    }

    private AppInfoManager() {
    }

    /**
     * Width and height are cached separately, so a zero result for one does not block caching the
     * other; the context is used only for the height lookup.
     */
    public int[] getDeviceWidthAndHeight(Context context) {
        if (mDeviceWidth == 0) {
            mDeviceWidth = SizeUtils.getScreenWidth();
        }
        if (mDeviceHeight == 0) {
            mDeviceHeight = SizeUtils.getScreenHeight(context);
        }
        return new int[]{mDeviceWidth, mDeviceHeight};
    }

    public int getAppVersion() {
        if (mAppVersion == 0) {
            mAppVersion = AppUtils.getVersionCode(BaseApplication.getInstance());
        }
        return mAppVersion;
    }

    /**
     * Uses BaseApplication's instance rather than a passed context, so the application object must
     * exist before this is called.
     */
    public String getAppVersionName() {
        if (TextUtils.isEmpty(mAppVersionName)) {
            mAppVersionName = AppUtils.getVersionName(BaseApplication.getInstance());
        }
        return mAppVersionName;
    }
}
