/*
 * Image view that clips its image to a rounded rectangle with the same radius on every corner,
 * drawn over a rounded background with that radius. The constructor reads the radius attribute and
 * builds the clip path and draw filter once. onSizeChanged records the view bounds, and onDraw
 * uses them to rebuild the path before each clipped draw of the normal image.
 */
package com.obvarel.commonlib.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obvarel.commonlib.AppResource;
import com.obvarel.commonlib.utils.ShapeDrawables;

/**
 * 自定义四角都是圆角的imageview
 */
public class AllRoundImageView extends AppCompatImageView {

    /**
     * Holds eight values, one x/y radius pair for each of the four corners, in the form
     * Path.addRoundRect expects.
     */
    private final float[] radii = new float[8];
    private final Path clipPath;
    private RectF bounds;
    private final PaintFlagsDrawFilter drawFilter;

    public AllRoundImageView(Context context) {
        this(context, null);
    }

    public AllRoundImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AllRoundImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attributeSet, AppResource.StyleableRes.allRoundImageView);
        // Radius in pixels used when the attribute is absent. A value such as 12dp set in XML
        // comes back from getDimension already converted to pixels.
        int defval = 10;
        float radius = a.getDimension(AppResource.StyleableRes.allRoundImageViewRadius, defval);
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;
        a.recycle();

        clipPath = new Path();
        drawFilter = new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG
                        | Paint.FILTER_BITMAP_FLAG);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        int backgroundColor = ContextCompat.getColor(context, AppResource.ColorRes.roundImageBackground);
        setBackground(ShapeDrawables.
                createRoundedDrawable(backgroundColor, backgroundColor, 0, new float[]{radius, radius, radius, radius}));


    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current bounds, so a resize changes the
        // clipped shape.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.setDrawFilter(drawFilter);

        // Saving before the clip and restoring after the image is drawn stops the clip from
        // affecting anything drawn later on this canvas.
        canvas.save();
        canvas.clipPath(clipPath);

        super.onDraw(canvas);

        canvas.restore();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0, 0, w, h);
    }
}
