/*
 * Lays out a RadioGroup's children as a grid. onMeasure and onLayout walk the children in the same
 * order, skip GONE ones and break rows after every columnCount visible children, so both passes
 * agree on which child sits in which cell. onMeasure sizes the group from its widest child and its
 * row heights, and onLayout then splits the width it was really given into equal cells.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.cyrotec.kidlion.R;

/**
 * A RadioGroup (one checked button, the same change listener) that lays its children out in a
 * grid of grg_columnCount columns (5 by default), row by row, each child centred in an equal-width
 * cell. Rows are as tall as their tallest child.
 */
public class GridRadioGroup extends RadioGroup {

    private int columnCount = 5;

    public GridRadioGroup(Context context) {
        super(context);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
            // Clamping to at least 1 keeps the divisions by columnCount in onMeasure and onLayout
            // from dividing by zero, so a value of 0 or below becomes one column.
            columnCount = Math.max(1, a.getInt(R.styleable.GridRadioGroup_grg_columnCount, columnCount));
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        // Each child may be at most one cell wide: a 520 px spec with 20 px of padding and 5
        // columns gives AT_MOST 100. With an unspecified width, children take their natural width.
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(
                Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding) / columnCount,
                MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int cellWidth = 0;
        int height = 0;
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(childWidthSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(childHeightSpec, lp.topMargin + lp.bottomMargin, lp.height));
            // The cell width is the widest child plus its margins. For a widest child of 80 with
            // no margins, 5 columns and 20 px of padding, width is 420, and resolveSize then fits
            // that to the parent's spec.
            cellWidth = Math.max(cellWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (++column == columnCount) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // Adds the last, unfinished row. rowHeight is 0 here when the last row was full.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = cellWidth * columnCount + horizontalPadding;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the laid-out width rather than the measured cell width, so the cells spread over
        // the whole group.
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / columnCount;
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int cellLeft = getPaddingLeft() + column * cellWidth;
            // Centres the child and its margins in the cell: a 100 px cell, a 60 px child and 4 px
            // margins on each side give cellLeft + 16 + 4 = cellLeft + 20.
            int left = cellLeft + (cellWidth - w - lp.leftMargin - lp.rightMargin) / 2 + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + w, top + lp.topMargin + h);
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
            if (++column == columnCount) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
