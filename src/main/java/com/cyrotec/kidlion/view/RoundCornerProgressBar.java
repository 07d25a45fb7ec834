package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyrotec.kidlion.R;

/**
 * A horizontal progress bar with rounded ends: a track in the background colour and, over it, a
 * bar in the progress colour as wide as progress / max of the track. Without rcp_radius the ends
 * are half circles (radius = half the height).
 */
public class RoundCornerProgressBar extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius = -1f;
    private long max = 100;
    private long progress;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int progressColor = 0xFFFFC500;
        int backgroundColor = 0xFFEEEEEE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerProgressBar);
            progressColor = a.getColor(R.styleable.RoundCornerProgressBar_rcp_progressColor, progressColor);
            backgroundColor = a.getColor(R.styleable.RoundCornerProgressBar_rcp_backgroundColor, backgroundColor);
            radius = a.getDimension(R.styleable.RoundCornerProgressBar_rcp_radius, radius);
            a.recycle();
        }
        progressPaint.setColor(progressColor);
        backgroundPaint.setColor(backgroundColor);
    }

    /** A max of 0 or less shows an empty bar. */
    public void setMax(long max) {
        this.max = max;
        invalidate();
    }

    /** Progress is clamped to 0..max when drawn. */
    public void setProgress(long progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float r = radius >= 0 ? radius : (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, r, r, backgroundPaint);
        if (max <= 0 || progress <= 0) {
            return;
        }
        float fraction = Math.min(progress, max) / (float) max;
        rect.right = left + (right - left) * fraction;
        canvas.drawRoundRect(rect, r, r, progressPaint);
    }
}
