/*
 * Wraps the reserved_popup tree, a LinearLayout root with one required child, an ImageView kept as
 * tvCancel. inflate creates the tree, and bind looks up that single child.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ReservedPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView tvCancel;

  private ReservedPopupBinding(LinearLayout rootView, ImageView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReservedPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root through addView, so parent must then be non-null.
   */
  public static ReservedPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserved_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, tv_cancel is the only id that can be missing; a root that is not a
   * LinearLayout fails at the cast instead.
   */
  public static ReservedPopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ReservedPopupBinding((LinearLayout) rootView, tvCancel);
    }
    // getResourceName gives the full package:id/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
