/*
 * Claims a drag for this scroll container only when the finger moved more vertically than
 * horizontally since the previous touch event, leaving mostly sideways drags to the child views.
 * Every event stores its position so the next move is measured from it.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class SuperSwipeRefreshLayout extends ScrollView {
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        boolean intercept = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                intercept = false;
                // The base handler still sees the down event so its own drag state is set up, but
                // its verdict is dropped and down is never intercepted.
                super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // E.g. 3 px across and 10 px down is claimed; 10 across and 3 down, or equal
                // travel, is left to the child.
                intercept = Math.abs(deltaX) < Math.abs(deltaY);
                break;
            }
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
            default:
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercept;
    }
}
