/*
 * Binds the activity_contact_us layout to typed fields. inflate turns the layout into a view tree,
 * adds it to a parent only when asked, and hands the root to bind. bind looks up six children by
 * ID in a fixed order. It either returns a binding that holds all six or throws for the first one
 * that is missing. The root must be a RelativeLayout.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityContactUsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout customerService;

  public final ImageView title;

  public final TopTitleNewBar titleBar;

  public final TextView tvArrowPhone;

  public final TextView tvContent;

  public final RoundTextView tvCopy;

  private ActivityContactUsBinding(RelativeLayout rootView, RelativeLayout customerService,
      ImageView title, TopTitleNewBar titleBar, TextView tvArrowPhone, TextView tvContent,
      RoundTextView tvCopy) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.title = title;
    this.titleBar = titleBar;
    this.tvArrowPhone = tvArrowPhone;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from adding the root itself, so the addView below is the
    // one place the root is attached, and it happens at most once.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContactUsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, and the first null decides which ID is reported. For example,
      // if both title and tv_copy are missing, only title is named.
      id = R.id.customer_service;
      RelativeLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so the result is cast to ImageView on assignment. A view with
      // this ID but of another type throws ClassCastException instead of taking the missing-view
      // path.
      ImageView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_arrow_phone;
      TextView tvArrowPhone = rootView.findViewById(id);
      if (tvArrowPhone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RoundTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      // This return is reached only when all six lookups found non-null views.
      return new ActivityContactUsBinding((RelativeLayout) rootView, customerService, title,
          titleBar, tvArrowPhone, tvContent, tvCopy);
    }
    // For example, a missing tv_copy yields "Missing required view with ID:
    // com.cyrotec.kidlion:id/tv_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
