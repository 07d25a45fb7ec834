/*
 * Holds typed references to the views of the reservation_layout tree: a rounded root with a Lottie
 * animation and two text views. Both inflate overloads build the tree and pass it to bind, which
 * fetches each required child by id and throws on the first one absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ReservationLayoutBinding implements ViewBinding {
  private final RoundRelativeLayout rootView;

  public final LottieAnimationView laReseration;

  public final RoundRelativeLayout layout;

  public final TextView tvContent;

  public final RoundTextView tvReseration;

  private ReservationLayoutBinding(RoundRelativeLayout rootView,
      LottieAnimationView laReseration, RoundRelativeLayout layout,
      TextView tvContent, RoundTextView tvReseration) {
    this.rootView = rootView;
    this.laReseration = laReseration;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvReseration = tvReseration;
  }

  @Override
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  public static ReservationLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReservationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the root gets the parent's layout params without being added to it;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReservationLayoutBinding bind(View rootView) {
    int id;
    // id keeps the last id tried, so breaking out names exactly the missing child.
    missingId: {
      id = R.id.la_reseration;
      LottieAnimationView laReseration = rootView.findViewById(id);
      if (laReseration == null) {
        break missingId;
      }

      // Not looked up: the root itself doubles as layout, so this cast throws ClassCastException
      // if the root is of another type.
      RoundRelativeLayout layout = (RoundRelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reseration;
      RoundTextView tvReseration = rootView.findViewById(id);
      if (tvReseration == null) {
        break missingId;
      }

      return new ReservationLayoutBinding((RoundRelativeLayout) rootView, laReseration, layout,
          tvContent, tvReseration);
    }
    // Example: with tv_content absent, the message ends in the resource name in
    // package:id/tv_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
