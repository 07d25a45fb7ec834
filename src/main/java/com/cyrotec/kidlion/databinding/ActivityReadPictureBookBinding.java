/*
 * Holds typed references to the picture-book reading layout: a Banner, three ImageViews, three
 * RelativeLayouts and a RoundTextView, all under a RelativeLayout root. inflate inflates the
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind. bind
 * looks up all eight children in a fixed order. It either returns a holder with every field set or
 * throws a NullPointerException naming the first ID not found.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ActivityReadPictureBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView icCustomerService;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final RelativeLayout layoutLock;

  @NonNull
  public final RelativeLayout layoutPic;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RoundTextView tvPageNum;

  private ActivityReadPictureBookBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView icCustomerService, @NonNull ImageView ivBack, @NonNull ImageView ivReplay,
      @NonNull RelativeLayout layoutLock, @NonNull RelativeLayout layoutPic,
      @NonNull RelativeLayout layoutTitle, @NonNull RoundTextView tvPageNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.icCustomerService = icCustomerService;
    this.ivBack = ivBack;
    this.ivReplay = ivReplay;
    this.layoutLock = layoutLock;
    this.layoutPic = layoutPic;
    this.layoutTitle = layoutTitle;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPictureBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPictureBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root view. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_read_picture_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPictureBookBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks follow the field order, and id is set before each lookup so the error can name the
    // one that failed. For example, with banner found and ic_customer_service absent, the message
    // names ic_customer_service and no later ID is looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_customer_service;
      ImageView icCustomerService = rootView.findViewById(id);
      if (icCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = rootView.findViewById(id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      // layout_lock, layout_pic and layout_title must be RelativeLayouts in the layout, because
      // the findViewById result is assigned to that type and a mismatch throws ClassCastException.
      RelativeLayout layoutLock = rootView.findViewById(id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      RelativeLayout layoutPic = rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      RoundTextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      // The cast requires that bind be given the RelativeLayout root of this layout rather than a
      // child or a wrapper.
      return new ActivityReadPictureBookBinding((RelativeLayout) rootView, banner,
          icCustomerService, ivBack, ivReplay, layoutLock, layoutPic, layoutTitle, tvPageNum);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
