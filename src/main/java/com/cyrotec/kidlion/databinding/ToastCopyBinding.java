/*
 * Wraps the toast_copy tree, a RoundLinearLayout root with one required TextView, toastMessage.
 * inflate creates the tree and passes it to bind, which checks the one child and either returns
 * the binding or throws.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

public final class ToastCopyBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final TextView toastMessage;

  private ToastCopyBinding(RoundLinearLayout rootView, TextView toastMessage) {
    this.rootView = rootView;
    this.toastMessage = toastMessage;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static ToastCopyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToastCopyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when requested, it is then added
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.toast_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToastCopyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toast_message;
      TextView toastMessage = rootView.findViewById(id);
      if (toastMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RoundLinearLayout.
      return new ToastCopyBinding((RoundLinearLayout) rootView, toastMessage);
    }
    // On failure, toast_message is the only id that can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
