/*
 * Holds the reading banner item's root RelativeLayout and six child views, all looked up by id
 * once in bind. Each inflate overload inflates item_read_pic_book_banner detached, attaches it to
 * the parent only on request, and then calls bind, so every path runs the same required-view
 * checks.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemReadPicBookBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutLast;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final LinearLayout pagerPointsLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RoundTextView tvPageNum;

  private ItemReadPicBookBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull RelativeLayout layoutLast, @NonNull RelativeLayout layoutNext,
      @NonNull LinearLayout pagerPointsLayout, @NonNull TextView tvContent,
      @NonNull RoundTextView tvPageNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutLast = layoutLast;
    this.layoutNext = layoutNext;
    this.pagerPointsLayout = pagerPointsLayout;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPicBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPicBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the item root itself for bind. If attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_read_pic_book_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPicBookBannerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. The first null breaks out with id still holding that view's
    // id, which getResourceName turns into the name in the NullPointerException message. Only when
    // all six views are found is the root cast to RelativeLayout.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_last;
      RelativeLayout layoutLast = rootView.findViewById(id);
      if (layoutLast == null) {
        break missingId;
      }

      id = R.id.layout_next;
      RelativeLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.pager_points_layout;
      LinearLayout pagerPointsLayout = rootView.findViewById(id);
      if (pagerPointsLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      RoundTextView tvPageNum = rootView.findViewById(id);
      if (tvPageNum == null) {
        break missingId;
      }

      return new ItemReadPicBookBannerBinding((RelativeLayout) rootView, ivCover, layoutLast,
          layoutNext, pagerPointsLayout, tvContent, tvPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
