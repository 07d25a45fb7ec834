/*
 * Replaces whatever background the view was given with one GradientDrawable, coloured once in the
 * constructor and given a new corner radius each time the size changes.
 */
package com.cyrotec.kidlion.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrotec.kidlion.R;

/**
 * A message badge: centred text on a pill-shaped (fully rounded) background. The colour is
 * mv_backgroundColor, else the colour of a plain android:background, else red.
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor has already applied android:background; only a plain colour is
        // carried over, and anything else falls back to the default colour.
        Drawable given = getBackground();
        int color = given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : 0xFFF44336;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
            // mv_backgroundColor, when set, wins over both.
            color = a.getColor(R.styleable.MsgView_mv_backgroundColor, color);
            a.recycle();
        }
        background.setColor(color);
        setBackground(background);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side rounds the ends fully: a 60 × 24 badge gets radius 12, and a
        // square one becomes a circle.
        background.setCornerRadius(Math.min(w, h) / 2f);
    }
}
