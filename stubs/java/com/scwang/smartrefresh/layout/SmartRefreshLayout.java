// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout; no
// registry here serves 1.x): a layout for XML with a content child and optionally a RefreshHeader
// child. Pulling the content down when it is scrolled to its top drags the header into view;
// letting go past the header's height (or calling autoRefresh()) enters Refreshing and calls the
// OnRefreshListener, if refresh is enabled; finishRefresh() sends the header back. Load-more is
// only a switch here (no footer).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.cyrotec.kidlion.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling moves the header and content by half the finger's travel in a straight line, and the
 * header hears only moves and state changes; the library damps the pull progressively and also
 * calls the header's release, start-animation and finish hooks. Load-more is kept as flags that
 * nothing here reads, while the library pulls up a footer to load more.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private RefreshHeader header;
    private View headerView;
    private View content;
    private int offset;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmartRefreshLayout);
            enableRefresh = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableRefresh, enableRefresh);
            enableLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableLoadMore, enableLoadMore);
            enableAutoLoadMore = a.getBoolean(R.styleable.SmartRefreshLayout_srlEnableAutoLoadMore, enableAutoLoadMore);
            a.recycle();
        }
    }

    // ---- the app's calls ----

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            // The state passes through RefreshFinish straight to None before the header goes back
            // up, whereas the library stays in RefreshFinish while the header's finish delay runs
            // and only then goes to None.
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
            animateOffsetTo(0);
        }
        return this;
    }

    /** Starts a refresh as if pulled far enough: returns false when refresh is off or busy. */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    // ---- refresh ----

    private void startRefresh() {
        // autoRefresh jumps straight to Refreshing here; the library first animates the header
        // down through PullDownToRefresh and ReleaseToRefresh.
        setState(RefreshState.Refreshing);
        animateOffsetTo(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
    }

    private int headerHeight() {
        int h = headerView != null ? headerView.getMeasuredHeight() : 0;
        return h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void setOffset(int value) {
        offset = Math.max(0, value);
        if (header != null) {
            int h = headerHeight();
            // The maximum drag height is reported as three header heights, but setOffset only
            // clamps below zero, so the pull is never held to it, unlike the library, which stops
            // the pull at its maximum drag height.
            header.onMoving(dragging, offset / (float) h, offset, h, h * 3);
        }
        requestLayout();
    }

    private void animateOffsetTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }

    // ---- dragging ----

    private boolean canPull() {
        return enableRefresh && isEnabled() && content != null && !content.canScrollVertically(-1)
                && (state == RefreshState.None || state == RefreshState.PullDownToRefresh
                || state == RefreshState.ReleaseToRefresh);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!canPull() || ev.getY() - downY <= touchSlop) {
                        return false;
                    }
                    dragging = true;
                    lastY = ev.getY();
                }
                setOffset(offset + (int) ((ev.getY() - lastY) * DRAG_RATE));
                lastY = ev.getY();
                setState(offset == 0 ? RefreshState.None : offset >= headerHeight()
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
                        setState(RefreshState.PullDownCanceled);
                        setState(RefreshState.None);
                    }
                    animateOffsetTo(0);
                }
                return true;
            default:
                return false;
        }
    }

    // ---- children and layout ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (header == null && child instanceof RefreshHeader) {
            header = (RefreshHeader) child;
            headerView = child;
        } else if (content == null && child != headerView) {
            content = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == headerView) {
            header = null;
            headerView = null;
        } else if (child == content) {
            content = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child != headerView) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        maxW += getPaddingLeft() + getPaddingRight();
        maxH += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct;
            if (child == headerView) {
                ct = top + offset - child.getMeasuredHeight();
            } else {
                ct = top + lp.topMargin + offset;
            }
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
