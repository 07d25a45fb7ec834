package com.cyrotec.kidlion.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A page turner over two page pictures, the current page and the next. Dragging to the left
 * uncovers the next page from the right, with a shadow at the turning edge; letting go past the
 * middle finishes the turn (the two pages then swap, so the next drag turns back), otherwise the
 * current page slides back.
 */
public class Pager extends View {

    private static final int SHADOW_WIDTH = 24;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadowPaint = new Paint();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private Bitmap curPage;
    private Bitmap nextPage;
    /** Right edge of the part of the current page still shown; the width when not turning. */
    private float edge = -1;
    private float downX;
    private ValueAnimator animator;

    public Pager(Context context) {
        this(context, null);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(0x44000000);
    }

    public void setBitmaps(Bitmap curPage, Bitmap nextPage) {
        this.curPage = curPage;
        this.nextPage = nextPage;
        edge = -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float shown = edge < 0 ? width : edge;
        if (nextPage != null && shown < width) {
            dst.set(0, 0, width, height);
            canvas.drawBitmap(nextPage, null, dst, bitmapPaint);
        }
        if (curPage != null && shown > 0) {
            // The left part of the current page stays in place; the rest is turned away.
            int cut = (int) shown;
            src.set(0, 0, curPage.getWidth() * cut / Math.max(1, width), curPage.getHeight());
            dst.set(0, 0, cut, height);
            canvas.drawBitmap(curPage, src, dst, bitmapPaint);
            if (cut < width) {
                canvas.drawRect(cut, 0, Math.min(width, cut + SHADOW_WIDTH), height, shadowPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (curPage == null || nextPage == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                edge = Math.max(0, Math.min(getWidth(), getWidth() - (downX - event.getX())));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (edge >= 0) {
                    settle(edge < getWidth() / 2f);
                }
                return true;
            default:
                return false;
        }
    }

    private void settle(boolean turn) {
        animator = ValueAnimator.ofFloat(edge, turn ? 0 : getWidth());
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            edge = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (turn) {
                    Bitmap turned = curPage;
                    curPage = nextPage;
                    nextPage = turned;
                }
                edge = -1;
                invalidate();
            }
        });
        animator.start();
    }
}
