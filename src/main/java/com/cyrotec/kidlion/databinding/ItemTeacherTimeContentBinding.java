/*
 * Exposes the same ids as ItemTeacherTimeBinding for the item_teacher_time_content layout, but
 * with layout_time as a plain RelativeLayout and tv_reseration as a TextView. inflate creates the
 * tree and delegates to bind, which resolves each child by id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public final class ItemTeacherTimeContentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final RelativeLayout layout;

  /**
   * Declared as a plain RelativeLayout; ItemTeacherTimeBinding types the same id as
   * RoundRelativeLayout.
   */
  public final RelativeLayout layoutTime;

  /**
   * A TextView here, while the same id is an ImageView in ItemTeacherTimeBinding, so the two
   * bindings cannot bind one and the same layout.
   */
  public final TextView tvReseration;

  public final TextView tvTitle;

  public final TextView tvTitleTime;

  private ItemTeacherTimeContentBinding(RelativeLayout rootView,
      ShapeableImageView ivAvatar, RelativeLayout layout,
      RelativeLayout layoutTime, TextView tvReseration,
      TextView tvTitle, TextView tvTitleTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layout = layout;
    this.layoutTime = layoutTime;
    this.tvReseration = tvReseration;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTeacherTimeContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeacherTimeContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a true attachToParent adds it afterwards, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.item_teacher_time_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherTimeContentBinding bind(View rootView) {
    int id;
    // The lookup order fixes which id the exception reports when more than one is missing:
    // iv_avatar is checked first and tv_title_time last.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_reseration;
      TextView tvReseration = rootView.findViewById(id);
      if (tvReseration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Casting the root requires item_teacher_time_content to have a RelativeLayout as its top
      // view.
      return new ItemTeacherTimeContentBinding((RelativeLayout) rootView, ivAvatar, layout,
          layoutTime, tvReseration, tvTitle, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
