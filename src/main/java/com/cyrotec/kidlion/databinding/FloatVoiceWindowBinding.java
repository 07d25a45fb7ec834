/*
 * Gives typed access to the float_voice_window layout: a RelativeLayout root with a plain
 * ImageView and a ShapeableImageView. Inflating delegates to bind, which requires both ids within
 * the root. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class FloatVoiceWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivQrCode;

  private FloatVoiceWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ShapeableImageView ivQrCode) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatVoiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatVoiceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true. As a
    // result, the returned binding's root has a parent exactly in that case.
    View root = inflater.inflate(R.layout.float_voice_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVoiceWindowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // The lookup is typed as ShapeableImageView, so a view of another class at iv_qr_code throws
      // ClassCastException.
      ShapeableImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new FloatVoiceWindowBinding((RelativeLayout) rootView, imageView, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
