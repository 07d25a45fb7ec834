/*
 * Gives typed access to the root and fourteen child views of the schedule content item, whose root
 * is a RoundRelativeLayout. Both inflate methods inflate item_my_schedule_content without
 * attaching, optionally add the result to the parent, and pass it to bind; callers with a view
 * inflated elsewhere can call bind directly. bind finds each child by id in declaration order and
 * builds the binding only if none is missing; otherwise it throws, naming the first absent id.
 * Apart from the final view references the class holds no state.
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
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * getRoot returns the RoundRelativeLayout type rather than a plain View, so callers can use it as
 * that type without a cast.
 */
public final class ItemMyScheduleContentBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelReservation;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ShapeableImageView ivNationalFlag;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RoundLinearLayout layoutCourseware;

  @NonNull
  public final ShapeableImageView teaUserAvatar;

  @NonNull
  public final TextView tvCoursewareDes;

  @NonNull
  public final TextView tvCoursewareName;

  @NonNull
  public final TextView tvCoursewareTitle;

  @NonNull
  public final RoundTextView tvEnterClassroom;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final RoundTextView tvPreview;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so every reference passed in has already been checked for null.
   */
  private ItemMyScheduleContentBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView ivCancelReservation, @NonNull ShapeableImageView ivCover,
      @NonNull ShapeableImageView ivNationalFlag, @NonNull LinearLayout layoutContent,
      @NonNull RoundLinearLayout layoutCourseware, @NonNull ShapeableImageView teaUserAvatar,
      @NonNull TextView tvCoursewareDes, @NonNull TextView tvCoursewareName,
      @NonNull TextView tvCoursewareTitle, @NonNull RoundTextView tvEnterClassroom,
      @NonNull TextView tvLevelName, @NonNull RoundTextView tvPreview,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCancelReservation = ivCancelReservation;
    this.ivCover = ivCover;
    this.ivNationalFlag = ivNationalFlag;
    this.layoutContent = layoutContent;
    this.layoutCourseware = layoutCourseware;
    this.teaUserAvatar = teaUserAvatar;
    this.tvCoursewareDes = tvCoursewareDes;
    this.tvCoursewareName = tvCoursewareName;
    this.tvCoursewareTitle = tvCoursewareTitle;
    this.tvEnterClassroom = tvEnterClassroom;
    this.tvLevelName = tvLevelName;
    this.tvPreview = tvPreview;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyScheduleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScheduleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps root pointing at the item view itself; parent is
    // passed only so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.item_my_schedule_content, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException, so both
    // must be supplied together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyScheduleContentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the missing view for the
    // message.
    int id;
    // A break from any check skips the return and lands on the exception below; the return runs
    // only after all fourteen lookups succeed.
    missingId: {
      // The order of these checks decides which id is reported when several are absent:
      // iv_cancel_reservation is tested first and tv_time last.
      id = R.id.iv_cancel_reservation;
      ImageView ivCancelReservation = rootView.findViewById(id);
      if (ivCancelReservation == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ShapeableImageView ivNationalFlag = rootView.findViewById(id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_courseware;
      RoundLinearLayout layoutCourseware = rootView.findViewById(id);
      if (layoutCourseware == null) {
        break missingId;
      }

      id = R.id.tea_user_avatar;
      ShapeableImageView teaUserAvatar = rootView.findViewById(id);
      if (teaUserAvatar == null) {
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

      id = R.id.tv_level_name;
      TextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      RoundTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RoundRelativeLayout; any other root type
      // throws ClassCastException here even though all children were found.
      return new ItemMyScheduleContentBinding((RoundRelativeLayout) rootView, ivCancelReservation,
          ivCover, ivNationalFlag, layoutContent, layoutCourseware, teaUserAvatar, tvCoursewareDes,
          tvCoursewareName, tvCoursewareTitle, tvEnterClassroom, tvLevelName, tvPreview,
          tvTeacherName, tvTime);
    }
    // The numeric id is turned into its full resource name, e.g. a missing tv_time is reported
    // with a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
