/*
 * Holds direct references to the views of the fragment_pic_book layout, including its refresh
 * wrapper, header and collapsing toolbar. inflate builds the tree and hands it to bind. bind
 * checks seven required children in a fixed order and throws on the first one that is absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.SimpleHeader;
import com.cyrotec.kidlion.view.SlidingTabLayout;

public final class FragmentPicBookBinding implements ViewBinding {

    /**
     * Returned by getRoot and also stored as layoutTop.
     */
    private final LinearLayout rootView;

    public final Banner banner;

    public final SlidingTabLayout layoutTab;

    public final LinearLayout layoutTop;

    public final SimpleHeader simpleHeader;

    public final SmartRefreshLayout smartRefresh;

    public final CollapsingToolbarLayout toolbar;

    public final TextView tvNoData;

    public final ViewPager viewPager;

    private FragmentPicBookBinding(LinearLayout rootView, Banner banner, SlidingTabLayout layoutTab,
                                   LinearLayout layoutTop, SimpleHeader simpleHeader, SmartRefreshLayout smartRefresh, CollapsingToolbarLayout toolbar, TextView tvNoData,
                                   ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.layoutTab = layoutTab;
        this.layoutTop = layoutTop;
        this.simpleHeader = simpleHeader;
        this.smartRefresh = smartRefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPicBookBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentPicBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent only provides layout parameters. The view is added
        // afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pic_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPicBookBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the missing view. For
        // example, with banner, layout_tab and simpleHeader present but no smartRefresh, the
        // exception names smartRefresh and the later views are not searched.
        missingId:
        {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.layout_tab;
            SlidingTabLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }

            // The root serves as layoutTop without a search; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout layoutTop = (LinearLayout) rootView;

            id = R.id.simpleHeader;
            SimpleHeader simpleHeader = rootView.findViewById(id);
            if (simpleHeader == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CollapsingToolbarLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view.
            return new FragmentPicBookBinding((LinearLayout) rootView, banner, layoutTab,
                    layoutTop, simpleHeader, smartRefresh, toolbar, tvNoData, viewPager);
        }
        // Builds the message from the resource name of the id left by the failed lookup, and
        // raises the error as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
