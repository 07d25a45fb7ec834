/*
 * Holds references to the tab strip and pager of the fragment_reservation layout, whose root is a
 * RoundRelativeLayout. inflate builds the tree, and bind locates the two children, throwing for
 * the first one missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.SlidingTabLayout;

public final class FragmentReservationBinding implements ViewBinding {

    /**
     * Shared with layoutTop and returned by getRoot.
     */
    private final RoundRelativeLayout rootView;

    public final SlidingTabLayout layoutTab;

    public final RoundRelativeLayout layoutTop;

    public final ViewPager viewPager;

    private FragmentReservationBinding(RoundRelativeLayout rootView, SlidingTabLayout layoutTab,
                                       RoundRelativeLayout layoutTop, ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
    }

    @Override
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentReservationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReservationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only gives layout parameters. Adding to
        // parent happens next and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReservationBinding bind(View rootView) {
        int id;
        // Assigning id before each search lets a break report the right view. If layout_tab is
        // missing, view_pager is never searched and the message names layout_tab.
        missingId:
        {
            id = R.id.layout_tab;
            SlidingTabLayout layoutTab = rootView.findViewById(id);
            if (layoutTab == null) {
                break missingId;
            }

            // layoutTop is not searched for. The root must be a RoundRelativeLayout, or this cast
            // throws ClassCastException.
            RoundRelativeLayout layoutTop = (RoundRelativeLayout) rootView;

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentReservationBinding((RoundRelativeLayout) rootView, layoutTab,
                    layoutTop, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
