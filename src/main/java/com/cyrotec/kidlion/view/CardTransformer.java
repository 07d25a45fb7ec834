package com.cyrotec.kidlion.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card carousel look for a ViewPager: the centred page is full size and its neighbours shrink
 * towards {@link #MIN_SCALE} and fade towards {@link #MIN_ALPHA} the further they are from the
 * centre.
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page, -1 and 1 for its neighbours.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
