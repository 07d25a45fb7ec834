/*
 * Binds the reservation_popup tree, a FrameLayout root with four required TextView children.
 * inflate builds the tree, and bind checks each child in turn and returns a binding only when all
 * four exist.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ReservationPopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvTip;

  private ReservationPopupBinding(FrameLayout rootView, TextView tvCancel,
      TextView tvConfirm, TextView tvDate, TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTip = tvTip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReservationPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and attachment is done by addView, so bind receives
    // the layout's own root; an attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.reservation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationPopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is given a view from another layout.
      return new ReservationPopupBinding((FrameLayout) rootView, tvCancel, tvConfirm, tvDate, tvTip);
    }
    // The message uses the id that stopped the block, for example tv_date when the cancel and
    // confirm views were found but the date view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
