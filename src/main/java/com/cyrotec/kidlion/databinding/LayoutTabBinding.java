/*
 * Wraps the tab layout, a RelativeLayout holding a MsgView and a title TextView, both required.
 * bind looks them up in order and either returns the wrapper or throws, naming the first one
 * missing. The inflate overloads load the layout and pass it to bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.widget.MsgView;

/**
 * A view Binding object that can be used to access the children of layout_tab.xml.
*/
public final class LayoutTabBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final MsgView rtvMsgTip;

  public final TextView tvTabTitle;


  private LayoutTabBinding(RelativeLayout rootView
      , MsgView rtvMsgTip, TextView tvTabTitle
  ) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches the layout; addView does so only when asked, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabBinding bind(View rootView) {
    // id tracks the current lookup, so the error after the if-chain names the view that was
    // actually missing.
    int id = R.id.rtv_msg_tip;
    MsgView rtvMsgTip = rootView.findViewById(R.id.rtv_msg_tip);
    if (rtvMsgTip != null) {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(R.id.tv_tab_title);
      if (tvTabTitle != null) {
        return new LayoutTabBinding((RelativeLayout) rootView
                      , rtvMsgTip, tvTabTitle
          );
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
