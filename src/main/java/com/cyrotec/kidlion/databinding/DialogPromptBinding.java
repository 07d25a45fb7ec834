/*
 * Binds the dialog_prompt layout, a FrameLayout root with four TextViews, to typed fields. The
 * inflate overloads only produce the view tree, and bind does the work. It resolves message,
 * title, tvCancellation and tvExit in that order, then either returns the filled holder or throws
 * a NullPointerException that names the missing resource.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvExit;

  private DialogPromptBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull TextView tvCancellation, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.tvCancellation = tvCancellation;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the missing view can be named in the exception.
    int id;
    // If tv_exit is absent, id equals R.id.tv_exit when the block is left. Control skips the
    // constructor and reaches the resource-name lookup below, so the message names that resource.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a root that is not a FrameLayout
      // fails here rather than in the lookups.
      return new DialogPromptBinding((FrameLayout) rootView, message, title, tvCancellation,
          tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
