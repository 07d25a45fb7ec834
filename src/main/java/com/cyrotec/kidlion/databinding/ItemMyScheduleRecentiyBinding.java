/*
 * Holds direct, final references to the views of the item_my_schedule_recentiy layout so a
 * schedule row can be filled without repeated lookups. The inflate methods build the view tree and
 * pass it to bind. A caller may also pass an already inflated root straight to bind. bind looks up
 * nineteen child views by id in a fixed order. It constructs the binding only when every one is
 * found, and otherwise throws naming the first absent id.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemMyScheduleRecentiyBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView ivCancelReservation;

  public final ImageView ivTimeIcon;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutFeatures;

  public final RelativeLayout layoutTime;

  public final ShapeableImageView sivUserAvatar;

  public final TextView tvCoursewareDes;

  public final TextView tvCoursewareName;

  public final TextView tvCoursewareTitle;

  public final RoundTextView tvEnterClassroom;

  public final RoundTextView tvLabel;

  public final RoundTextView tvLabel1;

  public final RoundTextView tvLabel2;

  public final TextView tvLevelName;

  public final ShapeableImageView tvNationality;

  public final RoundTextView tvPreview;

  public final TextView tvStateClass;

  public final TextView tvTeaName;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ItemMyScheduleRecentiyBinding(LinearLayout rootView, ImageView ivCancelReservation,
      ImageView ivTimeIcon, LinearLayout layoutContent, LinearLayout layoutFeatures,
      RelativeLayout layoutTime, ShapeableImageView sivUserAvatar, TextView tvCoursewareDes,
      TextView tvCoursewareName, TextView tvCoursewareTitle, RoundTextView tvEnterClassroom,
      RoundTextView tvLabel, RoundTextView tvLabel1, RoundTextView tvLabel2, TextView tvLevelName,
      ShapeableImageView tvNationality, RoundTextView tvPreview, TextView tvStateClass,
      TextView tvTeaName, TextView tvTime) {
    this.rootView = rootView;
    this.ivCancelReservation = ivCancelReservation;
    this.ivTimeIcon = ivTimeIcon;
    this.layoutContent = layoutContent;
    this.layoutFeatures = layoutFeatures;
    this.layoutTime = layoutTime;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCoursewareDes = tvCoursewareDes;
    this.tvCoursewareName = tvCoursewareName;
    this.tvCoursewareTitle = tvCoursewareTitle;
    this.tvEnterClassroom = tvEnterClassroom;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLevelName = tvLevelName;
    this.tvNationality = tvNationality;
    this.tvPreview = tvPreview;
    this.tvStateClass = tvStateClass;
    this.tvTeaName = tvTeaName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own layout attributes get no container to apply to, and nothing
   * is attached; the caller adds the root later.
   */
  public static ItemMyScheduleRecentiyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyScheduleRecentiyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_schedule_recentiy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any root whose subtree holds all
   * nineteen ids can be bound.
   */
  public static ItemMyScheduleRecentiyBinding bind(View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Each step stores its id in id before looking it up, so a break carries the failing id out of
    // the block. Example: if iv_cancel_reservation and iv_time_icon are found but layout_content
    // is not, id is left as R.id.layout_content and the later ids are never checked.
    missingId: {
      id = R.id.iv_cancel_reservation;
      // findViewById is generic, so the assignment casts to the declared type; a view with this id
      // but an incompatible class throws ClassCastException before the null check.
      ImageView ivCancelReservation = rootView.findViewById(id);
      if (ivCancelReservation == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = rootView.findViewById(id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_features;
      LinearLayout layoutFeatures = rootView.findViewById(id);
      if (layoutFeatures == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = rootView.findViewById(id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_courseware_des;
      TextView tvCoursewareDes = rootView.findViewById(id);
      if (tvCoursewareDes == null) {
        break missingId;
      }

      id = R.id.tv_courseware_name;
      TextView tvCoursewareName = rootView.findViewById(id);
      if (tvCoursewareName == null) {
        break missingId;
      }

      id = R.id.tv_courseware_title;
      TextView tvCoursewareTitle = rootView.findViewById(id);
      if (tvCoursewareTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter_classroom;
      RoundTextView tvEnterClassroom = rootView.findViewById(id);
      if (tvEnterClassroom == null) {
        break missingId;
      }

      id = R.id.tv_label;
      RoundTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      RoundTextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      RoundTextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      ShapeableImageView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      RoundTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_state_class;
      TextView tvStateClass = rootView.findViewById(id);
      if (tvStateClass == null) {
        break missingId;
      }

      id = R.id.tv_tea_name;
      TextView tvTeaName = rootView.findViewById(id);
      if (tvTeaName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so the binding never holds a null view.
      return new ItemMyScheduleRecentiyBinding((LinearLayout) rootView, ivCancelReservation,
          ivTimeIcon, layoutContent, layoutFeatures, layoutTime, sivUserAvatar, tvCoursewareDes,
          tvCoursewareName, tvCoursewareTitle, tvEnterClassroom, tvLabel, tvLabel1, tvLabel2,
          tvLevelName, tvNationality, tvPreview, tvStateClass, tvTeaName, tvTime);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
