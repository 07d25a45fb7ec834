/*
 * Wraps the not-enter-classroom popup layout, whose root is a RoundLinearLayout holding one
 * required RoundTextView. The inflate overloads load the layout and pass it to bind, which either
 * returns the wrapper or throws when tv_good is missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * A view Binding object that can be used to access the children of not_enter_classroom_popup.xml.
*/
public final class NotEnterClassroomPopupBinding implements ViewBinding {

  private final RoundLinearLayout rootView;

  public final RoundTextView tvGood;


  private NotEnterClassroomPopupBinding(RoundLinearLayout rootView
      , RoundTextView tvGood) {
    this.rootView = rootView;
    this.tvGood = tvGood;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static NotEnterClassroomPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotEnterClassroomPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below and happens only when the flag is true, so a null parent
    // then fails.
    View root = inflater.inflate(R.layout.not_enter_classroom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotEnterClassroomPopupBinding bind(View rootView) {
    // With a single required view there is no id to track; the missing view's name is read
    // straight from the resources.
    RoundTextView tvGood = rootView.findViewById(R.id.tv_good);
    if (tvGood == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_good);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RoundLinearLayout, or the cast throws.
    return new NotEnterClassroomPopupBinding((RoundLinearLayout) rootView
                  , tvGood);
  }
}
