/*
 * Gives typed access to the item_banner_teacher_team layout: a RelativeLayout root with head and
 * national flag ShapeableImageViews, a LinearLayout named layoutLine, and content, name and title
 * TextViews. Inflation always ends in bind, which resolves the six children one by one and builds
 * the binding only after all are found. Holders of this object can therefore use every public
 * field without null checks.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemBannerTeacherTeamBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivHead;

  public final ShapeableImageView ivNationalFlag;

  public final LinearLayout layoutLine;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvTitle;

  private ItemBannerTeacherTeamBinding(RelativeLayout rootView, ShapeableImageView ivHead,
      ShapeableImageView ivNationalFlag, LinearLayout layoutLine, TextView tvContent, TextView tvName,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNationalFlag = ivNationalFlag;
    this.layoutLine = layoutLine;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBannerTeacherTeamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBannerTeacherTeamBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding the root manually places it in the parent like
    // attachToParent true on the inflater would, but still returns the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_banner_teacher_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run head, flag, line, content, name, title; the first null stops the search, so if
   * both head and title are missing the message names iv_head.
   */
  public static ItemBannerTeacherTeamBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ShapeableImageView ivNationalFlag = rootView.findViewById(id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = rootView.findViewById(id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would still compile.
      return new ItemBannerTeacherTeamBinding((RelativeLayout) rootView, ivHead, ivNationalFlag,
          layoutLine, tvContent, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
