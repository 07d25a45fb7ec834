/*
 * Maps the evaluation_popup layout, a LinearLayout holding a rule TextView, a RoundTextView and a
 * title TextView, to final fields. Inflating goes through bind. bind resolves tv_rule, tv_test and
 * tv_title in order and throws a NullPointerException with the resource name of the first one
 * absent from the tree.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class EvaluationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final RoundTextView tvTest;

  @NonNull
  public final TextView tvTitle;

  private EvaluationPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRule,
      @NonNull RoundTextView tvTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRule = tvRule;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evaluation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_test;
      // findViewById is generic, so the result is typed by this declaration. A view with id
      // tv_test that is of another class fails here with ClassCastException.
      RoundTextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every view passed to the constructor is
      // non-null.
      return new EvaluationPopupBinding((LinearLayout) rootView, tvRule, tvTest, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
