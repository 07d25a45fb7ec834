/*
 * Binds the nickname editing layout, a LinearLayout root with an EditText, a title bar and a
 * RoundTextView, as a view binding. inflate inflates the layout without attaching it, optionally
 * adds it to the parent, and hands the root to bind. bind looks up the three views by ID in order
 * and throws, naming the first one that is absent.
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
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final RoundTextView tvSava;

  /**
   * Private; instances come only from bind after all three lookups have succeeded.
   */
  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull TopTitleNewBar titleBar, @NonNull RoundTextView tvSava) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.titleBar = titleBar;
    this.tvSava = tvSava;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters for that parent,
    // while the add is left to the step below.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopTitleNewBar titleBar = (TopTitleNewBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sava;
      RoundTextView tvSava = (RoundTextView) rootView.findViewById(id);
      if (tvSava == null) {
        break missingId;
      }

      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, etNickname, titleBar,
          tvSava);
    }
    // For example, if et_nickname is absent, the block is left at once with id equal to
    // R.id.et_nickname, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
