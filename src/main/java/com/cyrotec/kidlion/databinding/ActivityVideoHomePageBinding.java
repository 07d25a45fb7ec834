/*
 * Binds the activity_video_home_page layout, exposing only a seek bar and a StandardGSYVideoPlayer
 * under a RelativeLayout root. inflate builds the tree, and bind checks both ids in order. bind
 * then either builds the binding or throws with the resource name of the first absent id.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cyrotec.kidlion.R;

public final class ActivityVideoHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar videoProgress;

  @NonNull
  public final StandardGSYVideoPlayer videoview;

  private ActivityVideoHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar videoProgress, @NonNull StandardGSYVideoPlayer videoview) {
    this.rootView = rootView;
    this.videoProgress = videoProgress;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_home_page, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added only after
    // inflation, with attachToRoot kept false so the inflater returns the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The seek bar is looked up first, so if both views are missing, the exception names
      // video_progress.
      id = R.id.video_progress;
      AppCompatSeekBar videoProgress = rootView.findViewById(id);
      if (videoProgress == null) {
        break missingId;
      }

      id = R.id.videoview;
      // Typed as the library's StandardGSYVideoPlayer, so a subclass placed at this id also
      // matches.
      StandardGSYVideoPlayer videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      return new ActivityVideoHomePageBinding((RelativeLayout) rootView, videoProgress, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
