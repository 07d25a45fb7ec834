/*
 * Holds typed references to the views of the picture-book details layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout without attaching it, adds it to the
 * parent if asked, then hands the root to bind. bind looks up each required child by ID and builds
 * the immutable holder. A caller can also pass an already inflated root straight to bind. A
 * missing child ends binding with a NullPointerException naming that child's resource, so a
 * returned instance has every field set.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.TopTitleNewBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is set
 * once.
 */
public final class ActivityPicBookDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivVip;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final TextView tvReadCount;

  /**
   * This type must match the view behind tv_read_pic_book in the layout, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvReadPicBook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPages;

  private ActivityPicBookDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull ShapeableImageView ivVip,
      @NonNull TopTitleNewBar titleBar, @NonNull TextView tvReadCount,
      @NonNull ImageView tvReadPicBook, @NonNull TextView tvTitle, @NonNull TextView tvTotalPages) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVip = ivVip;
    this.titleBar = titleBar;
    this.tvReadCount = tvReadCount;
    this.tvReadPicBook = tvReadPicBook;
    this.tvTitle = tvTitle;
    this.tvTotalPages = tvTotalPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // inflated layout root rather than the parent, which is what bind needs. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_pic_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBookDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ShapeableImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_read_pic_book;
      ImageView tvReadPicBook = rootView.findViewById(id);
      if (tvReadPicBook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pages;
      TextView tvTotalPages = rootView.findViewById(id);
      if (tvTotalPages == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPicBookDetailsBinding((LinearLayout) rootView, ivCover, ivVip, titleBar,
          tvReadCount, tvReadPicBook, tvTitle, tvTotalPages);
    }
    // Reached only by a break, so id holds the ID of the first lookup that returned null; if
    // iv_cover is found but iv_vip is not, the message names iv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
