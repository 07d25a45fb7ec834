/*
 * Gives typed access to the gender_popup layout, a LinearLayout root with three TextViews for all,
 * female and male. Inflation goes through bind, which checks each id in turn and throws on the
 * first absent one, so callers get either a fully populated binding or an exception.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class GenderPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAll;

  public final TextView tvFemale;

  public final TextView tvMale;

  private GenderPopupBinding(LinearLayout rootView, TextView tvAll, TextView tvFemale,
      TextView tvMale) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GenderPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GenderPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gender_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order all, female, male; when several views are missing, the message names
   * the first of these that fails.
   */
  public static GenderPopupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here with ClassCastException.
      return new GenderPopupBinding((LinearLayout) rootView, tvAll, tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
