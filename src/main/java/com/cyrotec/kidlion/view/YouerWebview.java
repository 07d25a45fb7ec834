package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the app's web pages (product details and the general web page screen); the
 * screens set it up themselves.
 */
public class YouerWebview extends WebView {

    public YouerWebview(Context context) {
        super(context);
    }

    public YouerWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouerWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
