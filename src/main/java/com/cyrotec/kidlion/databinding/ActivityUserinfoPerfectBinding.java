/*
 * Gives typed access to the eighteen id-bearing views of the activity_userinfo_perfect layout and
 * to its RelativeLayout root. Both inflate overloads end in bind, which looks each view up by id
 * from the root in a fixed order. At the first view not found, bind stops and throws an exception
 * naming that id. Only when every lookup succeeds does it call the private constructor, so a built
 * instance never holds a null view. The instance keeps no state beyond the view references it
 * captures once.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * Instances come only from bind, because the constructor is private; each public field points at a
 * view inside the tree that getRoot returns.
 */
public final class ActivityUserinfoPerfectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutBoy;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutGirl;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBirthday;

  /**
   * Only stores the references. All lookups and null checks happen in bind before this runs, which
   * is why every parameter can be marked non-null.
   */
  private ActivityUserinfoPerfectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etBirthday, @NonNull EditText etName, @NonNull ImageView ivBoy,
      @NonNull ImageView ivGirl, @NonNull RelativeLayout layoutBirthday,
      @NonNull RelativeLayout layoutBoy, @NonNull LinearLayout layoutGender,
      @NonNull RelativeLayout layoutGirl, @NonNull RelativeLayout layoutName,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tvBirthday,
      @NonNull TextView tvName, @NonNull TextView tvSkip, @NonNull RoundTextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull View view,
      @NonNull View viewBirthday) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.layoutBirthday = layoutBirthday;
    this.layoutBoy = layoutBoy;
    this.layoutGender = layoutGender;
    this.layoutGirl = layoutGirl;
    this.layoutName = layoutName;
    this.sivUserAvatar = sivUserAvatar;
    this.tvBirthday = tvBirthday;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.view = view;
    this.viewBirthday = viewBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, the inflater cannot apply the
    // root's layout attributes that need a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent.
    // The parent is still passed so the root gets LayoutParams generated from it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_userinfo_perfect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing-view exception leaves the inflated tree
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoPerfectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id being searched for. Reaching the end of the block without a break means every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first one checked is
      // reported. If all were missing, et_birthday would be the one named.
      id = R.id.et_birthday;
      TextView etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      ImageView ivBoy = rootView.findViewById(id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      ImageView ivGirl = rootView.findViewById(id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = rootView.findViewById(id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_boy;
      RelativeLayout layoutBoy = rootView.findViewById(id);
      if (layoutBoy == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_girl;
      RelativeLayout layoutGirl = rootView.findViewById(id);
      if (layoutGirl == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = rootView.findViewById(id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_birthday;
      View viewBirthday = rootView.findViewById(id);
      if (viewBirthday == null) {
        break missingId;
      }

      // The cast assumes the bound root is itself a RelativeLayout. A root of another type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityUserinfoPerfectBinding((RelativeLayout) rootView, etBirthday, etName,
          ivBoy, ivGirl, layoutBirthday, layoutBoy, layoutGender, layoutGirl, layoutName,
          sivUserAvatar, tvBirthday, tvName, tvSkip, tvSubmit, tvTip, tvTips, view, viewBirthday);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so for a
    // missing tv_skip the message ends in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
