/*
 * Binds the item_my_schedule_title layout to its single title text view, with the root typed as
 * RelativeLayout. The inflate methods create the tree and optionally attach it, then delegate to
 * bind. bind returns the binding or throws naming the missing id.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ItemMyScheduleTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvTitle;

  private ItemMyScheduleTitleBinding(RelativeLayout rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMyScheduleTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyScheduleTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_schedule_title, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyScheduleTitleBinding bind(View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    // With one lookup, the only id a break can report is R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even when tv_title
      // was found.
      return new ItemMyScheduleTitleBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
