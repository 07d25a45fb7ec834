package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded, coloured background from {@link GradientDrawableDelegate}; its
 * children are clipped to that background's rounded outline.
 */
public class RoundLinearLayout extends LinearLayout {

    private final GradientDrawableDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new GradientDrawableDelegate(this, context, attrs);
        // Children are clipped to the rounded background (no effect without a background).
        setClipToOutline(true);
    }

    public GradientDrawableDelegate getGradientDrawableDelegate() {
        return delegate;
    }
}
