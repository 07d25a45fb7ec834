/*
 * Binds the wallet-history item layout to typed view fields. inflate creates the layout's root
 * view, adds it to a parent only on request, and hands it to bind. bind looks up each of the five
 * required child views by id and builds the binding only when all are found. Otherwise it throws,
 * naming the missing view's resource. The root must be a RoundRelativeLayout, and getRoot returns
 * that same view.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

public final class ItemWalletHistoryBinding implements ViewBinding {
  private final RoundRelativeLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvDesc;

  public final TextView tvLessonNum;

  public final TextView tvName;

  public final TextView tvTime;

  private ItemWalletHistoryBinding(RoundRelativeLayout rootView, ImageView ivIcon, TextView tvDesc,
      TextView tvLessonNum, TextView tvName, TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvLessonNum = tvLessonNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  public static ItemWalletHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWalletHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root comes back for bind,
    // while parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching. When a view is missing, breaking out of the
   * labeled block leaves id holding that view's id, so the exception below names the view that
   * failed rather than the last one tried.
   */
  public static ItemWalletHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_lesson_num;
      TextView tvLessonNum = rootView.findViewById(id);
      if (tvLessonNum == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RoundRelativeLayout, even when
      // all five children were found.
      return new ItemWalletHistoryBinding((RoundRelativeLayout) rootView, ivIcon, tvDesc,
          tvLessonNum, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
