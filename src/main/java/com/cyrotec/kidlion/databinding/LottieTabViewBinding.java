/*
 * Wraps the Lottie tab layout, a FrameLayout holding a LottieAnimationView and two TextViews, all
 * three required. Both inflate overloads end in bind, which finds the three views in a fixed order
 * and builds the wrapper, or throws naming the first view it could not find.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.kidlion.R;

/**
 * A view Binding object that can be used to access the children of lottie_tab_view.xml.
*/
public final class LottieTabViewBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final LottieAnimationView animationView;

  public final TextView msgView;

  public final TextView tabName;


  private LottieTabViewBinding(FrameLayout rootView
      , LottieAnimationView animationView, TextView msgView
      , TextView tabName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.msgView = msgView;
    this.tabName = tabName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LottieTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LottieTabViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout parameters and leaves attaching to the flag check
    // below.
    View root = inflater.inflate(R.layout.lottie_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LottieTabViewBinding bind(View rootView) {
    // Each step moves id to the next view before looking it up. If tab_name is missing, for
    // example, id ends at tab_name and that name is reported.
    int id = R.id.animation_view;
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    if (animationView != null) {
      id = R.id.msg_view;
      TextView msgView = rootView.findViewById(R.id.msg_view);
      if (msgView != null) {
        id = R.id.tab_name;
        TextView tabName = rootView.findViewById(R.id.tab_name);
        if (tabName != null) {
          // The cast throws ClassCastException if the root is not a FrameLayout.
          return new LottieTabViewBinding((FrameLayout) rootView
                        , animationView, msgView
                        , tabName);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
