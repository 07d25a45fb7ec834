/*
 * Binds the activity_class_room_preview layout to typed view fields. inflate builds the view tree
 * from the layout, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * each required child by ID and builds the holder with final fields, or throws if any child is
 * missing. The root must be a RelativeLayout, and the same object serves as getRoot() and as
 * layoutRoot. Use either inflate or bind once per view tree; afterwards the fields keep pointing
 * at those same views.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.herewhite.sdk.WhiteboardView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.LoweRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * Every public field refers to a view found under the root. None is null once an instance exists,
 * because bind builds the object only after every lookup succeeds.
 */
public final class ActivityClassRoomPreviewBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is the same object as layoutRoot, because bind
   * passes the root view for both.
   */
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBrush;

  public final RoundTextView ivDefaultBg;

  public final ImageView ivEraser;

  public final ImageView ivLastPage;

  public final ImageView ivNextPage;

  /**
   * ivStar1 to ivStar5 are five separate CheckBox fields, each bound to its own ID and not held in
   * an array, so code that walks them has to name each one.
   */
  public final CheckBox ivStar1;

  public final CheckBox ivStar2;

  public final CheckBox ivStar3;

  public final CheckBox ivStar4;

  public final CheckBox ivStar5;

  public final ImageView ivUndoRedo;

  public final LinearLayout layout;

  public final RelativeLayout layoutBrushTool;

  public final RelativeLayout layoutRoot;

  public final LoweRelativeLayout layoutWhiteboard;

  public final LottieAnimationView lottie;

  public final LottieAnimationView lottieNiu;

  public final WhiteboardView whiteboardView;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * for every argument. It stores references to the views it receives.
   */
  private ActivityClassRoomPreviewBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivBrush, RoundTextView ivDefaultBg, ImageView ivEraser, ImageView ivLastPage,
      ImageView ivNextPage, CheckBox ivStar1, CheckBox ivStar2, CheckBox ivStar3, CheckBox ivStar4,
      CheckBox ivStar5, ImageView ivUndoRedo, LinearLayout layout,
      RelativeLayout layoutBrushTool, RelativeLayout layoutRoot, LoweRelativeLayout layoutWhiteboard,
      LottieAnimationView lottie, LottieAnimationView lottieNiu, WhiteboardView whiteboardView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBrush = ivBrush;
    this.ivDefaultBg = ivDefaultBg;
    this.ivEraser = ivEraser;
    this.ivLastPage = ivLastPage;
    this.ivNextPage = ivNextPage;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivUndoRedo = ivUndoRedo;
    this.layout = layout;
    this.layoutBrushTool = layoutBrushTool;
    this.layoutRoot = layoutRoot;
    this.layoutWhiteboard = layoutWhiteboard;
    this.lottie = lottie;
    this.lottieNiu = lottieNiu;
    this.whiteboardView = whiteboardView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. The caller
   * must add getRoot() to a window or view group itself.
   */
  public static ActivityClassRoomPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClassRoomPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the adding
    // happens below, only when requested. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_room_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails and throws, the root stays attached to parent.
    return bind(root);
  }

  public static ActivityClassRoomPreviewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block leaves by return when every view is found. Any break jumps to the throw
    // below with id still holding the ID that failed. Example: if iv_back exists but iv_brush does
    // not, id is R.id.iv_brush at the break.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes the check.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brush;
      ImageView ivBrush = rootView.findViewById(id);
      if (ivBrush == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      RoundTextView ivDefaultBg = rootView.findViewById(id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_eraser;
      ImageView ivEraser = rootView.findViewById(id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.iv_last_page;
      ImageView ivLastPage = rootView.findViewById(id);
      if (ivLastPage == null) {
        break missingId;
      }

      id = R.id.iv_next_page;
      ImageView ivNextPage = rootView.findViewById(id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      CheckBox ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      CheckBox ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      CheckBox ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      CheckBox ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      CheckBox ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_undo_redo;
      ImageView ivUndoRedo = rootView.findViewById(id);
      if (ivUndoRedo == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_brush_tool;
      RelativeLayout layoutBrushTool = rootView.findViewById(id);
      if (layoutBrushTool == null) {
        break missingId;
      }

      // layoutRoot is the root itself, so it is cast rather than looked up and does not set id. A
      // root that is not a RelativeLayout throws ClassCastException here instead of reaching the
      // missing-view message.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_whiteboard;
      LoweRelativeLayout layoutWhiteboard = rootView.findViewById(id);
      if (layoutWhiteboard == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_niu;
      LottieAnimationView lottieNiu = rootView.findViewById(id);
      if (lottieNiu == null) {
        break missingId;
      }

      id = R.id.whiteboardView;
      WhiteboardView whiteboardView = rootView.findViewById(id);
      if (whiteboardView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // five CheckBox values, so swapping two would still compile but bind the wrong views.
      return new ActivityClassRoomPreviewBinding((RelativeLayout) rootView, ivBack, ivBrush,
          ivDefaultBg, ivEraser, ivLastPage, ivNextPage, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, ivUndoRedo, layout, layoutBrushTool, layoutRoot, layoutWhiteboard, lottie,
          lottieNiu, whiteboardView);
    }
    // getResourceName returns the full name, for example "com.cyrotec.kidlion:id/iv_back", so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception, not by a null return, so a caller that wants
    // to recover has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
