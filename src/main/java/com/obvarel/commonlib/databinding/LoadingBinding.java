/*
 * Wraps the loading layout, whose root FrameLayout is also exposed as the loading field. inflate
 * builds the tree without attaching it, optionally adds it to the parent, then passes it to bind.
 * bind only checks for null and casts, because there are no child lookups.
 */
package com.obvarel.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvarel.commonlib.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  private LoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // No child lookup exists here to catch a bad argument, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the loading view; both fields refer to one FrameLayout, and a
    // non-FrameLayout root raises ClassCastException.
    FrameLayout loading = (FrameLayout) rootView;

    return new LoadingBinding((FrameLayout) rootView, loading);
  }
}
