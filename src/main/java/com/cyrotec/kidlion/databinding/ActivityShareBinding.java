/*
 * Wraps the share screen's inflated layout in an object that exposes twelve of its views as final
 * fields, plus a private RelativeLayout root. Callers either call inflate, which inflates the
 * layout resource and then calls bind, or call bind directly on a view tree they already hold.
 * bind looks up each required view by ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. A returned instance therefore has every field
 * set, and it holds no other state.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.LoweImageView;
import com.cyrotec.kidlion.view.TopTitleNewBar;
import com.cyrotec.kidlion.view.UpRollView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LoweImageView ivSecPic;

  @NonNull
  public final RelativeLayout layoutRule;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout relativeShareImg;

  @NonNull
  public final UpRollView rollview;

  @NonNull
  public final TextView shareFriends;

  @NonNull
  public final TextView shareZone;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull LoweImageView ivSecPic, @NonNull RelativeLayout layoutRule,
      @NonNull RelativeLayout layoutShare, @NonNull RelativeLayout relativeShareImg,
      @NonNull UpRollView rollview, @NonNull TextView shareFriends, @NonNull TextView shareZone,
      @NonNull TopTitleNewBar titleBar, @NonNull TextView tvName, @NonNull TextView tvRule,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivSecPic = ivSecPic;
    this.layoutRule = layoutRule;
    this.layoutShare = layoutShare;
    this.relativeShareImg = relativeShareImg;
    this.rollview = rollview;
    this.shareFriends = shareFriends;
    this.shareZone = shareZone;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated for it, but attachment is
    // always false here and is done by hand below. This way inflate returns the layout's own root
    // rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first ID that was not found, and the code after the block can name it.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_sec_pic;
      LoweImageView ivSecPic = (LoweImageView) rootView.findViewById(id);
      if (ivSecPic == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      RelativeLayout layoutRule = (RelativeLayout) rootView.findViewById(id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = (RelativeLayout) rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.relative_share_img;
      RelativeLayout relativeShareImg = (RelativeLayout) rootView.findViewById(id);
      if (relativeShareImg == null) {
        break missingId;
      }

      id = R.id.rollview;
      UpRollView rollview = (UpRollView) rootView.findViewById(id);
      if (rollview == null) {
        break missingId;
      }

      id = R.id.share_friends;
      TextView shareFriends = (TextView) rootView.findViewById(id);
      if (shareFriends == null) {
        break missingId;
      }

      id = R.id.share_zone;
      TextView shareZone = (TextView) rootView.findViewById(id);
      if (shareZone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = (TopTitleNewBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new ActivityShareBinding((RelativeLayout) rootView, ivQrCode, ivSecPic, layoutRule,
          layoutShare, relativeShareImg, rollview, shareFriends, shareZone, titleBar, tvName,
          tvRule, userAvatar);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if only tv_rule
    // is absent, id is R.id.tv_rule and the message ends with the app package followed by
    // :id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
