/*
 * Wraps the rounded progress bar layout: bind checks three required children by id and stores them
 * together with the root. The root is stored twice, as rootView and as layoutBackground, so both
 * fields point to the same LinearLayout. The inflate overloads load the layout and hand it to
 * bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

/**
 * A view Binding object that can be used to access the children of layout_round_corner_progress_bar.xml.
*/
public final class LayoutRoundCornerProgressBarBinding implements ViewBinding {

  private final LinearLayout rootView;
    public final LinearLayout layoutBackground;
    public final LinearLayout layoutProgress;
    public final RelativeLayout layoutProgressHolder;
    public final LinearLayout layoutSecondaryProgress;


  private LayoutRoundCornerProgressBarBinding(LinearLayout rootView, LinearLayout layoutBackground, LinearLayout layoutProgress
      , RelativeLayout layoutProgressHolder, LinearLayout layoutSecondaryProgress
  ) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutProgress = layoutProgress;
    this.layoutProgressHolder = layoutProgressHolder;
    this.layoutSecondaryProgress = layoutSecondaryProgress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRoundCornerProgressBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRoundCornerProgressBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; addView does that below, only when the flag is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_round_corner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRoundCornerProgressBarBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-view error.
    LinearLayout layoutBackground = (LinearLayout) rootView;
    // id always holds the id being looked up, so when a check fails, the code after the nested ifs
    // reports exactly that view. For example, a missing layout_progress_holder leaves id at
    // layout_progress_holder.
    int id = R.id.layout_progress;
    LinearLayout layoutProgress = rootView.findViewById(R.id.layout_progress);
    if (layoutProgress != null) {
      id = R.id.layout_progress_holder;
      RelativeLayout layoutProgressHolder = rootView.findViewById(R.id.layout_progress_holder);
      if (layoutProgressHolder != null) {
        id = R.id.layout_secondary_progress;
        LinearLayout layoutSecondaryProgress = rootView.findViewById(R.id.layout_secondary_progress);
        if (layoutSecondaryProgress != null) {
          return new LayoutRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground, layoutProgress, layoutProgressHolder, layoutSecondaryProgress
            );
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
