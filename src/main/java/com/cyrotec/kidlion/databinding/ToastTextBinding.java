/*
 * Wraps the toast_text tree, a LinearLayout root with one required TextView, toastMessage. Both
 * inflate overloads end in bind, which returns the binding only when that child is present.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ToastTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView toastMessage;

  private ToastTextBinding(LinearLayout rootView, TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToastTextBinding inflate(LayoutInflater inflater) {
    // Short form: there is no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ToastTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastTextBinding bind(View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw; here only toast_message can
    // reach it.
    missingId: {
      id = R.id.toast_message;
      TextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      return new ToastTextBinding((LinearLayout) rootView, toastMessage);
    }
    // getResourceName turns the int id into a name of the form package:id/toast_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
