package com.cyrotec.kidlion.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Paints one page for {@link Pager}: the page picture scaled to fill the page canvas, over white.
 */
public class PagerFactory {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();

    public void onDraw(Canvas canvas, Bitmap bitmap) {
        canvas.drawColor(Color.WHITE);
        if (bitmap == null) {
            return;
        }
        dst.set(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bitmap, null, dst, paint);
    }
}
