/*
 * Binds the top_title_bar_normal tree, a RelativeLayout root with a left and a right ImageView and
 * TextView pair plus a title TextView. bind looks up five children by id and stores the root
 * itself as topTitleBarRelative; a binding exists only when all five are found, and inflate
 * creates the tree before calling bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class TopTitleBarNormalBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView topTitleBarLeftIv;

  public final TextView topTitleBarLeftTv;

  public final RelativeLayout topTitleBarRelative;

  public final ImageView topTitleBarRightIv;

  public final TextView topTitleBarRightTv;

  public final TextView topTitleBarTv;

  /**
   * Private; the argument order matches the field order, and bind passes the root both as rootView
   * and as topTitleBarRelative.
   */
  private TopTitleBarNormalBinding(RelativeLayout rootView,
      ImageView topTitleBarLeftIv, TextView topTitleBarLeftTv,
      RelativeLayout topTitleBarRelative, ImageView topTitleBarRightIv,
      TextView topTitleBarRightTv, TextView topTitleBarTv) {
    this.rootView = rootView;
    this.topTitleBarLeftIv = topTitleBarLeftIv;
    this.topTitleBarLeftTv = topTitleBarLeftTv;
    this.topTitleBarRelative = topTitleBarRelative;
    this.topTitleBarRightIv = topTitleBarRightIv;
    this.topTitleBarRightTv = topTitleBarRightTv;
    this.topTitleBarTv = topTitleBarTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopTitleBarNormalBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static TopTitleBarNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; doing it here with addView keeps root as the layout's own root
    // for bind.
    View root = inflater.inflate(R.layout.top_title_bar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopTitleBarNormalBinding bind(View rootView) {
    int id;
    // Lookups run left ImageView, left TextView, right ImageView, right TextView, then title; the
    // first null breaks out with id still set to that lookup.
    missingId: {
      id = R.id.top_title_bar_left_iv;
      ImageView topTitleBarLeftIv = rootView.findViewById(id);
      if (topTitleBarLeftIv == null) {
        break missingId;
      }

      id = R.id.top_title_bar_left_tv;
      TextView topTitleBarLeftTv = rootView.findViewById(id);
      if (topTitleBarLeftTv == null) {
        break missingId;
      }

      // No lookup here, so this step cannot trigger the missing-id path; a root of another type
      // throws ClassCastException.
      RelativeLayout topTitleBarRelative = (RelativeLayout) rootView;

      id = R.id.top_title_bar_right_iv;
      ImageView topTitleBarRightIv = rootView.findViewById(id);
      if (topTitleBarRightIv == null) {
        break missingId;
      }

      id = R.id.top_title_bar_right_tv;
      TextView topTitleBarRightTv = rootView.findViewById(id);
      if (topTitleBarRightTv == null) {
        break missingId;
      }

      id = R.id.top_title_bar_tv;
      TextView topTitleBarTv = rootView.findViewById(id);
      if (topTitleBarTv == null) {
        break missingId;
      }

      return new TopTitleBarNormalBinding((RelativeLayout) rootView, topTitleBarLeftIv,
          topTitleBarLeftTv, topTitleBarRelative, topTitleBarRightIv, topTitleBarRightTv,
          topTitleBarTv);
    }
    // Example: with only top_title_bar_right_tv absent, the exception message names it as
    // package:id/top_title_bar_right_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
