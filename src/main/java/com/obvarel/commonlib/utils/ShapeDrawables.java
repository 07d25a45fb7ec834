/*
 * Builds a filled, stroked rectangle GradientDrawable with optional per-corner radii, and returns
 * a blank GradientDrawable if any step throws.
 */
package com.obvarel.commonlib.utils;

import android.graphics.drawable.GradientDrawable;

public class ShapeDrawables {

    // 带描边的矩形背景，cornerRadii 依次为左上、右上、右下、左下的圆角
    public static GradientDrawable createRoundedDrawable(int bgColor, int strokeColor, int strokeWidth, float[] cornerRadii) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(bgColor);
            drawable.setStroke(strokeWidth, strokeColor);
            if (cornerRadii != null && cornerRadii.length == 4) {
                // setCornerRadii takes an x and a y radius per corner, so each given value is
                // repeated to give circular corners. A null array, or one not of length 4, leaves
                // square corners.
                drawable.setCornerRadii(new float[]{
                        cornerRadii[0], cornerRadii[0],
                        cornerRadii[1], cornerRadii[1],
                        cornerRadii[2], cornerRadii[2],
                        cornerRadii[3], cornerRadii[3]
                });
            }
            return drawable;
        } catch (Exception e) {
            return new GradientDrawable();
        }
    }
}
