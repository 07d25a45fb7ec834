// Stand-in for AndroidAutoSize's entry point (me.jessyan.autosize.AutoSize; no registry here serves
// AndroidAutoSize): applies a design size to an activity's display density (and the application's,
// as the library does): a CustomAdapt activity its own size, a CancelAdapt one the system density,
// any other the global design width from AutoSizeConfig.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
    }

    /** Applies the global design width to the activity, whatever it implements. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        checkAndInit(activity.getApplication());
        autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    /** What the lifecycle callbacks apply: the activity's own choice. */
    public static void autoConvertDensityOfActivity(Activity activity) {
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt adapt = (CustomAdapt) activity;
            autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
        } else {
            autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
        }
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
        Application app = activity.getApplication();
        if (app != null) {
            AutoSizeCompat.autoConvertDensity(app.getResources(), sizeInDp, isBaseOnWidth);
        }
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeCompat.cancelAdapt(activity.getResources());
        Application app = activity.getApplication();
        if (app != null) {
            AutoSizeCompat.cancelAdapt(app.getResources());
        }
    }
}
