/*
 * Binds the item_banner_features layout, which has the same shape as the plain banner item: a
 * LinearLayout root with a single ShapeableImageView under image_view. The one-argument inflate
 * passes a null parent and false, and every path reaches bind, which either returns the binding or
 * throws with the missing resource name.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemBannerFeaturesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView imageView;

  private ItemBannerFeaturesBinding(LinearLayout rootView, ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBannerFeaturesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view the labelled block has a single exit, so id is image_view whenever
   * the exception is thrown.
   */
  public static ItemBannerFeaturesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemBannerFeaturesBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
