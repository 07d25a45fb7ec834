/*
 * Relative layout that draws itself and its children inside a white rounded rectangle, cutting off
 * anything outside the corners. onLayout keeps the rectangle matched to the view size, and draw
 * wraps the normal drawing between two saved layers and two restores.
 */
package com.obvarel.commonlib.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundBGRelativeLayout extends RelativeLayout {
    private final RectF rect = new RectF();
    private Context context;
    private final Paint xferPaint = new Paint();
    private final Paint bgPaint = new Paint();
    /**
     * Corner radius in pixels. setRectAdius changes it and triggers a redraw.
     */
    private float radius = 8f;

    public RoundBGRelativeLayout(Context context) {
        super(context);
        initPaints(context);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public RoundBGRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        this.context = context;
        xferPaint.setAntiAlias(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateRect(getWidth(), getHeight());
    }

    /**
     * drawRoundMask opens two layers. The first holds the white round rect; the second uses
     * SRC_IN, so when it is restored onto the first, only pixels inside the round rect remain. The
     * two restore calls close those two layers in order, and removing either one unbalances the
     * canvas save stack.
     */
    @Override
    public void draw(Canvas canvas) {
        drawRoundMask(canvas);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    public void setRectAdius(float radius) {
        this.radius = radius;
        invalidate();
    }

    private void updateRect(int width, int height) {
        rect.set(0, 0, width, height);
    }

    private void drawRoundMask(Canvas canvas) {
        canvas.saveLayer(this.rect, bgPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        canvas.saveLayer(this.rect, xferPaint, Canvas.ALL_SAVE_FLAG);
    }

}
