/*
 * Binds the activity_forgot_password layout to fourteen typed views. inflate creates the tree and
 * optionally attaches it to a parent, then hands the root to bind. bind looks up all fourteen
 * views by ID in alphabetical ID order and returns a binding only when every one is present.
 * Otherwise it throws for the first one missing. The root must be a RelativeLayout, and a built
 * binding keeps references to the same views for its whole life.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot(), which narrows the ViewBinding return type
   * to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final CheckBox checkPrivacy;

  public final ImageView clearImage;

  /**
   * etCode, etPassword and etPhone are declared as EditText. A view with one of those IDs must be
   * an EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  public final EditText etCode;

  public final EditText etPassword;

  public final EditText etPhone;

  public final ImageView ivBack;

  public final ImageView ivPas;

  public final LinearLayout layoutCode;

  public final LinearLayout layoutLogin;

  public final TextView tvAgreement;

  public final RoundTextView tvLogin;

  public final TextView tvName;

  public final TextView tvVerificationCode;

  /**
   * view1 is typed as a plain View, so any widget carrying the view1 ID passes the check; only its
   * absence fails.
   */
  public final View view1;

  /**
   * Parameters follow the lookup order in bind. Several share a type, such as the three EditText
   * values, so swapping two arguments would still compile but bind the wrong views.
   */
  private ActivityForgotPasswordBinding(RelativeLayout rootView, CheckBox checkPrivacy,
      ImageView clearImage, EditText etCode, EditText etPassword, EditText etPhone,
      ImageView ivBack, ImageView ivPas, LinearLayout layoutCode, LinearLayout layoutLogin,
      TextView tvAgreement, RoundTextView tvLogin, TextView tvName, TextView tvVerificationCode,
      View view1) {
    this.rootView = rootView;
    this.checkPrivacy = checkPrivacy;
    this.clearImage = clearImage;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPas = ivPas;
    this.layoutCode = layoutCode;
    this.layoutLogin = layoutLogin;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvVerificationCode = tvVerificationCode;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    // Use this when the root should stay unattached, for example before passing getRoot() to an
    // Activity's setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, only when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // check_privacy is the first lookup, so when several views are missing, the one reported is
      // the earliest in this order; for example, check_privacy is named before et_code.
      id = R.id.check_privacy;
      CheckBox checkPrivacy = rootView.findViewById(id);
      if (checkPrivacy == null) {
        break missingId;
      }

      id = R.id.clear_image;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pas;
      ImageView ivPas = rootView.findViewById(id);
      if (ivPas == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // This is the last check. After it every local is non-null, and the constructor relies on
      // that because it stores its arguments without testing them.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, checkPrivacy, clearImage,
          etCode, etPassword, etPhone, ivBack, ivPas, layoutCode, layoutLogin, tvAgreement, tvLogin,
          tvName, tvVerificationCode, view1);
    }
    // For example, a missing et_code produces "Missing required view with ID:
    // com.cyrotec.kidlion:id/et_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
