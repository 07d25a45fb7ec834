/*
 * Wraps the course purchase tip popup, a LinearLayout holding a TextView and a RoundTextView, both
 * required. bind looks them up in order and either returns the wrapper or throws, naming the first
 * missing one. inflate loads the layout and passes it to bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * A view Binding object that can be used to access the children of purchase_course_tip_popup.xml.
*/
public final class PurchaseCourseTipPopupBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvBoy;

  public final RoundTextView tvCourse;


  private PurchaseCourseTipPopupBinding(LinearLayout rootView, TextView tvBoy
      , RoundTextView tvCourse) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvCourse = tvCourse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PurchaseCourseTipPopupBinding inflate(LayoutInflater inflater) {
    // This form passes a null parent and no attaching, so no layout parameters from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  public static PurchaseCourseTipPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_course_tip_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurchaseCourseTipPopupBinding bind(View rootView) {
    // If tv_boy is found but tv_course is not, id already holds tv_course when the error is built.
    int id = R.id.tv_boy;
    TextView tvBoy = rootView.findViewById(R.id.tv_boy);
    if (tvBoy != null) {
      id = R.id.tv_course;
      RoundTextView tvCourse = rootView.findViewById(R.id.tv_course);
      if (tvCourse != null) {
        // The root must be a LinearLayout, or this cast throws.
        return new PurchaseCourseTipPopupBinding((LinearLayout) rootView
                      , tvBoy, tvCourse
          );
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
