package com.cyrotec.kidlion.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen system UI for the player and classroom screens.
 */
public class SystemUtils {

    private static volatile SystemUtils instance;

    private static final int HIDE_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private SystemUtils() {
    }

    public static SystemUtils getInstance() {
        if (instance == null) {
            synchronized (SystemUtils.class) {
                if (instance == null) {
                    instance = new SystemUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Lays the content out behind the system bars and hides them again whenever they come back
     * (for example after a swipe from the edge), so the screen stays full-screen.
     */
    public void systemUiInit(Activity activity, View decorView) {
        if (activity == null || decorView == null) {
            return;
        }
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            // The status bar came back: hide it again unless the screen is going away.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && !activity.isFinishing()) {
                systemUiHide(activity, decorView);
            }
        });
    }

    /**
     * Hides the action bar, the status bar and the navigation bar (immersive sticky).
     */
    public void systemUiHide(Activity activity, View decorView) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        if (decorView != null) {
            decorView.setSystemUiVisibility(HIDE_FLAGS);
        }
    }
}
