/*
 * Binds the area_popup layout, whose root is a RoundLinearLayout holding an ImageView at iv_back
 * and a RecyclerView. inflate builds the tree, and bind confirms both ids before constructing the
 * binding. If either id is absent, bind throws with the resource name of the first one missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

/**
 * getRoot here returns the app's RoundLinearLayout type, so bind expects the bound view to be one.
 */
public final class AreaPopupBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private AreaPopupBinding(@NonNull RoundLinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the popup's root as the return value. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.area_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // Checked first, so if both views are absent, the error names iv_back.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RoundLinearLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new AreaPopupBinding((RoundLinearLayout) rootView, ivBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
