/*
 * Wraps the activity_verification_code layout, whose six id-bearing views, including a
 * GjySerialnumberLayout, sit under a RelativeLayout root. bind finds the views by id and hands
 * them to a private constructor. Both inflate overloads inflate the layout and finish in bind, so
 * every path that yields an instance has checked all six lookups. Any absent view ends in a
 * NullPointerException carrying that view's resource name.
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
import com.cyrotec.kidlion.view.GjySerialnumberLayout;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvSmsCodeTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final GjySerialnumberLayout verificationCode;

  /**
   * Reached only from bind, after each argument has been found to be non-null.
   */
  private ActivityVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogin, @NonNull TextView tvCodeTips,
      @NonNull TextView tvSmsCodeTips, @NonNull TextView tvVerificationCode,
      @NonNull GjySerialnumberLayout verificationCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.tvCodeTips = tvCodeTips;
    this.tvSmsCodeTips = tvSmsCodeTips;
    this.tvVerificationCode = tvVerificationCode;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot set to false returns the layout's root itself
    // while still giving it the parent's LayoutParams. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block, id names exactly
    // the view that came back null. For example, it holds R.id.tv_sms_code_tips if that fourth
    // lookup is the first to fail.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = rootView.findViewById(id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_sms_code_tips;
      TextView tvSmsCodeTips = rootView.findViewById(id);
      if (tvSmsCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.verification_code;
      GjySerialnumberLayout verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout. Otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new ActivityVerificationCodeBinding((RelativeLayout) rootView, ivBack, ivLogin,
          tvCodeTips, tvSmsCodeTips, tvVerificationCode, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
