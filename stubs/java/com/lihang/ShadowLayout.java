// Stand-in for ShadowLayout (com.lihang.ShadowLayout; no registry here serves it): a FrameLayout
// that draws its shadow attributes plainly: it keeps hl_shadowLimit of room on each side, draws a
// rounded rectangle in hl_shadowColor shifted by hl_shadowOffsetX/Y there, and its
// hl_layoutBackground colour (default none) with hl_cornerRadius over it, under the children.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyrotec.kidlion.R;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private float offsetX;
    private float offsetY;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int shadowColor = 0x2A000000;
        int background = Color.TRANSPARENT;
        cornerRadius = 0;
        shadowLimit = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, shadowColor);
            background = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, background);
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, cornerRadius);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, shadowLimit);
            offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
            offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
            a.recycle();
        }
        shadowPaint.setColor(shadowColor);
        backgroundPaint.setColor(background);
        int pad = (int) Math.ceil(shadowLimit);
        setPadding(pad + getPaddingLeft(), pad + getPaddingTop(), pad + getPaddingRight(), pad + getPaddingBottom());
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (shadowLimit <= 0 && Color.alpha(backgroundPaint.getColor()) == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        float w = getWidth();
        float h = getHeight();
        rect.set(shadowLimit + offsetX, shadowLimit + offsetY, w - shadowLimit + offsetX, h - shadowLimit + offsetY);
        rect.inset(-shadowLimit / 2, -shadowLimit / 2);
        // The shadow here is a solid rounded rectangle with no blur, unlike ShadowLayout, which
        // draws a soft, blurred shadow around the layout.
        canvas.drawRoundRect(rect, cornerRadius + shadowLimit / 2, cornerRadius + shadowLimit / 2, shadowPaint);
        rect.set(shadowLimit, shadowLimit, w - shadowLimit, h - shadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
        super.dispatchDraw(canvas);
    }
}
