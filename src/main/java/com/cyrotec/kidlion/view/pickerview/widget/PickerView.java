/*
 * Keeps a list of strings and a pixel scroll position, and draws each frame from them. A drag
 * moves the scroll position. On release, the fling speed picks a target row and settleTo animates
 * there. onSettled then snaps to an item index and calls the listener only if the selection
 * changed. setItems replaces the list and jumps straight to the given item. Row height is the
 * inner height split into visibleItemCount rows, so positions are recomputed when the size
 * changes.
 */
package com.cyrotec.kidlion.view.pickerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of a picker: a column of text items, the selected one in the middle between the
 * lines of a {@link DefaultCenterDecoration}. It is dragged or flung up and down and always comes
 * to rest on an item, which then becomes the selection. With circulation on, the items repeat
 * round the wheel; off, the wheel stops at the first and last item. Items shrink and take the
 * outer colour away from the middle.
 */
public class PickerView extends View {

    /**
     * Own copy, filled by setItems; the positions given to the listener are indices into it.
     */
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private int visibleItemCount = 5;
    private boolean circulation = true;
    private float minTextSizeSp = 14;
    private float maxTextSizeSp = 18;
    private int centerColor = 0xFF333333;
    private int outColor = 0xFF999999;
    /** Scroll position in pixels: item i is centred when scrollPos == i * itemHeight. */
    private float scrollPos;
    /**
     * Changes only in setItems and onSettled, never while a drag or settle is under way.
     */
    private int selectedPosition;
    private float lastY;
    private VelocityTracker velocityTracker;
    /**
     * The running settle; cancelled by a new touch, by setItems and on detach.
     */
    private ValueAnimator animator;
    private OnSelectedListener onSelectedListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setVisibleItemCount(int visibleItemCount) {
        // The row count sets the measured height, hence a new layout; at least one row keeps
        // itemHeight from dividing by zero.
        this.visibleItemCount = Math.max(1, visibleItemCount);
        requestLayout();
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
        invalidate();
    }

    /** Text sizes in sp: min for items away from the middle, max for the middle one. */
    public void setTextSize(int minSp, int maxSp) {
        minTextSizeSp = minSp;
        maxTextSizeSp = maxSp;
        requestLayout();
    }

    /** centerColor for the selected item, outColor for the others. */
    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /** Replaces the items and selects the given one (clamped to the new items) without telling the listener. */
    public void setItems(List<String> newItems, int selected) {
        items.clear();
        items.addAll(newItems);
        // Example: 12 items with selected 15 gives 11; no items gives 0.
        selectedPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(selected, items.size() - 1));
        // Cancelled first so the old animation neither overwrites scrollPos nor settles on an
        // index from the old list.
        if (animator != null) {
            animator.cancel();
        }
        scrollPos = selectedPosition * itemHeight();
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is 0, so a row is taken as 2.2 times the largest text size, as
        // onMeasure asks. Example: inner height 500 and 5 rows gives rows of 100 px.
        return height > 0 ? height / (float) visibleItemCount : sp(maxTextSizeSp) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (sp(maxTextSizeSp) * 2.2f * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        textPaint.setTextSize(sp(maxTextSizeSp));
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        // Room for the widest item at the largest size, plus one text size of margin.
        int width = (int) (widest + sp(maxTextSizeSp)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Row height follows the view height, so the selected item is centred again for the new
        // size.
        scrollPos = selectedPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (!items.isEmpty()) {
            // middle is the item nearest the centre. reach, one more than half the visible count,
            // sets how many rows are drawn each side, so rows cut by the edges still show.
            // Example: 5 visible, middle 4: i runs 1 to 7.
            int middle = Math.round(scrollPos / itemHeight);
            int reach = visibleItemCount / 2 + 1;
            for (int i = middle - reach; i <= middle + reach; i++) {
                // floorMod wraps laps of the wheel: with 12 items, i = -1 shows item 11. Without
                // circulation, rows beyond either end stay blank.
                int index = circulation ? Math.floorMod(i, items.size()) : i;
                if (index < 0 || index >= items.size()) {
                    continue;
                }
                float distance = i * itemHeight - scrollPos;
                // closeness is 1 at the centre and 0 at one row away or more; the text size scales
                // between min and max by it.
                float closeness = 1f - Math.min(1f, Math.abs(distance) / itemHeight);
                textPaint.setTextSize(sp(minTextSizeSp + (maxTextSizeSp - minTextSizeSp) * closeness));
                textPaint.setColor(Math.abs(distance) < itemHeight / 2 ? centerColor : outColor);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Subtracting half of ascent plus descent centres the glyphs on the row's centre
                // line.
                float baseline = centerY + distance - (fm.ascent + fm.descent) / 2;
                canvas.drawText(items.get(index), centerX, baseline, textPaint);
            }
        }
        decoration.drawDecoration(canvas, getPaddingLeft(), centerY - itemHeight / 2,
                getWidth() - getPaddingRight(), centerY + itemHeight / 2,
                getResources().getDisplayMetrics().density);
    }

    private float clamp(float pos) {
        if (circulation || items.isEmpty()) {
            return pos;
        }
        // Without circulation the position stays between the centres of the first and last item.
        return Math.max(0, Math.min(pos, (items.size() - 1) * itemHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down gives a positive difference and so scrolls back toward earlier
                // items.
                scrollPos = clamp(scrollPos - (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling carries on for about a quarter second's worth of its speed.
                float itemHeight = itemHeight();
                // Example: rows of 100, scrollPos 230, upward fling of -800 px/s: 230 + 200 = 430,
                // which rounds to row 4, target 400.
                float target = clamp(Math.round((scrollPos - velocity * 0.25f) / itemHeight) * itemHeight);
                settleTo(target);
                return true;
            default:
                return false;
        }
    }

    private void settleTo(float target) {
        animator = ValueAnimator.ofFloat(scrollPos, target);
        // 150 ms plus half a millisecond per pixel, capped at 600; 170 px takes 235 ms.
        animator.setDuration((long) Math.min(600, 150 + Math.abs(target - scrollPos) / 2));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            scrollPos = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after a cancel as well; this flag keeps a
            // cancelled settle from selecting anything.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    onSettled();
                }
            }
        });
        animator.start();
    }

    private void onSettled() {
        int position = Math.round(scrollPos / itemHeight());
        // Example: 12 items, position -2 with circulation gives index 10; without circulation,
        // positions are clamped to the list.
        int index = circulation ? Math.floorMod(position, items.size())
                : Math.max(0, Math.min(position, items.size() - 1));
        // Back within the first lap, so that the position stays small however far it was turned.
        scrollPos = index * itemHeight();
        invalidate();
        // The listener hears only a real change, not a settle back onto the same item.
        if (index != selectedPosition) {
            selectedPosition = index;
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(this, index);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so it no longer updates or settles a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int selectedPosition);
    }
}
