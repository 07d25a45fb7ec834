/*
 * Wraps the refresh header layout, whose LinearLayout root holds one required ImageView. Callers
 * either go through an inflate overload, each of which ends in bind, or call bind on an existing
 * view; getRoot then returns that root.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

/**
 * A view Binding object that can be used to access the children of layout_refresh_header.xml.
*/
public final class LayoutRefreshHeaderBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivProgressSimpleHeader;


  private LayoutRefreshHeaderBinding(LinearLayout rootView
      , ImageView ivProgressSimpleHeader
  ) {
    this.rootView = rootView;
    this.ivProgressSimpleHeader = ivProgressSimpleHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRefreshHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRefreshHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for layout parameters and never attaches there. Attaching
    // happens through addView only when the flag asks for it, so a true flag with a null parent
    // fails.
    View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRefreshHeaderBinding bind(View rootView) {
    ImageView ivProgressSimpleHeader = rootView.findViewById(R.id.iv_progress_simple_header);
    // A layout without iv_progress_simple_header fails at once, with that id's resource name in
    // the message.
    if (ivProgressSimpleHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_progress_simple_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutRefreshHeaderBinding((LinearLayout) rootView
                  , ivProgressSimpleHeader
      );
  }
}
