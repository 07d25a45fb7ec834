/*
 * Holds direct references to the head image and content text of the item_rollview layout, whose
 * root must be a RelativeLayout. inflate creates the view tree and hands it to bind, which looks
 * up each child by id and throws as soon as one is absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemRollviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivHead;

  public final TextView tvContent;

  private ItemRollviewBinding(RelativeLayout rootView,
                              ShapeableImageView ivHead, TextView tvContent) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRollviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRollviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false and the root is added by hand afterwards;
    // passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRollviewBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id, which is then turned into its resource name for the error message.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemRollviewBinding((RelativeLayout) rootView, ivHead, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
