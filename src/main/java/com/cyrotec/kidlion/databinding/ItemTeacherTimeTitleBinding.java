/*
 * Gives typed access to the single title text of the item_teacher_time_title layout, whose root
 * must be a RelativeLayout. inflate creates the tree and defers to bind, which throws a
 * NullPointerException naming tv_title if that view is absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ItemTeacherTimeTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvTitle;

  private ItemTeacherTimeTitleBinding(RelativeLayout rootView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTeacherTimeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTeacherTimeTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attachToParent then adds it by hand, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_teacher_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeacherTimeTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-id
      // error.
      return new ItemTeacherTimeTitleBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
