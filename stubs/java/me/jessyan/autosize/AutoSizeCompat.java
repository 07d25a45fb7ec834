// Stand-in for AndroidAutoSize's Resources-level calls (me.jessyan.autosize.AutoSizeCompat): sets
// the density of a Resources object so that the screen's width (or height) is sizeInDp dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sets a Resources' density to screen pixels divided by sizeInDp, keeping the system's
 * font-to-density ratio: for example, a 1080 px wide screen at 360 dp gives density 3 and
 * densityDpi 480.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenPx = isBaseOnWidth
                ? (config.getScreenWidth() > 0 ? config.getScreenWidth() : metrics.widthPixels)
                : (config.getScreenHeight() > 0 ? config.getScreenHeight() : metrics.heightPixels);
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        float density = screenPx / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontRatio;
        metrics.xdpi = density * DisplayMetrics.DENSITY_DEFAULT;
        metrics.ydpi = density * DisplayMetrics.DENSITY_DEFAULT;
    }

    /** Gives resources back the system density. */
    public static void cancelAdapt(Resources resources) {
        if (resources == null) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
        metrics.xdpi = system.xdpi;
        metrics.ydpi = system.ydpi;
    }
}
