/*
 * Gives typed access to the item_banner layout, a LinearLayout root holding one ShapeableImageView
 * with id image_view. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the id if that image is absent, and otherwise wraps root and image.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView imageView;

  private ItemBannerBinding(LinearLayout rootView, ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only provides layout params at inflation; the root is attached to it
    // afterwards and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException from this
      // cast.
      return new ItemBannerBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
