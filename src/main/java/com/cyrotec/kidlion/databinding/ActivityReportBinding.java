/*
 * Holds typed references to the report layout's EditText, RoundLinearLayout, title bar and
 * RoundTextView under a LinearLayout root. inflate inflates the layout without attaching it and
 * adds the root to a parent if asked. bind then looks up the four children and either returns the
 * holder or throws a NullPointerException naming the first missing ID.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundLinearLayout rllPhone;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so callers obtain instances only through bind or inflate.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull RoundLinearLayout rllPhone, @NonNull TopTitleNewBar titleBar,
      @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.rllPhone = rllPhone;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each check sets id first; if et_phone is found but rll_phone is not, the exception names
    // rll_phone and the later lookups are skipped.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rll_phone;
      RoundLinearLayout rllPhone = rootView.findViewById(id);
      if (rllPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; passing any other view to bind fails with
      // ClassCastException here.
      return new ActivityReportBinding((LinearLayout) rootView, etPhone, rllPhone, titleBar,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
