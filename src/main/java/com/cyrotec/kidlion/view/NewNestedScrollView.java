package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A NestedScrollView that reports its scroll state to listeners: DRAG while a finger moves it,
 * SCROLLING while it keeps moving on its own (a fling), and IDLE once it has not moved for
 * {@link #IDLE_DELAY_MS} after the finger left. Each scroll offset change is passed on as well.
 */
public class NewNestedScrollView extends NestedScrollView {

    private static final long IDLE_DELAY_MS = 100;

    public enum ScrollState {
        IDLE, DRAG, SCROLLING
    }

    private final List<AddScrollChangeListener> listeners = new ArrayList<>();
    private ScrollState scrollState = ScrollState.IDLE;
    private boolean touching;
    private final Runnable idleCheck = () -> {
        if (!touching) {
            setScrollState(ScrollState.IDLE);
        }
    };

    public NewNestedScrollView(Context context) {
        super(context);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addScrollChangeListener(AddScrollChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // If the release starts no fling, no further scroll change comes to end the drag.
                removeCallbacks(idleCheck);
                postDelayed(idleCheck, IDLE_DELAY_MS);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        setScrollState(touching ? ScrollState.DRAG : ScrollState.SCROLLING);
        removeCallbacks(idleCheck);
        postDelayed(idleCheck, IDLE_DELAY_MS);
        for (AddScrollChangeListener listener : new ArrayList<>(listeners)) {
            listener.onScrollChange(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(idleCheck);
        super.onDetachedFromWindow();
    }

    private void setScrollState(ScrollState state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (AddScrollChangeListener listener : new ArrayList<>(listeners)) {
            listener.onScrollState(state);
        }
    }

    public interface AddScrollChangeListener {
        /** Called when the state changes, not on every scroll step. */
        void onScrollState(ScrollState scrollState);

        void onScrollChange(int l, int t, int oldl, int oldt);
    }
}
