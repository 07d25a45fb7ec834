package com.cyrotec.kidlion.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout size from its current height and width to the given ones by changing
 * its layout params on each frame. The start size is read when the animation starts.
 */
public class ViewSizeChangeAnimation extends Animation {

    private final View view;
    private final int targetHeight;
    private final int targetWidth;
    private int startHeight;
    private int startWidth;

    public ViewSizeChangeAnimation(View view, int targetHeight, int targetWidth) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        startHeight = height;
        startWidth = width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
        params.width = startWidth + (int) ((targetWidth - startWidth) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
