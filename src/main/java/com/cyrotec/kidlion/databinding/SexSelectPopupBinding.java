/*
 * Binds the sex_select_popup tree, a LinearLayout root holding three required TextViews: tvBoy,
 * tvCancel and tvGirl. Callers inflate the layout or pass an existing root to bind, which checks
 * the three children in that order and fails on the first one absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class SexSelectPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvBoy;

  public final TextView tvCancel;

  public final TextView tvGirl;

  /**
   * Private constructor; bind supplies views that are already checked non-null.
   */
  private SexSelectPopupBinding(LinearLayout rootView, TextView tvBoy,
      TextView tvCancel, TextView tvGirl) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvCancel = tvCancel;
    this.tvGirl = tvGirl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SexSelectPopupBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static SexSelectPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sex_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SexSelectPopupBinding bind(View rootView) {
    int id;
    // Each break leaves id at the failing lookup, and the statement after the block turns it into
    // the error message.
    missingId: {
      id = R.id.tv_boy;
      TextView tvBoy = rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of the wrong type throws
      // ClassCastException.
      return new SexSelectPopupBinding((LinearLayout) rootView, tvBoy, tvCancel, tvGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
