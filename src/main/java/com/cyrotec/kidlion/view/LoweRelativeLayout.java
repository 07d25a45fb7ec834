package com.cyrotec.kidlion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to a rectangle with corners of lowe_radius (none by
 * default).
 */
public class LoweRelativeLayout extends RelativeLayout {

    public LoweRelativeLayout(Context context) {
        this(context, null);
    }

    public LoweRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoweRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LoweImageView.clipToRoundRect(this, context, attrs);
    }
}
