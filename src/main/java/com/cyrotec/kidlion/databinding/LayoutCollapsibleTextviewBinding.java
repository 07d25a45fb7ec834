/*
 * Binds the collapsible-text layout, a LinearLayout root with one required TextView. inflate
 * creates the root unattached and adds it to the parent only when asked. bind then finds the text
 * view by id, or throws naming the missing resource.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class LayoutCollapsibleTextviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView mCollapsibleTextView;

  private LayoutCollapsibleTextviewBinding(LinearLayout rootView, TextView mCollapsibleTextView) {
    this.rootView = rootView;
    this.mCollapsibleTextView = mCollapsibleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCollapsibleTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCollapsibleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left out of the inflate call so that the layout root, not the parent, reaches
    // bind. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_collapsible_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCollapsibleTextviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mCollapsibleTextView;
      TextView mCollapsibleTextView = rootView.findViewById(id);
      if (mCollapsibleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even though the text view was
      // found.
      return new LayoutCollapsibleTextviewBinding((LinearLayout) rootView, mCollapsibleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
