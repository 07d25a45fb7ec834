/*
 * Holds direct references to the views of the fragment_pic_book1 layout. inflate builds the view
 * tree, and bind looks up each required child, failing with the first missing id.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.SlidingTabLayout;

public final class FragmentPicBook1Binding implements ViewBinding {

    /**
     * The same object as layoutTop, since that field is the root itself rather than a looked-up
     * child.
     */
    private final LinearLayout rootView;

    public final Banner banner;

    public final SlidingTabLayout layoutTab;

    public final LinearLayout layoutTop;

    public final TextView tvNoData;

    public final ViewPager viewPager;

    private FragmentPicBook1Binding(LinearLayout rootView, Banner banner, SlidingTabLayout layoutTab,
                                    LinearLayout layoutTop, TextView tvNoData, ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.layoutTab = layoutTab;
        this.layoutTop = layoutTop;
        this.tvNoData = tvNoData;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPicBook1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPicBook1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching
        // is done separately, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_pic_book1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPicBook1Binding bind(View rootView) {
        int id;
        // Each lookup assigns id before searching, so breaking out of the block leaves id naming
        // the missing view. For example, if tv_no_data is absent, banner and layout_tab succeed
        // and the exception names tv_no_data.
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

            // layoutTop is not searched for. The root must itself be a LinearLayout, or this cast
            // throws ClassCastException.
            LinearLayout layoutTop = (LinearLayout) rootView;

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

            return new FragmentPicBook1Binding((LinearLayout) rootView, banner, layoutTab,
                    layoutTop, tvNoData, viewPager);
        }
        // Converts the id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
