/*
 * Implements SmartRefreshLayout's RefreshHeader with a frame that inflates one image. While the
 * user pulls, onMoving sets the image's rotation in proportion to the pull fraction. When the
 * layout enters the refreshing state, onStateChanged starts an endless spin animation. The two
 * paths share the image: a running animation blocks the pull rotation, and leaving the refreshing
 * state clears the animation and resets the rotation to zero.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyrotec.kidlion.databinding.LayoutRefreshHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The pull-to-refresh header of the app's SmartRefreshLayouts (layout_refresh_header): its image
 * turns with the pull (one turn when pulled far enough to refresh) and spins while refreshing.
 */
public class SimpleHeader extends FrameLayout implements RefreshHeader {

    private final ImageView progressView;
    private final RotateAnimation spin;

    public SimpleHeader(Context context) {
        this(context, null);
    }

    public SimpleHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressView = LayoutRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
                .ivProgressSimpleHeader;
        // The pivot sits at 0.5 of the image's own width and height, so it turns about its centre.
        spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(800);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Pull updates are ignored while the spin animation is attached; for example, a percent of
        // 0.5 would otherwise set 180 degrees and fight the spin.
        if (progressView.getAnimation() == null) {
            progressView.setRotation(360f * percent);
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Refreshing) {
            progressView.startAnimation(spin);
        } else if (oldState == RefreshState.Refreshing) {
            // Clearing the animation alone would leave any rotation set during the pull, so the
            // rotation is zeroed too.
            progressView.clearAnimation();
            progressView.setRotation(0f);
        }
    }
}
