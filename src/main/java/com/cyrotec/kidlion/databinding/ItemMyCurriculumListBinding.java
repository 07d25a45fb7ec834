/*
 * Holds typed references to the seventeen views of the curriculum list item, the root plus sixteen
 * children, so callers use fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order. It builds the instance
 * through the private constructor only when all sixteen are found; the first absent id ends the
 * lookup with an exception naming it. The instance keeps no state beyond these final references.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundCornerProgressBar;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * getRoot is this class's part of the ViewBinding contract; every public field is final, non-null
 * and set once by the private constructor.
 */
public final class ItemMyCurriculumListBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout only after all sixteen lookups succeed, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RoundLinearLayout layoutCourseware;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvCommonHour;

  @NonNull
  public final TextView tvCoursewareName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final RoundTextView tvExpirationDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final RoundTextView tvReservation;

  @NonNull
  public final TextView tvResidueHour;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemMyCurriculumListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull RoundLinearLayout layoutCourseware,
      @NonNull RelativeLayout layoutCover, @NonNull RoundCornerProgressBar progressBar,
      @NonNull TextView tvCommonHour, @NonNull TextView tvCoursewareName,
      @NonNull TextView tvDescription, @NonNull TextView tvDetail,
      @NonNull RoundTextView tvExpirationDate, @NonNull TextView tvName,
      @NonNull TextView tvPurchaseTime, @NonNull RoundTextView tvReservation,
      @NonNull TextView tvResidueHour, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCourseware = layoutCourseware;
    this.layoutCover = layoutCover;
    this.progressBar = progressBar;
    this.tvCommonHour = tvCommonHour;
    this.tvCoursewareName = tvCoursewareName;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvExpirationDate = tvExpirationDate;
    this.tvName = tvName;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvReservation = tvReservation;
    this.tvResidueHour = tvResidueHour;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root rather than the parent;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_my_curriculum_list, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCurriculumListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below; the return inside
    // is reached only when all sixteen views exist.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // of them, e.g. iv_cover before tv_title.
      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_courseware;
      RoundLinearLayout layoutCourseware = rootView.findViewById(id);
      if (layoutCourseware == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      RelativeLayout layoutCover = rootView.findViewById(id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundCornerProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_common_hour;
      TextView tvCommonHour = rootView.findViewById(id);
      if (tvCommonHour == null) {
        break missingId;
      }

      id = R.id.tv_courseware_name;
      TextView tvCoursewareName = rootView.findViewById(id);
      if (tvCoursewareName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      RoundTextView tvExpirationDate = rootView.findViewById(id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      RoundTextView tvReservation = rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_residue_hour;
      TextView tvResidueHour = rootView.findViewById(id);
      if (tvResidueHour == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyCurriculumListBinding((RelativeLayout) rootView, ivCover, layoutCourseware,
          layoutCover, progressBar, tvCommonHour, tvCoursewareName, tvDescription, tvDetail,
          tvExpirationDate, tvName, tvPurchaseTime, tvReservation, tvResidueHour, tvTip, tvTip1,
          tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tv_title
    // gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
