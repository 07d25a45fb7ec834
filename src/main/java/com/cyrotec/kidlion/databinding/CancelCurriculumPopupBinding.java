/*
 * Gives typed access to the nine reason TextViews of the cancel curriculum popup. inflate creates
 * the layout without attaching it and hands the root to bind. bind resolves tv_reason1 through
 * tv_reason9 in numeric order and builds the binding only when every one of them is present. The
 * reasons are separate fields rather than an array, so code that treats them uniformly has to name
 * each field itself.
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

public final class CancelCurriculumPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each reason field keeps the TextView that bind found under the matching numbered id; the
   * binding itself stores no text and no choice.
   */
  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final TextView tvReason5;

  @NonNull
  public final TextView tvReason6;

  @NonNull
  public final TextView tvReason7;

  @NonNull
  public final TextView tvReason8;

  @NonNull
  public final TextView tvReason9;

  private CancelCurriculumPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReason1, @NonNull TextView tvReason2, @NonNull TextView tvReason3,
      @NonNull TextView tvReason4, @NonNull TextView tvReason5, @NonNull TextView tvReason6,
      @NonNull TextView tvReason7, @NonNull TextView tvReason8, @NonNull TextView tvReason9) {
    this.rootView = rootView;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvReason5 = tvReason5;
    this.tvReason6 = tvReason6;
    this.tvReason7 = tvReason7;
    this.tvReason8 = tvReason8;
    this.tvReason9 = tvReason9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelCurriculumPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelCurriculumPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lends layout parameters unless
    // attachToParent is true, in which case the parent must be non-null so the view can be added.
    View root = inflater.inflate(R.layout.cancel_curriculum_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelCurriculumPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_reason5 is absent, reasons 1 to 4 resolve, the break leaves id equal to
    // R.id.tv_reason5, and 6 to 9 are never searched. A layout missing several reasons therefore
    // reports only the lowest-numbered one.
    missingId: {
      id = R.id.tv_reason1;
      TextView tvReason1 = rootView.findViewById(id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = rootView.findViewById(id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = rootView.findViewById(id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_reason4;
      TextView tvReason4 = rootView.findViewById(id);
      if (tvReason4 == null) {
        break missingId;
      }

      id = R.id.tv_reason5;
      TextView tvReason5 = rootView.findViewById(id);
      if (tvReason5 == null) {
        break missingId;
      }

      id = R.id.tv_reason6;
      TextView tvReason6 = rootView.findViewById(id);
      if (tvReason6 == null) {
        break missingId;
      }

      id = R.id.tv_reason7;
      TextView tvReason7 = rootView.findViewById(id);
      if (tvReason7 == null) {
        break missingId;
      }

      id = R.id.tv_reason8;
      TextView tvReason8 = rootView.findViewById(id);
      if (tvReason8 == null) {
        break missingId;
      }

      id = R.id.tv_reason9;
      TextView tvReason9 = rootView.findViewById(id);
      if (tvReason9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all nine reasons
      // present.
      return new CancelCurriculumPopupBinding((LinearLayout) rootView, tvReason1, tvReason2,
          tvReason3, tvReason4, tvReason5, tvReason6, tvReason7, tvReason8, tvReason9);
    }
    // getResourceName maps the int back to its package:type/entry name for the message; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
