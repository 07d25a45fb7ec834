/*
 * Binds the activity_coupon layout, whose root is a LinearLayout, to its tab strip, title bar and
 * ViewPager. inflate produces the tree and optionally attaches it to a parent. bind then checks
 * the three views by ID and builds the holder, throwing NullPointerException for the first one not
 * found.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.SlidingTabLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityCouponBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SlidingTabLayout layoutTab;

  public final TopTitleNewBar titleBar;

  public final ViewPager viewPager;

  private ActivityCouponBinding(LinearLayout rootView, SlidingTabLayout layoutTab,
      TopTitleNewBar titleBar, ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so when attachToParent is false the parent is
    // never modified.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCouponBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Example: a tree that has layout_tab and title_bar but no view_pager passes the first two
      // checks and breaks with id set to R.id.view_pager.
      id = R.id.layout_tab;
      SlidingTabLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, layoutTab, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
