/*
 * Keeps a horizontal row of tabs and a ViewPager in step in both directions. setViewPager
 * registers a page listener and builds the tabs. A tap goes through setCurrentTab and on to the
 * pager, while pager callbacks write the shared currentTab and currentPositionOffset. Those two
 * fields then drive the text colours, the scroll position and the indicator line drawn in onDraw.
 * The pager's adapter must be set before setViewPager is called, or no tabs are built.
 */
package com.cyrotec.kidlion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.LayoutTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs over a ViewPager, one per page, titled with the adapter's page titles (each tab
 * from layout_tab; its message badge stays hidden). Tapping a tab turns the pager to that page;
 * turning the pager moves the selection, the indicator line under the tabs and, when the row is
 * wider than the view, scrolls the selected tab into view. The tabs share out spare width.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Holds one tab root per page in page order, so child i is page i; titles holds each tab's
     * title view in the same order.
     */
    private final LinearLayout tabsContainer;
    private final List<TextView> titles = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final ViewPager.OnPageChangeListener pageChangeListener = new PageListener();
    private ViewPager viewPager;
    /**
     * Index of the page the indicator is attached to; currentPositionOffset (0 to 1) is how far
     * the pager has turned toward the page after it.
     */
    private int currentTab;
    private float currentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the container to the view's width when the tabs are narrower than the view, so
        // their weights can share the spare width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A view group with no background skips onDraw by default, and then the indicator would
        // never be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        int indicatorColor = 0xFFFFC500;
        // Sets the default indicator to 2 dp; for example, a density of 3 gives 6 px.
        int height = Math.round(2 * density);
        int select = 0xFF333333;
        int unselect = 0xFF999999;
        // The one-argument constructor passes null attrs, which keeps the defaults above.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
            indicatorColor = a.getColor(R.styleable.SlidingTabLayout_stl_indicatorColor, indicatorColor);
            height = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_stl_indicatorHeight, height);
            select = a.getColor(R.styleable.SlidingTabLayout_stl_textSelectColor, select);
            unselect = a.getColor(R.styleable.SlidingTabLayout_stl_textUnselectColor, unselect);
            a.recycle();
        }
        indicatorPaint.setColor(indicatorColor);
        indicatorHeight = height;
        textSelectColor = select;
        textUnselectColor = unselect;
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per page of the pager's adapter, which must be set first. */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from any earlier pager, so it can no longer move this row.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabsContainer.removeAllViews();
        titles.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter yields zero tabs, so the loop below never reads the null
        // adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, tabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(GONE);
            titles.add(tab.tvTabTitle);
            final int position = i;
            tab.getRoot().setOnClickListener(v -> setCurrentTab(position));
            // Weight 1 on wrap_content means each tab keeps its own width plus an equal share of
            // any spare width.
            tabsContainer.addView(tab.getRoot(),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // The row starts on whatever page the pager already shows.
        currentTab = viewPager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabSelection();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        currentPositionOffset = 0f;
        updateTabSelection();
        // Skips the pager call when it is already on that page, for example when the shown tab is
        // tapped.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    private void updateTabSelection() {
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        scrollToCurrentTab();
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        // A tab has no width before the first layout; onLayout calls this again once the tab has
        // one.
        if (tab == null || tab.getWidth() == 0) {
            return;
        }
        // Keeps the selected tab (with the part of the turn in progress) near the middle.
        int offset = (int) (currentPositionOffset * tab.getWidth());
        // For example, with a tab at left 300 and width 100, a view width of 400 and an offset of
        // 0.5, this gives 300 + 50 − 150 = 200. The scroll view clamps the result to its range, so
        // the end tabs rest at the edges.
        scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A tab chosen before the first layout has no position yet; bring it into view now.
        scrollToCurrentTab();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        // Draws nothing when there are no tabs or the configured height is zero or negative.
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        // The tab bounds are in content coordinates, which the onDraw canvas already uses after
        // scrolling, so the line moves with the tabs.
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Slides both edges toward the next tab. For example, with the current tab at 0–100, the
        // next at 100–250 and an offset of 0.4, the line spans 40–160.
        if (next != null && currentPositionOffset > 0f) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // Sits the line on the bottom edge, above any bottom padding.
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The position here is the page at the left of the turn. Text colours are not updated
            // here; they change only in onPageSelected.
            currentTab = position;
            currentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            currentPositionOffset = 0f;
            updateTabSelection();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
