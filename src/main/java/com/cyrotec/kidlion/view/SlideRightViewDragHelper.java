package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * "Slide right" control: its first child is a handle that can be dragged to the right, up to the
 * right edge. Letting go past half the way calls {@link OnReleasedListener#onReleased()};
 * letting go before that (a tap or a short drag) calls {@link OnReleasedListener#onLockEvent()}.
 * Either way the handle slides back to where it started.
 */
public class SlideRightViewDragHelper extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private OnReleasedListener onReleasedListener;
    private int originLeft;
    private int originTop;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    private int maxLeft(View handle) {
        return Math.max(originLeft, getWidth() - getPaddingRight() - handle.getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 0) {
            originLeft = getChildAt(0).getLeft();
            originTop = getChildAt(0).getTop();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return getChildCount() > 0;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return getChildCount() > 0 && child == getChildAt(0);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(originLeft, Math.min(left, maxLeft(child)));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return originTop;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return maxLeft(child) - originLeft;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = maxLeft(releasedChild) - originLeft;
            boolean slidEnough = range > 0 && releasedChild.getLeft() - originLeft > range / 2;
            dragHelper.settleCapturedViewAt(originLeft, originTop);
            postInvalidateOnAnimation();
            if (onReleasedListener != null) {
                if (slidEnough) {
                    onReleasedListener.onReleased();
                } else {
                    onReleasedListener.onLockEvent();
                }
            }
        }
    }

    public interface OnReleasedListener {
        /** The handle was slid more than half way to the right and let go. */
        void onReleased();

        /** The handle was let go before half way (or only tapped). */
        void onLockEvent();
    }
}
