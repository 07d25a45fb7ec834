/*
 * Gives typed access to the views of the free_popup layout: a LinearLayout root holding a confirm
 * RoundTextView, a rule ImageView and a title TextView. Both inflate overloads end in bind, which
 * looks up each child by id before constructing, so an instance never holds a null view.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class FreePopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundTextView tvConfirm;

  public final ImageView tvRule;

  public final TextView tvTitle;

  private FreePopupBinding(LinearLayout rootView, RoundTextView tvConfirm, ImageView tvRule,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FreePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FreePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // left to addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.free_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FreePopupBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // so the exception below names it.
    missingId: {
      id = R.id.tv_confirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      ImageView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FreePopupBinding((LinearLayout) rootView, tvConfirm, tvRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
