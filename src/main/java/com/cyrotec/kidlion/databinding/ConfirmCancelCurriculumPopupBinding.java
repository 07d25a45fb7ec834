/*
 * Binds the confirm cancel curriculum popup, which has seven required children: an avatar
 * ShapeableImageView, four TextViews and two RoundTextViews for cancel and confirm. inflate builds
 * the layout detached and passes the root to bind. bind returns the binding only if every child is
 * found, and otherwise throws for the first one missing. The fields give callers direct access to
 * these views.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ConfirmCancelCurriculumPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tips;

  /**
   * tvCancel here is a RoundTextView, while the birth day binding types its tv_cancel as TextView.
   * findViewById only searches under this root, so the shared id resolves to this layout's own
   * view.
   */
  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTips;

  private ConfirmCancelCurriculumPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull TextView tips,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvReason, @NonNull TextView tvRule, @NonNull TextView tvRuleTips) {
    this.rootView = rootView;
    this.sivUserAvatar = sivUserAvatar;
    this.tips = tips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReason = tvReason;
    this.tvRule = tvRule;
    this.tvRuleTips = tvRuleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelCurriculumPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmCancelCurriculumPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_cancel_curriculum_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCancelCurriculumPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run avatar, tips, cancel, confirm, reason, rule, rule tips. Example: if tips and
    // tv_rule are both absent, the break comes at tips and the error names only that id.
    missingId: {
      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = rootView.findViewById(id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_tips;
      TextView tvRuleTips = rootView.findViewById(id);
      if (tvRuleTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConfirmCancelCurriculumPopupBinding((LinearLayout) rootView, sivUserAvatar, tips,
          tvCancel, tvConfirm, tvReason, tvRule, tvRuleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
