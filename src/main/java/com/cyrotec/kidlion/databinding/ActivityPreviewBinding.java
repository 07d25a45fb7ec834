/*
 * Holds typed references to the preview layout's Banner and three ImageViews under a
 * RelativeLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * when asked, and passes the root to bind. bind checks the required children and either builds the
 * holder or throws a NullPointerException naming the first missing ID.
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

import com.youth.banner.Banner;
import com.cyrotec.kidlion.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLastPage;

  @NonNull
  public final ImageView ivNextPage;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivLastPage, @NonNull ImageView ivNextPage) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivLastPage = ivLastPage;
    this.ivNextPage = ivNextPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // This lookup is not checked and id is not updated, so a layout without iv_back still binds,
      // and ivBack holds whatever findViewById returned; a later missing view is still reported by
      // its own ID.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);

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

      // The cast requires the view passed to bind to be the RelativeLayout root of this layout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, banner, ivBack, ivLastPage,
          ivNextPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
