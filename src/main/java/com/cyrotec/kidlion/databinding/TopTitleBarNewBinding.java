/*
 * Binds the top_title_bar_new tree, a RelativeLayout root with an inner RelativeLayout, a left
 * ImageView, a title TextView and a right ShapeableImageView. The root is stored twice, as
 * rootView and as topTitleBarRelative. inflate builds the tree, and bind checks four children by
 * id and throws on the first one absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class TopTitleBarNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layoutTitleBar;

  public final ImageView topTitleBarLeftIv;

  public final RelativeLayout topTitleBarRelative;

  public final TextView topTitleBarTv;

  public final ShapeableImageView topTitleRightIv;

  /**
   * Private; only bind calls it, with every argument already non-null.
   */
  private TopTitleBarNewBinding(RelativeLayout rootView,
      RelativeLayout layoutTitleBar, ImageView topTitleBarLeftIv,
      RelativeLayout topTitleBarRelative, TextView topTitleBarTv,
      ShapeableImageView topTitleRightIv) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.topTitleBarLeftIv = topTitleBarLeftIv;
    this.topTitleBarRelative = topTitleBarRelative;
    this.topTitleBarTv = topTitleBarTv;
    this.topTitleRightIv = topTitleRightIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TopTitleBarNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so it requires a non-null parent; the inflater
   * itself never attaches.
   */
  public static TopTitleBarNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_title_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopTitleBarNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      // This inner layout is found by id, unlike topTitleBarRelative below.
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.top_title_bar_left_iv;
      ImageView topTitleBarLeftIv = rootView.findViewById(id);
      if (topTitleBarLeftIv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; the cast throws
      // ClassCastException for a root of another type.
      RelativeLayout topTitleBarRelative = (RelativeLayout) rootView;

      id = R.id.top_title_bar_tv;
      TextView topTitleBarTv = rootView.findViewById(id);
      if (topTitleBarTv == null) {
        break missingId;
      }

      id = R.id.top_title_right_iv;
      ShapeableImageView topTitleRightIv = rootView.findViewById(id);
      if (topTitleRightIv == null) {
        break missingId;
      }

      return new TopTitleBarNewBinding((RelativeLayout) rootView, layoutTitleBar, topTitleBarLeftIv,
          topTitleBarRelative, topTitleBarTv, topTitleRightIv);
    }
    // Example: if top_title_bar_tv is absent after the two earlier checks passed, the message
    // names top_title_bar_tv and top_title_right_iv is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
