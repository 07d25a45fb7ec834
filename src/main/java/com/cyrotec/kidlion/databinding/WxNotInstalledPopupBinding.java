/*
 * Binds six required children of a RelativeLayout tree to final fields: three ImageViews, two
 * TextViews and a RoundTextView. Every path to an instance goes through bind. The one-argument
 * inflate calls the three-argument one, which inflates without attaching, optionally adds the root
 * to the parent, and then binds. bind checks the ids one at a time and throws on the first that is
 * missing, so a holder never carries a null field.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class WxNotInstalledPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmailCopy;

  @NonNull
  public final ImageView ivTelephoneCopy;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvMailbox;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvRoger;

  /**
   * Private constructor that only stores references; the non-null checks happen in bind before it
   * is called.
   */
  private WxNotInstalledPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmailCopy, @NonNull ImageView ivTelephoneCopy,
      @NonNull ImageView ivTips, @NonNull TextView tvMailbox, @NonNull TextView tvPhone,
      @NonNull RoundTextView tvRoger) {
    this.rootView = rootView;
    this.ivEmailCopy = ivEmailCopy;
    this.ivTelephoneCopy = ivTelephoneCopy;
    this.ivTips = ivTips;
    this.tvMailbox = tvMailbox;
    this.tvPhone = tvPhone;
    this.tvRoger = tvRoger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxNotInstalledPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxNotInstalledPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_not_installed_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxNotInstalledPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if this and later ids are all absent the error names iv_email_copy only.
      id = R.id.iv_email_copy;
      ImageView ivEmailCopy = rootView.findViewById(id);
      if (ivEmailCopy == null) {
        break missingId;
      }

      id = R.id.iv_telephone_copy;
      ImageView ivTelephoneCopy = rootView.findViewById(id);
      if (ivTelephoneCopy == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_mailbox;
      TextView tvMailbox = rootView.findViewById(id);
      if (tvMailbox == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Example: with every id present except tv_roger, five lookups succeed, id holds
      // R.id.tv_roger at the break, and nothing is constructed.
      id = R.id.tv_roger;
      RoundTextView tvRoger = rootView.findViewById(id);
      if (tvRoger == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout, even though all six
      // children were found.
      return new WxNotInstalledPopupBinding((RelativeLayout) rootView, ivEmailCopy,
          ivTelephoneCopy, ivTips, tvMailbox, tvPhone, tvRoger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
