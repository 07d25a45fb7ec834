// Stand-in for GSYVideoPlayer's orientation helper (com.shuyu.gsyvideoplayer.utils.
// OrientationUtils): turns the activity to landscape for fullscreen and back to portrait after;
// there is no sensor listening here, so setEnable and releaseListener only switch that off.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private static final int ROTATE_DELAY_MS = 500;

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private boolean enable = true;
    private boolean turnedLandscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /** Turns to landscape (or back to portrait), as the fullscreen button does. */
    public void resolveByClick() {
        if (turnedLandscape) {
            backToProtVideo();
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            turnedLandscape = true;
        }
    }

    /** Back to portrait if this turned the screen; returns how long to wait for the rotation, ms. */
    public int backToProtVideo() {
        if (!turnedLandscape) {
            return 0;
        }
        turnedLandscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return ROTATE_DELAY_MS;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    public void releaseListener() {
        enable = false;
    }
}
