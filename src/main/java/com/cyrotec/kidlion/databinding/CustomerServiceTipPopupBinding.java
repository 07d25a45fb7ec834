/*
 * Binds the customer service tip popup's two required children: a RoundTextView under tv_cancel
 * and a RoundLinearLayout under tv_phone. inflate builds the layout detached and passes the root
 * to bind. bind checks tv_cancel before tv_phone and throws an error naming the first one that is
 * missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class CustomerServiceTipPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCancel;

  /**
   * Though named like a text view, tvPhone is a RoundLinearLayout, so a different widget type
   * under tv_phone makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout tvPhone;

  private CustomerServiceTipPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCancel, @NonNull RoundLinearLayout tvPhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceTipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceTipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the parent must be non-null
    // so the root can be added below.
    View root = inflater.inflate(R.layout.customer_service_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceTipPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both ids are absent, the break comes at tv_cancel and the error names only that
    // id.
    missingId: {
      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RoundLinearLayout tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with both children
      // present.
      return new CustomerServiceTipPopupBinding((LinearLayout) rootView, tvCancel, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
