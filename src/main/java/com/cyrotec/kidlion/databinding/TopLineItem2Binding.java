/*
 * Binds the top_line_item2 tree, a LinearLayout root with a ShapeableImageView and two TextViews,
 * all required. inflate builds the tree, attaches it if asked and hands it to bind, which looks up
 * image_view, tv_content and tv_title in that order.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class TopLineItem2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView imageView;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Private; each reference is fixed for the binding's life, since the fields are final.
   */
  private TopLineItem2Binding(LinearLayout rootView,
      ShapeableImageView imageView, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopLineItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopLineItem2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the root, not parent; adding it afterwards keeps
    // bind working on the right tree.
    View root = inflater.inflate(R.layout.top_line_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopLineItem2Binding bind(View rootView) {
    int id;
    // A break at any check skips the later lookups, and id then names the first missing child, for
    // example tv_title when the other two were found.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopLineItem2Binding((LinearLayout) rootView, imageView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
