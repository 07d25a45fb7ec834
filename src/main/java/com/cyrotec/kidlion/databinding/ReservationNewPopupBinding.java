/*
 * Gives typed access to the six required children of the reservation_new_popup tree, whose root is
 * a plain RelativeLayout: a rounded card, a shaped avatar image, an image view named tvCancel, a
 * rounded confirm text and two text views. The inflate overloads create the tree and bind wraps
 * it, so a binding exists only when every child was found.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ReservationNewPopupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundLinearLayout layoutCard;

  public final ShapeableImageView sivUserAvatar;

  public final ImageView tvCancel;

  public final RoundTextView tvConfirm;

  public final TextView tvDate;

  public final TextView tvTeaName;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ReservationNewPopupBinding(RelativeLayout rootView,
      RoundLinearLayout layoutCard, ShapeableImageView sivUserAvatar,
      ImageView tvCancel, RoundTextView tvConfirm, TextView tvDate,
      TextView tvTeaName) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvTeaName = tvTeaName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ReservationNewPopupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ReservationNewPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_new_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; findViewById searches the root and its descendants, and its result
   * is cast to the declared type on assignment, so a child with the right id but a different class
   * throws ClassCastException instead of breaking out.
   */
  public static ReservationNewPopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_card;
      RoundLinearLayout layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = rootView.findViewById(id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tea_name;
      TextView tvTeaName = rootView.findViewById(id);
      if (tvTeaName == null) {
        break missingId;
      }

      return new ReservationNewPopupBinding((RelativeLayout) rootView, layoutCard, sivUserAvatar,
          tvCancel, tvConfirm, tvDate, tvTeaName);
    }
    // Only the first missing id is reported; the children after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
