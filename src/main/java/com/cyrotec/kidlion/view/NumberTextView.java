/*
 * A text view that sizes itself to the tight pixel bounds of its glyphs rather than to the font's
 * line height and padding. It then draws the text shifted so that those bounds start at the view's
 * origin. onMeasure fills the shared mRect that onDraw reads, so drawing relies on an earlier
 * measure pass.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NumberTextView extends AppCompatTextView {
    private Rect mRect;

    public NumberTextView(Context context) {
        super(context);
    }
    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRect == null) {
            mRect = new Rect();
        }
        Paint paint = getPaint();
        // The bounds are relative to the baseline origin: top is negative for glyphs above the
        // baseline, and left may be nonzero because of side bearing.
        paint.getTextBounds(getText().toString(), 0, getText().length(), mRect);
        setMeasuredDimension(mRect.width(), mRect.height());
    }

    //所有子类控件绘制时都会走到绘制的方法,最终都会调用onDraw()
    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        //修改内容显示的位置
        int left = mRect.left;
        // Drawing at (-left, -top) moves the bounds to (0,0); for example, bounds left=2, top=-30
        // draw at x=-2, y=30. Padding is ignored, and super.onDraw is never called, so only this
        // text is painted.
        int top = mRect.top;
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        canvas.drawText(
                text,
                -left,
                -top,
                paint);
    }
}
