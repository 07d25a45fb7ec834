// Stand-in for the EasyFloat floating-window library (com.lzf.easyfloat.EasyFloat; no registry
// here serves it). A float is the given view in a frame added over the activity's content (the
// CURRENT_ACTIVITY pattern), placed by the gravity and offsets given; when drag is enabled it
// follows the finger once moved past the touch slop (taps still reach the view) and, when let go,
// settles as the side pattern says (RESULT_HORIZONTAL: the nearer side edge). Floats are kept by
// tag (the activity's class name by default) for show, hide and dismiss.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public class EasyFloat {

    private static final Map<String, FloatFrame> FLOATS = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void show(String tag) {
        FloatFrame frame = FLOATS.get(tag);
        if (frame != null && frame.getVisibility() != View.VISIBLE) {
            frame.setVisibility(View.VISIBLE);
            if (frame.callbacks != null) {
                frame.callbacks.show(frame.content);
            }
        }
    }

    public static void hide(String tag) {
        FloatFrame frame = FLOATS.get(tag);
        if (frame != null && frame.getVisibility() == View.VISIBLE) {
            frame.setVisibility(View.GONE);
            if (frame.callbacks != null) {
                frame.callbacks.hide(frame.content);
            }
        }
    }

    public static void dismiss(String tag) {
        FloatFrame frame = FLOATS.remove(tag);
        if (frame != null) {
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            if (frame.callbacks != null) {
                frame.callbacks.dismiss();
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private String tag;
        private View layout;
        private OnInvokeView invokeView;
        private boolean dragEnable = true;
        private OnFloatCallbacks callbacks;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * This stub stores the pattern but never reads it, so every float goes into the activity's
         * content view; in EasyFloat, ALL_TIME, BACKGROUND and FOREGROUND make a system-level
         * window that needs the overlay permission.
         */
        public Builder setShowPattern(ShowPattern pattern) {
            showPattern = pattern;
            return this;
        }

        public Builder setSidePattern(SidePattern pattern) {
            sidePattern = pattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(View layout, OnInvokeView invokeView) {
            this.layout = layout;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setDragEnable(boolean enable) {
            dragEnable = enable;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public void show() {
            String key = tag != null ? tag : activity.getComponentName().getClassName();
            FloatFrame existing = FLOATS.get(key);
            if (existing != null && existing.isAttachedToWindow()) {
                fail("a float tagged " + key + " already exists");
                return;
            }
            if (layout == null) {
                fail("no layout was set");
                return;
            }
            ViewGroup parent = activity.findViewById(android.R.id.content);
            if (parent == null) {
                fail("the activity has no content view");
                return;
            }
            FloatFrame frame = new FloatFrame(activity, layout, sidePattern, dragEnable, callbacks);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            lp.leftMargin = Math.max(0, offsetX);
            lp.rightMargin = Math.max(0, -offsetX);
            lp.topMargin = Math.max(0, offsetY);
            lp.bottomMargin = Math.max(0, -offsetY);
            parent.addView(frame, lp);
            FLOATS.put(key, frame);
            if (invokeView != null) {
                invokeView.invoke(layout);
            }
            if (callbacks != null) {
                callbacks.createdResult(true, null, layout);
                callbacks.show(layout);
            }
        }

        private void fail(String message) {
            if (callbacks != null) {
                callbacks.createdResult(false, message, null);
            }
        }
    }

    /** The frame a float's view sits in; it does the dragging. */
    @SuppressLint("ViewConstructor")
    static final class FloatFrame extends FrameLayout {
        final View content;
        final OnFloatCallbacks callbacks;
        private final SidePattern sidePattern;
        private final boolean dragEnable;
        private final int touchSlop;
        private float downRawX;
        private float downRawY;
        private float startX;
        private float startY;
        private boolean dragging;

        FloatFrame(Context context, View content, SidePattern sidePattern, boolean dragEnable,
                   OnFloatCallbacks callbacks) {
            super(context);
            this.content = content;
            this.sidePattern = sidePattern;
            this.dragEnable = dragEnable;
            this.callbacks = callbacks;
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Here touchEvent sees only the events that pass through this intercept step. Once a
            // drag is taken over, or when no child takes the gesture, later events skip it,
            // whereas EasyFloat reports every touch on the float.
            if (callbacks != null) {
                callbacks.touchEvent(content, ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    startX = getX();
                    startY = getY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (dragEnable && !dragging && (Math.abs(ev.getRawX() - downRawX) > touchSlop
                            || Math.abs(ev.getRawY() - downRawY) > touchSlop)) {
                        dragging = true;
                    }
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!dragEnable) {
                return super.onTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    startX = getX();
                    startY = getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    moveTo(startX + ev.getRawX() - downRawX, startY + ev.getRawY() - downRawY);
                    if (callbacks != null) {
                        callbacks.drag(content, ev);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        settle();
                    }
                    return true;
                default:
                    return true;
            }
        }

        private void moveTo(float x, float y) {
            View parent = (View) getParent();
            if (parent == null) {
                return;
            }
            setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
            setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
        }

        private void settle() {
            View parent = (View) getParent();
            float x = getX();
            float y = getY();
            if (parent != null) {
                float right = parent.getWidth() - getWidth();
                float bottom = parent.getHeight() - getHeight();
                boolean nearerLeft = x + getWidth() / 2f < parent.getWidth() / 2f;
                boolean nearerTop = y + getHeight() / 2f < parent.getHeight() / 2f;
                switch (sidePattern) {
                    // Every pattern here acts only when the finger is lifted. In EasyFloat, the
                    // LEFT, RIGHT, TOP, BOTTOM and AUTO_ patterns also hold the float to that side
                    // while it is being dragged; only the RESULT_ ones wait for release.
                    case LEFT:
                    case RESULT_LEFT:
                        x = 0;
                        break;
                    case RIGHT:
                    case RESULT_RIGHT:
                        x = right;
                        break;
                    case TOP:
                    case RESULT_TOP:
                        y = 0;
                        break;
                    case BOTTOM:
                    case RESULT_BOTTOM:
                        y = bottom;
                        break;
                    case AUTO_HORIZONTAL:
                    case RESULT_HORIZONTAL:
                        x = nearerLeft ? 0 : right;
                        break;
                    case AUTO_VERTICAL:
                    case RESULT_VERTICAL:
                        y = nearerTop ? 0 : bottom;
                        break;
                    case AUTO_SIDE:
                    case RESULT_SIDE:
                        float dx = Math.min(x, right - x);
                        float dy = Math.min(y, bottom - y);
                        if (dx <= dy) {
                            x = nearerLeft ? 0 : right;
                        } else {
                            y = nearerTop ? 0 : bottom;
                        }
                        break;
                    default:
                        break;
                }
            }
            animate().x(x).y(y).setDuration(200).withEndAction(() -> {
                if (callbacks != null) {
                    callbacks.dragEnd(content);
                }
            }).start();
        }
    }
}
