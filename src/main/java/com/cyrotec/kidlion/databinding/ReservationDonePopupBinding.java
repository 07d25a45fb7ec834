/*
 * Wraps the reservation-done popup, a FrameLayout holding three images, a confirm button, and date
 * and time texts. bind looks up all six children in a fixed order, requires each one and builds
 * the wrapper only when every one is found; otherwise it throws, naming the first one missing.
 * Both inflate overloads load the layout and end in bind, and getRoot returns that FrameLayout.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * A view Binding object that can be used to access the children of reservation_done_popup.xml.
*/
public final class ReservationDonePopupBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * The assignment from findViewById casts, so a view of another type under this id throws
   * ClassCastException in bind.
   */
  public final ShapeableImageView reservationSuccessIcon;

  public final ImageView reservationSuccessIcon1;

  public final ImageView reservationSuccessIcon2;

  public final RoundTextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvTime;


  private ReservationDonePopupBinding(FrameLayout rootView
      , ShapeableImageView reservationSuccessIcon
      , ImageView reservationSuccessIcon1, ImageView reservationSuccessIcon2
      , RoundTextView tvConfirm, TextView tvDate, TextView tvTime) {
    this.rootView = rootView;
    this.reservationSuccessIcon = reservationSuccessIcon;
    this.reservationSuccessIcon1 = reservationSuccessIcon1;
    this.reservationSuccessIcon2 = reservationSuccessIcon2;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ReservationDonePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationDonePopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; addView does that below only when the flag is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_done_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationDonePopupBinding bind(View rootView) {
    // id is moved before each of the six lookups. If tv_date is missing, for example, id holds
    // tv_date and tv_time is never looked up.
    int id = R.id.reservation_success_icon;
    ShapeableImageView reservationSuccessIcon = rootView.findViewById(R.id.reservation_success_icon);
    if (reservationSuccessIcon != null) {
      id = R.id.reservation_success_icon1;
      ImageView reservationSuccessIcon1 = rootView.findViewById(R.id.reservation_success_icon1);
      if (reservationSuccessIcon1 != null) {
        id = R.id.reservation_success_icon2;
        ImageView reservationSuccessIcon2 = rootView.findViewById(R.id.reservation_success_icon2);
        if (reservationSuccessIcon2 != null) {
          id = R.id.tv_confirm;
          RoundTextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
          if (tvConfirm != null) {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(R.id.tv_date);
            if (tvDate != null) {
              id = R.id.tv_time;
              TextView tvTime = rootView.findViewById(R.id.tv_time);
              if (tvTime != null) {
                // The root must be a FrameLayout, or this cast throws.
                return new ReservationDonePopupBinding((FrameLayout) rootView
                              , reservationSuccessIcon, reservationSuccessIcon1
                              , reservationSuccessIcon2, tvConfirm, tvDate
                              , tvTime);
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full name in the form package:id/name, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
