package com.cyrotec.kidlion.view.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Marks the selected row of a {@link PickerView} with a line above and below it. The line width
 * (in dp) and colour are taken from the static defaults when the decoration is made, so setting
 * them changes every picker created afterwards.
 */
public class DefaultCenterDecoration {

    public static float sDefaultLineWidth = 1f;
    public static int sDefaultLineColor = 0xFFE5E5E5;

    private final float lineWidthDp = sDefaultLineWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultCenterDecoration() {
        paint.setColor(sDefaultLineColor);
    }

    /** Draws the lines at the top and bottom of the row from top to bottom, left to right. */
    public void drawDecoration(Canvas canvas, float left, float top, float right, float bottom,
                               float density) {
        float width = lineWidthDp * density;
        paint.setStrokeWidth(width);
        canvas.drawLine(left, top + width / 2, right, top + width / 2, paint);
        canvas.drawLine(left, bottom - width / 2, right, bottom - width / 2, paint);
    }
}
