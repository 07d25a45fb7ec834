package com.obvarel.commonlib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size in pixels: width from the system resources, height from the given context's
 * resources.
 */
public class SizeUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
