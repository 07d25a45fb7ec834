/*
 * Holds references to the tab strip and pager of the fragment_pic_book_leve layout. inflate builds
 * the view tree, and bind finds both views, throwing for the first one missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.SlidingTabLayout;

public final class FragmentPicBookLeveBinding implements ViewBinding {

    /**
     * The same object as layoutTop; returned by getRoot.
     */
    private final RelativeLayout rootView;

    public final SlidingTabLayout layoutTab;

    public final RelativeLayout layoutTop;

    public final ViewPager viewPager;

    private FragmentPicBookLeveBinding(RelativeLayout rootView, SlidingTabLayout layoutTab,
                                       RelativeLayout layoutTop, ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentPicBookLeveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPicBookLeveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_pic_book_leve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPicBookLeveBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup. If view_pager is absent after layout_tab was found,
        // the message names view_pager.
        missingId:
        {
            id = R.id.layout_tab;
            SlidingTabLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }

            // layoutTop is the root itself, which must be a RelativeLayout or the cast throws
            // ClassCastException.
            RelativeLayout layoutTop = (RelativeLayout) rootView;

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentPicBookLeveBinding((RelativeLayout) rootView, layoutTab, layoutTop,
                    viewPager);
        }
        // Turns the missing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
