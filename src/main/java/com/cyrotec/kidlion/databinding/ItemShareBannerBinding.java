/*
 * Binds the image, QR code, name text and user avatar of the item_share_banner layout to fields,
 * and exposes the root RelativeLayout both through getRoot and as layout. inflate builds the tree
 * and defers to bind, which resolves every child by id and throws an exception naming the first
 * one it cannot find.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.LoweImageView;

public final class ItemShareBannerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LoweImageView imageView;

  public final ImageView ivQrCode;

  public final RelativeLayout layout;

  public final TextView tvName;

  public final ImageView userAvatar;

  private ItemShareBannerBinding(RelativeLayout rootView,
      LoweImageView imageView, ImageView ivQrCode,
      RelativeLayout layout, TextView tvName, ImageView userAvatar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivQrCode = ivQrCode;
    this.layout = layout;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemShareBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent adds it afterwards, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_share_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareBannerBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, so when several ids are missing the exception reports the
    // first of image_view, iv_qr_code, tv_name and user_avatar.
    missingId: {
      id = R.id.image_view;
      LoweImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // layout is not looked up by id; it is the root view itself, cast to RelativeLayout, so a
      // root of another type throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      return new ItemShareBannerBinding((RelativeLayout) rootView, imageView, ivQrCode, layout,
          tvName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
