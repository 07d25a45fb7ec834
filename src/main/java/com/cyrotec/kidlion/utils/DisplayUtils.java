package com.cyrotec.kidlion.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in pixels.
 */
public class DisplayUtils {

    /**
     * Width of the area apps draw in, from the resources' display metrics. System bars are left
     * out, and the value follows the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the area apps draw in, from the resources' display metrics.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full width of the display, system bars included, as a full-screen window sees it.
     */
    public static int getScreenWidth1(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    /**
     * Full height of the display, system bars included, as a full-screen window sees it.
     */
    public static int getScreenHeight1(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            // No window service: fall back to the resources' metrics.
            return context.getResources().getDisplayMetrics();
        }
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
