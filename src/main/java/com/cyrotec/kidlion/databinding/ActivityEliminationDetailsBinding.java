/*
 * Binds the activity_elimination_details layout to typed view fields. inflate creates the view
 * tree from the layout, adds it to a parent only when asked, and passes the root to bind. bind
 * looks up nine children by ID and returns a holder only when all of them exist. The root must be
 * a LinearLayout and is reachable only through getRoot().
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.SlidingTabLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityEliminationDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutAccumulate;

  /**
   * layoutRoot is found by the ID layout_root rather than taken from the root view as getRoot()
   * is, so the two fields can hold different views.
   */
  public final RoundLinearLayout layoutRoot;

  public final SlidingTabLayout layoutTab;

  public final TopTitleNewBar titleBar;

  /**
   * tvFreeze, tvRemainingHours, tvTotalLesson and tvUsedHours are plain TextViews. If more than
   * one is missing, bind fails on the first of them in this order.
   */
  public final TextView tvFreeze;

  public final TextView tvRemainingHours;

  public final TextView tvTotalLesson;

  public final TextView tvUsedHours;

  public final ViewPager viewPager;

  private ActivityEliminationDetailsBinding(LinearLayout rootView, LinearLayout layoutAccumulate,
      RoundLinearLayout layoutRoot, SlidingTabLayout layoutTab, TopTitleNewBar titleBar,
      TextView tvFreeze, TextView tvRemainingHours, TextView tvTotalLesson, TextView tvUsedHours,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutAccumulate = layoutAccumulate;
    this.layoutRoot = layoutRoot;
    this.layoutTab = layoutTab;
    this.titleBar = titleBar;
    this.tvFreeze = tvFreeze;
    this.tvRemainingHours = tvRemainingHours;
    this.tvTotalLesson = tvTotalLesson;
    this.tvUsedHours = tvUsedHours;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEliminationDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityEliminationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elimination_details, parent, false);
    // This branch is the only code that touches parent. A null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEliminationDetailsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the ID just tried. Moving an
      // assignment below its check would report the previous view's ID instead.
      id = R.id.layout_accumulate;
      LinearLayout layoutAccumulate = rootView.findViewById(id);
      if (layoutAccumulate == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RoundLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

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

      id = R.id.tv_freeze;
      TextView tvFreeze = rootView.findViewById(id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_remaining_hours;
      TextView tvRemainingHours = rootView.findViewById(id);
      if (tvRemainingHours == null) {
        break missingId;
      }

      id = R.id.tv_total_lesson;
      TextView tvTotalLesson = rootView.findViewById(id);
      if (tvTotalLesson == null) {
        break missingId;
      }

      id = R.id.tv_used_hours;
      TextView tvUsedHours = rootView.findViewById(id);
      if (tvUsedHours == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded. rootView is cast to LinearLayout here, and a root of another
      // type throws ClassCastException.
      return new ActivityEliminationDetailsBinding((LinearLayout) rootView, layoutAccumulate,
          layoutRoot, layoutTab, titleBar, tvFreeze, tvRemainingHours, tvTotalLesson, tvUsedHours,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
