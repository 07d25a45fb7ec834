package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.kidlion.R;

/**
 * Gives a view a GradientDrawable background: a solid colour or a start/end gradient, a corner
 * radius and a stroke, read from the rv_* attributes and changed from code. Setters only record a
 * value; {@link #setBrawable()} builds the drawable and sets it on the view.
 *
 * <p>A background colour with any alpha wins over the gradient, so a caller can switch a view
 * between a gradient (background set to transparent) and a solid colour without clearing the
 * gradient colours.
 */
public class GradientDrawableDelegate {

    private final View view;
    private int backgroundColor;
    private int startColor;
    private int endColor;
    private boolean hasGradient;
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

    public GradientDrawableDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        // Without any rv_* attribute the view keeps whatever android:background the layout gave.
        boolean styled = a.getIndexCount() > 0;
        backgroundColor = a.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        hasGradient = a.hasValue(R.styleable.RoundView_rv_startColor)
                || a.hasValue(R.styleable.RoundView_rv_endColor);
        startColor = a.getColor(R.styleable.RoundView_rv_startColor, Color.TRANSPARENT);
        endColor = a.getColor(R.styleable.RoundView_rv_endColor, startColor);
        cornerRadius = a.getDimension(R.styleable.RoundView_rv_cornerRadius, 0f);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = a.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        a.recycle();
        if (styled) {
            setBrawable();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setStartColor(int color) {
        startColor = color;
        hasGradient = true;
    }

    public void setEndColor(int color) {
        endColor = color;
        hasGradient = true;
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }

    /** Builds the background from the current values and sets it on the view. */
    public void setBrawable() {
        GradientDrawable drawable = new GradientDrawable();
        if (Color.alpha(backgroundColor) == 0 && hasGradient) {
            drawable.setOrientation(orientation);
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(backgroundColor);
        }
        drawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
