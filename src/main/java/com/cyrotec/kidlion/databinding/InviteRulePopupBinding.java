/*
 * Gives typed access to the invite_rule_popup layout, whose RelativeLayout root holds a rule
 * TextView and two RoundTextViews for share and title. The inflate overloads inflate the layout
 * and hand the root to bind, which resolves all three children before constructing, so a missing
 * id surfaces as an exception at creation rather than later.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class InviteRulePopupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvRule;

  public final RoundTextView tvShare;

  public final RoundTextView tvTitle;

  private InviteRulePopupBinding(RelativeLayout rootView, TextView tvRule, RoundTextView tvShare,
      RoundTextView tvTitle) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static InviteRulePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteRulePopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params on the
    // root while letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.invite_rule_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteRulePopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_share;
      RoundTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InviteRulePopupBinding((RelativeLayout) rootView, tvRule, tvShare, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
