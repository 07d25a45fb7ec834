/*
 * Builds a GradientDrawableDelegate over the text view from the same layout attributes right after
 * the AppCompat constructor runs, and keeps that one instance so callers can fetch it and restyle
 * the background later.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with a rounded, coloured background from {@link GradientDrawableDelegate}.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawableDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        // Uses the platform text-view style as the default, as a plain TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new GradientDrawableDelegate(this, context, attrs);
    }

    public GradientDrawableDelegate getGradientDrawableDelegate() {
        return delegate;
    }
}
