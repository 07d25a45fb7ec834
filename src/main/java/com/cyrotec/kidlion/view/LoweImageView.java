package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyrotec.kidlion.R;

/**
 * An image view whose picture is clipped to a rectangle with corners of lowe_radius (none by
 * default).
 */
public class LoweImageView extends AppCompatImageView {

    public LoweImageView(Context context) {
        this(context, null);
    }

    public LoweImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoweImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipToRoundRect(this, context, attrs);
    }

    /** Shared with {@link LoweRelativeLayout}: clips the view to its bounds with rounded corners. */
    static void clipToRoundRect(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoweView);
        float radius = a.getDimension(R.styleable.LoweView_lowe_radius, 0f);
        a.recycle();
        if (radius <= 0f) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
