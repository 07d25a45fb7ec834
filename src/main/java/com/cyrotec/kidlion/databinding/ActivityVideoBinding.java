/*
 * Maps the activity_video layout onto sixteen typed view fields plus its RelativeLayout root. The
 * fields mix platform widgets with app views such as CoverGSYVideoPlayer, RoundLinearLayout and
 * SlideRightViewDragHelper, and a ShadowLayout from a library. Control always runs from inflate to
 * bind to the private constructor. bind resolves each id in turn and, at the first null, throws
 * naming that id, so either all fields are set or no instance exists. Nothing is cached: each call
 * to bind or inflate repeats every lookup and returns a new object.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.video.CoverGSYVideoPlayer;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.SlideRightViewDragHelper;

/**
 * Keep the field order, the constructor parameters and bind's lookups in step. The constructor is
 * positional, so swapping two same-typed arguments such as ivBackward and ivFastForward would
 * compile but wire the wrong views.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideRightViewDragHelper getOrderDragHelper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSmallScreen;

  @NonNull
  public final RoundLinearLayout layoutFullScreen1;

  @NonNull
  public final RelativeLayout layoutLock;

  @NonNull
  public final ShadowLayout layoutRollview;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final RoundRelativeLayout rlayoutVideo;

  @NonNull
  public final ImageView videoLoading;

  @NonNull
  public final AppCompatSeekBar videoProgress;

  @NonNull
  public final CoverGSYVideoPlayer videoview;

  /**
   * Typed as plain View, so a widget of any class at R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, passing arguments in field order; it assigns them without further
   * checks.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideRightViewDragHelper getOrderDragHelper, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackward, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSmallScreen, @NonNull RoundLinearLayout layoutFullScreen1,
      @NonNull RelativeLayout layoutLock, @NonNull ShadowLayout layoutRollview,
      @NonNull LinearLayout layoutVideo, @NonNull RoundRelativeLayout rlayoutVideo,
      @NonNull ImageView videoLoading, @NonNull AppCompatSeekBar videoProgress,
      @NonNull CoverGSYVideoPlayer videoview, @NonNull View view) {
    this.rootView = rootView;
    this.getOrderDragHelper = getOrderDragHelper;
    this.ivBack = ivBack;
    this.ivBackward = ivBackward;
    this.ivFastForward = ivFastForward;
    this.ivFullScreen = ivFullScreen;
    this.ivPlay = ivPlay;
    this.ivSmallScreen = ivSmallScreen;
    this.layoutFullScreen1 = layoutFullScreen1;
    this.layoutLock = layoutLock;
    this.layoutRollview = layoutRollview;
    this.layoutVideo = layoutVideo;
    this.rlayoutVideo = rlayoutVideo;
    this.videoLoading = videoLoading;
    this.videoProgress = videoProgress;
    this.videoview = videoview;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that is given no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted. Attaching through the inflater
    // would make it return parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup. Lookups stop at the first null, so once one fails, later ids are
      // never searched.
      id = R.id.get_order_drag_helper;
      SlideRightViewDragHelper getOrderDragHelper = rootView.findViewById(id);
      if (getOrderDragHelper == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backward;
      ImageView ivBackward = rootView.findViewById(id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = rootView.findViewById(id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_small_screen;
      ImageView ivSmallScreen = rootView.findViewById(id);
      if (ivSmallScreen == null) {
        break missingId;
      }

      id = R.id.layout_full_screen1;
      RoundLinearLayout layoutFullScreen1 = rootView.findViewById(id);
      if (layoutFullScreen1 == null) {
        break missingId;
      }

      id = R.id.layout_lock;
      RelativeLayout layoutLock = rootView.findViewById(id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layout_rollview;
      ShadowLayout layoutRollview = rootView.findViewById(id);
      if (layoutRollview == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.rlayout_video;
      RoundRelativeLayout rlayoutVideo = rootView.findViewById(id);
      if (rlayoutVideo == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ImageView videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_progress;
      AppCompatSeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoview;
      // findViewById has a generic return type, so the compiler inserts a cast here. A view of
      // another class under R.id.videoview would fail with ClassCastException at this line, not
      // with the missing-id error.
      CoverGSYVideoPlayer videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The cast of rootView requires
      // the bound view itself to be a RelativeLayout.
      return new ActivityVideoBinding((RelativeLayout) rootView, getOrderDragHelper, ivBack,
          ivBackward, ivFastForward, ivFullScreen, ivPlay, ivSmallScreen, layoutFullScreen1,
          layoutLock, layoutRollview, layoutVideo, rlayoutVideo, videoLoading, videoProgress,
          videoview, view);
    }
    // Only the break path gets here, and id still holds the failed id, for example
    // R.id.video_loading if that lookup alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
