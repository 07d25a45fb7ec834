/*
 * Wraps the photo-picking popup, a LinearLayout holding three TextViews for album, camera and
 * cancel. bind finds them in that order, requires all three and builds the wrapper. Both inflate
 * overloads load the layout and end in bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

/**
 * A view Binding object that can be used to access the children of photo_select_popup.xml.
*/
public final class PhotoSelectPopupBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvAlbum;

  public final TextView tvCamera;

  public final TextView tvCancel;


  private PhotoSelectPopupBinding(LinearLayout rootView, TextView tvAlbum
      , TextView tvCamera, TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PhotoSelectPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoSelectPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; addView does that below only when the flag is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoSelectPopupBinding bind(View rootView) {
    // id moves ahead of each lookup. If only tv_cancel is absent, the error names tv_cancel and
    // the two views already found are dropped.
    int id = R.id.tv_album;
    TextView tvAlbum = rootView.findViewById(R.id.tv_album);
    if (tvAlbum != null) {
      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera != null) {
        id = R.id.tv_cancel;
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        if (tvCancel != null) {
          return new PhotoSelectPopupBinding((LinearLayout) rootView
                        , tvAlbum, tvCamera
                        , tvCancel);
        }
      }
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
