/*
 * Binds the large view-pager item layout, a LinearLayout root holding one required ImageView.
 * inflate builds the root unattached and adds it to the parent only on request. bind finds the
 * image by id, or throws naming its resource when it is absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class LargeViewpageItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgMainBannerContent;

  private LargeViewpageItemBinding(LinearLayout rootView, ImageView imgMainBannerContent) {
    this.rootView = rootView;
    this.imgMainBannerContent = imgMainBannerContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LargeViewpageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LargeViewpageItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.large_viewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LargeViewpageItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_main_banner_content;
      ImageView imgMainBannerContent = rootView.findViewById(id);
      if (imgMainBannerContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails after the lookup has succeeded.
      return new LargeViewpageItemBinding((LinearLayout) rootView, imgMainBannerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
