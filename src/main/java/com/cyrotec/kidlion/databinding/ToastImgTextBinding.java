/*
 * Binds the toast_img_text tree, a LinearLayout root with one required TextView, toastMessage;
 * inflate builds the tree and bind looks the child up.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ToastImgTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView toastMessage;

  /**
   * Private; callers go through inflate or bind.
   */
  private ToastImgTextBinding(LinearLayout rootView, TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToastImgTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastImgTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // without adding it.
    View root = inflater.inflate(R.layout.toast_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastImgTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toast_message;
      // A null result breaks out with id still set to toast_message, which the error message then
      // names.
      TextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new ToastImgTextBinding((LinearLayout) rootView, toastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
