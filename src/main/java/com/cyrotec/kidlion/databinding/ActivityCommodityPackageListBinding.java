/*
 * Binds the activity_commodity_package_list layout. inflate builds the view tree, adds it to a
 * parent only when asked, and passes the root to bind. bind checks the two child views it needs
 * and wraps them together with the root. The root, a RoundRelativeLayout, is returned by getRoot()
 * and is also exposed as layoutRecyclerView.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityCommodityPackageListBinding implements ViewBinding {
  private final RoundRelativeLayout rootView;

  public final RoundRelativeLayout layoutRecyclerView;

  public final RecyclerView recyclerView;

  public final TopTitleNewBar titleBar;

  private ActivityCommodityPackageListBinding(RoundRelativeLayout rootView,
      RoundRelativeLayout layoutRecyclerView, RecyclerView recyclerView, TopTitleNewBar titleBar) {
    this.rootView = rootView;
    this.layoutRecyclerView = layoutRecyclerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommodityPackageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommodityPackageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, if given, only supplies layout parameters. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCommodityPackageListBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // layoutRecyclerView is not looked up; it is the root cast to RoundRelativeLayout. A root of
      // another type throws ClassCastException before id is ever set.
      RoundRelativeLayout layoutRecyclerView = (RoundRelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView and layoutRecyclerView end up as the same object.
      return new ActivityCommodityPackageListBinding((RoundRelativeLayout) rootView,
          layoutRecyclerView, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
