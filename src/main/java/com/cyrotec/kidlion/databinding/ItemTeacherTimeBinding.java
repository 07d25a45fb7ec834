/*
 * Holds the avatar, the two container layouts, the reservation image and the two title texts of
 * the item_teacher_time layout. inflate builds the tree and calls bind, which finds each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot resolve; the
 * root must be a RelativeLayout.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

public final class ItemTeacherTimeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ShapeableImageView ivAvatar;

  public final RelativeLayout layout;

  /**
   * A RoundRelativeLayout here, whereas ItemTeacherTimeContentBinding declares the same id as a
   * plain RelativeLayout.
   */
  public final RoundRelativeLayout layoutTime;

  /**
   * Declared as an ImageView; the view under this id in the layout must be an ImageView, or the
   * assignment in bind throws ClassCastException.
   */
  public final ImageView tvReseration;

  public final TextView tvTitle;

  public final TextView tvTitleTime;

  private ItemTeacherTimeBinding(RelativeLayout rootView,
      ShapeableImageView ivAvatar, RelativeLayout layout,
      RoundRelativeLayout layoutTime, ImageView tvReseration,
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

  public static ItemTeacherTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeacherTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a manual addView after inflation, so a null parent is allowed
    // only when it is false.
    View root = inflater.inflate(R.layout.item_teacher_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherTimeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view, and getResourceName turns
    // that id into a readable name for the exception.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout;
      // R.id.layout is searched like any other child; findViewById also checks the root itself, so
      // the root satisfies this lookup if it carries that id.
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RoundRelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_reseration;
      ImageView tvReseration = rootView.findViewById(id);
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

      return new ItemTeacherTimeBinding((RelativeLayout) rootView, ivAvatar, layout, layoutTime,
          tvReseration, tvTitle, tvTitleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
