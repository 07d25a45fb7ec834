/*
 * Gives typed access to the nineteen child views of the item_class_record_list layout, a
 * LinearLayout row with image views, TextViews, layout containers and one RoundTextView. Callers
 * inflate the row or bind an existing root; both routes end in bind, which resolves each id in a
 * fixed order and constructs the binding only when all nineteen are present. Any absent view
 * becomes a NullPointerException naming its resource, so the public fields are never null once an
 * instance exists.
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
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemClassRecordListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView ivCover;

  public final ImageView ivIcon;

  /**
   * This is a TextView although the fields beside it are images, so only TextView methods apply to
   * it.
   */
  public final TextView ivState;

  public final RelativeLayout layoutAttendClassState;

  /**
   * If the view under layout_courseware is of another class, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  public final RoundLinearLayout layoutCourseware;

  public final LinearLayout layoutState;

  public final ShapeableImageView teaUserAvatar;

  public final TextView tvConsumeClass;

  public final TextView tvCoursewareDes;

  public final TextView tvCoursewareName;

  public final TextView tvCoursewareTitle;

  public final RoundTextView tvFeedback;

  public final TextView tvGive;

  public final TextView tvLevelName;

  /**
   * Typed as a ShapeableImageView, not a TextView, so it takes an image rather than text.
   */
  public final ShapeableImageView tvNationality;

  public final TextView tvNoPlayback;

  public final TextView tvPlayback;

  public final TextView tvTeaName;

  public final TextView tvTime;

  private ItemClassRecordListBinding(LinearLayout rootView, ShapeableImageView ivCover,
      ImageView ivIcon, TextView ivState, RelativeLayout layoutAttendClassState,
      RoundLinearLayout layoutCourseware, LinearLayout layoutState,
      ShapeableImageView teaUserAvatar, TextView tvConsumeClass, TextView tvCoursewareDes,
      TextView tvCoursewareName, TextView tvCoursewareTitle, RoundTextView tvFeedback,
      TextView tvGive, TextView tvLevelName, ShapeableImageView tvNationality, TextView tvNoPlayback,
      TextView tvPlayback, TextView tvTeaName, TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.layoutAttendClassState = layoutAttendClassState;
    this.layoutCourseware = layoutCourseware;
    this.layoutState = layoutState;
    this.teaUserAvatar = teaUserAvatar;
    this.tvConsumeClass = tvConsumeClass;
    this.tvCoursewareDes = tvCoursewareDes;
    this.tvCoursewareName = tvCoursewareName;
    this.tvCoursewareTitle = tvCoursewareTitle;
    this.tvFeedback = tvFeedback;
    this.tvGive = tvGive;
    this.tvLevelName = tvLevelName;
    this.tvNationality = tvNationality;
    this.tvNoPlayback = tvNoPlayback;
    this.tvPlayback = tvPlayback;
    this.tvTeaName = tvTeaName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params.
   */
  public static ItemClassRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemClassRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root receives layout params generated from the parent while staying detached; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.item_class_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClassRecordListBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break the variable holds the id that
    // came back null; this order decides which name is reported when several views are missing.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      TextView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // Containers are looked up like leaf views; findViewById searches the whole subtree, so bind
      // checks only presence and type, not nesting.
      id = R.id.layout_attend_class_state;
      RelativeLayout layoutAttendClassState = rootView.findViewById(id);
      if (layoutAttendClassState == null) {
        break missingId;
      }

      id = R.id.layout_courseware;
      RoundLinearLayout layoutCourseware = rootView.findViewById(id);
      if (layoutCourseware == null) {
        break missingId;
      }

      id = R.id.layout_state;
      LinearLayout layoutState = rootView.findViewById(id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tea_user_avatar;
      ShapeableImageView teaUserAvatar = rootView.findViewById(id);
      if (teaUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_consume_class;
      TextView tvConsumeClass = rootView.findViewById(id);
      if (tvConsumeClass == null) {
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

      id = R.id.tv_feedback;
      RoundTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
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

      id = R.id.tv_no_playback;
      TextView tvNoPlayback = rootView.findViewById(id);
      if (tvNoPlayback == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = rootView.findViewById(id);
      if (tvPlayback == null) {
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

      // The nineteen views are passed in constructor order; many share the TextView type, so a
      // reordering mistake would compile and silently swap fields.
      return new ItemClassRecordListBinding((LinearLayout) rootView, ivCover, ivIcon, ivState,
          layoutAttendClassState, layoutCourseware, layoutState, teaUserAvatar, tvConsumeClass,
          tvCoursewareDes, tvCoursewareName, tvCoursewareTitle, tvFeedback, tvGive, tvLevelName,
          tvNationality, tvNoPlayback, tvPlayback, tvTeaName, tvTime);
    }
    // Reached only through a break; for a missing tv_time the resource name ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any of these ids fails when the row is created
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
