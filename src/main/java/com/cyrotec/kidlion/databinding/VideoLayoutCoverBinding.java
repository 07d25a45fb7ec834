/*
 * Gives typed access to three required children of a RelativeLayout tree: an ImageView, a
 * RoundLinearLayout and a FrameLayout. bind searches for them in the order iv_smallscreen,
 * layout_full_screen, surface_container and returns a holder only if all three exist. The first
 * absent one ends the search, and its resource name goes into the thrown NullPointerException. The
 * inflate overloads only inflate the layout, optionally attach it, and delegate to bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

public final class VideoLayoutCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmallscreen;

  @NonNull
  public final RoundLinearLayout layoutFullScreen;

  /**
   * Typed as FrameLayout, so a view of another class at surface_container makes the assignment
   * from findViewById throw ClassCastException.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSmallscreen, @NonNull RoundLinearLayout layoutFullScreen,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.ivSmallscreen = ivSmallscreen;
    this.layoutFullScreen = layoutFullScreen;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned root, not the parent, is what bind inspects; the
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_smallscreen;
      ImageView ivSmallscreen = rootView.findViewById(id);
      if (ivSmallscreen == null) {
        break missingId;
      }

      // Example: if only layout_full_screen is absent, id equals R.id.layout_full_screen at the
      // break and surface_container is never searched.
      id = R.id.layout_full_screen;
      RoundLinearLayout layoutFullScreen = rootView.findViewById(id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new VideoLayoutCoverBinding((RelativeLayout) rootView, ivSmallscreen, layoutFullScreen,
          surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
