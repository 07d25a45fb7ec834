/*
 * Wraps a RelativeLayout tree whose single required child is a MyEditText at tv_code. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds that child and fails with the
 * missing id's name if it is absent; otherwise it stores root and child in a new holder.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.gjylibrary.MyEditText;
import com.cyrotec.kidlion.R;

public final class VerifationCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText tvCode;

  private VerifationCodeItemBinding(@NonNull RelativeLayout rootView, @NonNull MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifationCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind receives the inflated root rather than the parent; attaching is
    // then done separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.verifation_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifationCodeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_code;
      MyEditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout, even when tv_code
      // was found.
      return new VerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
