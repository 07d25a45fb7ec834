/*
 * Reports each scroll position change of this vertical scroll container to one optional listener,
 * passing the new and previous horizontal and vertical offsets as they are.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听滑动的距离
 */
public class SlidingDistanceScrollView extends ScrollView {

    /**
     * Holds at most one listener; setting another replaces it, and null stops the callbacks.
     */
    private OnScrollViewListener mOnScrollViewListener;

    public SlidingDistanceScrollView(Context context) {
        super(context);
    }

    public SlidingDistanceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingDistanceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener mOnScrollViewListener) {
        this.mOnScrollViewListener = mOnScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs before the listener is told, so the scroll view keeps its own
        // scroll-change behaviour.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollViewListener != null) {
            mOnScrollViewListener.onScrollViewListener(l, t, oldl, oldt);
        }
    }

    /**
     * l and t are the new offsets and oldl and oldt the previous ones, so t minus oldt is the
     * vertical step, e.g. 120 - 100 = 20 px down.
     */
    public interface OnScrollViewListener {
        void onScrollViewListener(int l, int t, int oldl, int oldt);
    }
}
