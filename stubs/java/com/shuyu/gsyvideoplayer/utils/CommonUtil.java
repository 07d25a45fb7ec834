// Stand-in for GSYVideoPlayer's helpers (com.shuyu.gsyvideoplayer.utils.CommonUtil): the ones the
// app and the player stand-in use.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

public class CommonUtil {

    /** The activity a context belongs to, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** "mm:ss", or "h:mm:ss" from an hour up. */
    public static String stringForTime(long timeMs) {
        long total = Math.max(0, timeMs) / 1000;
        long h = total / 3600;
        long m = total / 60 % 60;
        long s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
