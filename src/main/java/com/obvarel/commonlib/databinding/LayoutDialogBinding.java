/*
 * Wraps the layout_dialog layout, exposing a progress image, the progress container and a message
 * text as typed fields. inflate builds the view tree without attaching it, optionally adds it to
 * the parent, then calls bind. bind finds the image and text by id in order and throws, naming the
 * first missing id. The container field is the root view itself.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beautyIvProgressImg;

  @NonNull
  public final LinearLayout beautyLlProgress;

  @NonNull
  public final TextView beautyTvMsg;

  private LayoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beautyIvProgressImg, @NonNull LinearLayout beautyLlProgress,
      @NonNull TextView beautyTvMsg) {
    this.rootView = rootView;
    this.beautyIvProgressImg = beautyIvProgressImg;
    this.beautyLlProgress = beautyLlProgress;
    this.beautyTvMsg = beautyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root view comes back directly and bind can search
    // beneath it.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the first view that is missing, for the error message.
    int id;
    // Each failed lookup breaks out to the throw below, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.beauty_iv_progress_img;
      ImageView beautyIvProgressImg = rootView.findViewById(id);
      if (beautyIvProgressImg == null) {
        break missingId;
      }

      // The progress container is the root itself, so it needs no lookup or null check;
      // beautyLlProgress and rootView are the same object.
      LinearLayout beautyLlProgress = (LinearLayout) rootView;

      id = R.id.beauty_tv_msg;
      TextView beautyTvMsg = rootView.findViewById(id);
      if (beautyTvMsg == null) {
        break missingId;
      }

      // Both casts require the layout root to be a LinearLayout; another root type raises
      // ClassCastException.
      return new LayoutDialogBinding((LinearLayout) rootView, beautyIvProgressImg, beautyLlProgress,
          beautyTvMsg);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
