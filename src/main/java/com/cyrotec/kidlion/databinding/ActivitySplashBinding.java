/*
 * Binds the splash layout, whose RelativeLayout root holds a VideoView and one plain View, using
 * the same inflate-then-bind path as the other view bindings: bind finds both views by ID and
 * throws if either is missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final View view;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull VideoView videoview,
      @NonNull View view) {
    this.rootView = rootView;
    this.videoview = videoview;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind always receives the inflated root and not the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoview;
      VideoView videoview = (VideoView) rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View with no cast, so a widget of any type with this ID satisfies the
      // lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, videoview, view);
    }
    // id still holds whichever of the two IDs failed, because each is assigned just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
