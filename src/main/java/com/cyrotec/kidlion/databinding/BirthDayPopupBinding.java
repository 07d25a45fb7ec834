/*
 * Holds typed references to the four children of the birth day popup layout so that callers need
 * no lookups of their own. Callers either get an instance from inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a root they have already inflated. bind
 * resolves each id once, and the fields then keep those references for as long as the binding is
 * held.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class BirthDayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout timeLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  private BirthDayPopupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout timeLayout,
      @NonNull TextView tvCancel, @NonNull RoundTextView tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.timeLayout = timeLayout;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthDayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthDayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.birth_day_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthDayPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv_save is absent, time_layout and tv_cancel resolve, id holds R.id.tv_save at
    // the break, and tv_submit is never searched.
    missingId: {
      id = R.id.time_layout;
      FrameLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children exist.
      return new BirthDayPopupBinding((LinearLayout) rootView, timeLayout, tvCancel, tvSave,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
