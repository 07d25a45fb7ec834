/*
 * Binds an inflated RelativeLayout tree to fourteen typed references for its child views, so
 * callers reach each view through a final field instead of searching by id. Both inflate overloads
 * end in bind. bind checks every required id in a fixed order and builds the holder only when all
 * of them resolve; otherwise it throws, naming the first id it could not find. The private
 * constructor only stores what bind passes it, and getRoot hands back the top of the tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class UnappointedLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot; the cast in bind is what guarantees it is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPas;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Declared as plain View, so whatever view class sits at this id is accepted without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private UnappointedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkPrivacy,
      @NonNull ImageView clearImage, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivPas,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutLogin,
      @NonNull TextView tvAgreement, @NonNull RoundTextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvVerificationCode, @NonNull View view1) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnappointedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout attributes into
    // layout params, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnappointedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params are built for that parent's
    // type while bind still receives the inflated root; inflating with attach true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.unappointed_layout, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnappointedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing only the earliest one in
      // this sequence is reported.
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

      // Example: if tv_agreement were the only absent id, the nine lookups before it succeed, id
      // holds R.id.tv_agreement at the break, and the exception names that entry.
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the top of the passed tree is a RelativeLayout; any other root type
      // throws ClassCastException here even after all lookups passed.
      return new UnappointedLayoutBinding((RelativeLayout) rootView, checkPrivacy, clearImage,
          etCode, etPassword, etPhone, ivBack, ivPas, layoutCode, layoutLogin, tvAgreement, tvLogin,
          tvName, tvVerificationCode, view1);
    }
    // Reached only by a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
