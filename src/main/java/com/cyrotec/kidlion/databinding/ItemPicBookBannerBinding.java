/*
 * Wraps the banner item layout and exposes its root plus four child views, each found once by id.
 * inflate always inflates detached, adds the root to the parent itself when asked, then calls
 * bind, which checks each required view in turn and stops at the first one that is missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

public final class ItemPicBookBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundRelativeLayout rllCode;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTotalPages;

  private ItemPicBookBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RoundRelativeLayout rllCode, @NonNull TextView tvReadCount,
      @NonNull TextView tvTotalPages) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rllCode = rllCode;
    this.tvReadCount = tvReadCount;
    this.tvTotalPages = tvTotalPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, not the parent, which is what bind
    // needs. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_pic_book_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBookBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first lookup that returns null, leaving id set to that
    // view's id for the message. The root is then cast to RelativeLayout, so a root of another
    // type throws ClassCastException.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rll_code;
      RoundRelativeLayout rllCode = rootView.findViewById(id);
      if (rllCode == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_total_pages;
      TextView tvTotalPages = rootView.findViewById(id);
      if (tvTotalPages == null) {
        break missingId;
      }

      return new ItemPicBookBannerBinding((RelativeLayout) rootView, imageView, rllCode,
          tvReadCount, tvTotalPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
