package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.WebView;

/**
 * A WebView that leaves the screen-adapted density alone. Creating a WebView can reset the
 * display metrics of its context's resources to the system values, which undoes density
 * adaptation of the app's screens (dp sizes would change). The metrics are read before the
 * WebView is made and put back after.
 */
public class AutoWebView extends WebView {

    public AutoWebView(Context context) {
        this(context, null);
    }

    public AutoWebView(Context context, AttributeSet attrs) {
        this(context, attrs, new DisplayMetricsCopy(context));
    }

    private AutoWebView(Context context, AttributeSet attrs, DisplayMetricsCopy before) {
        super(context, attrs);
        before.restore();
    }

    private static final class DisplayMetricsCopy {
        private final DisplayMetrics metrics;
        private final float density;
        private final float scaledDensity;
        private final int densityDpi;

        DisplayMetricsCopy(Context context) {
            metrics = context.getResources().getDisplayMetrics();
            density = metrics.density;
            scaledDensity = metrics.scaledDensity;
            densityDpi = metrics.densityDpi;
        }

        void restore() {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
    }
}
