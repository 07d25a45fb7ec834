package com.cyrotec.kidlion.utils;

import android.view.View;

public class ScreenUtils {

    /**
     * For a title bar drawn under a transparent status bar: sets its top padding to the status
     * bar's height plus extraTop pixels, so its content starts below the status bar. The other
     * paddings are kept.
     */
    public static void initTitleBar(View titleBar, int extraTop) {
        if (titleBar == null) {
            return;
        }
        int statusBarHeight = AppUtil.getStatusBarHeight(titleBar.getContext());
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight + extraTop,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
