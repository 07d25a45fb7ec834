/*
 * Holds the two children of the download_view layout: a RoundCornerProgressBar and an install
 * TextView inside a LinearLayout root. Callers inflate or bind. bind checks that both children
 * exist before building the holder, so a returned instance never has a null view field.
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
import com.cyrotec.kidlion.view.RoundCornerProgressBar;

public final class DownloadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerProgressBar notProgressBar;

  @NonNull
  public final TextView tvInstall;

  private DownloadViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerProgressBar notProgressBar, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.notProgressBar = notProgressBar;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from parent's layout
    // params. The explicit addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the missing view can be named in the exception.
    int id;
    missingId: {
      // The progress bar is checked first, so if both children are missing the exception names
      // not_progress_bar.
      id = R.id.not_progress_bar;
      RoundCornerProgressBar notProgressBar = rootView.findViewById(id);
      if (notProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      return new DownloadViewBinding((LinearLayout) rootView, notProgressBar, tvInstall);
    }
    // getResourceName turns the numeric id into the resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
