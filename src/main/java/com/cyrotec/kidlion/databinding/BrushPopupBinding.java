/*
 * Binds the brush popup layout to seventeen typed fields: three RadioButtons for brush size, one
 * ImageView, ten colour RadioButtons, a GridRadioGroup, a RadioGroup and a plain View. inflate
 * builds the layout detached and hands the root to bind. bind looks up every child in a fixed
 * order and either returns a binding holding those references or throws for the first child it
 * cannot find. Callers read the fields directly; nothing here adds listeners or keeps any
 * selection state.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.GridRadioGroup;

public final class BrushPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the iv prefix, the three brush-size fields are RadioButtons. A layout that puts
   * another widget type under these ids fails in bind with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final RadioButton ivBrushLarge;

  @NonNull
  public final RadioButton ivBrushMid;

  @NonNull
  public final RadioButton ivBrushSmall;

  /**
   * Unlike the brush-size fields, ivWithdraw is an ImageView, so any ImageView subclass carrying
   * iv_withdraw satisfies bind.
   */
  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final RadioButton radioBlack;

  @NonNull
  public final RadioButton radioBlue;

  @NonNull
  public final RadioButton radioBrown;

  @NonNull
  public final RadioButton radioGreen;

  @NonNull
  public final RadioButton radioOrange;

  @NonNull
  public final RadioButton radioPink;

  @NonNull
  public final RadioButton radioPurple;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radioWhite;

  @NonNull
  public final RadioButton radioYellow;

  @NonNull
  public final GridRadioGroup rgBrush;

  @NonNull
  public final RadioGroup rgLineThickness;

  /**
   * Typed as plain View, so any widget carrying the id view satisfies it; bind throws for it only
   * when the id is absent.
   */
  @NonNull
  public final View view;

  private BrushPopupBinding(@NonNull LinearLayout rootView, @NonNull RadioButton ivBrushLarge,
      @NonNull RadioButton ivBrushMid, @NonNull RadioButton ivBrushSmall,
      @NonNull ImageView ivWithdraw, @NonNull RadioButton radioBlack,
      @NonNull RadioButton radioBlue, @NonNull RadioButton radioBrown,
      @NonNull RadioButton radioGreen, @NonNull RadioButton radioOrange,
      @NonNull RadioButton radioPink, @NonNull RadioButton radioPurple,
      @NonNull RadioButton radioRed, @NonNull RadioButton radioWhite,
      @NonNull RadioButton radioYellow, @NonNull GridRadioGroup rgBrush,
      @NonNull RadioGroup rgLineThickness, @NonNull View view) {
    this.rootView = rootView;
    this.ivBrushLarge = ivBrushLarge;
    this.ivBrushMid = ivBrushMid;
    this.ivBrushSmall = ivBrushSmall;
    this.ivWithdraw = ivWithdraw;
    this.radioBlack = radioBlack;
    this.radioBlue = radioBlue;
    this.radioBrown = radioBrown;
    this.radioGreen = radioGreen;
    this.radioOrange = radioOrange;
    this.radioPink = radioPink;
    this.radioPurple = radioPurple;
    this.radioRed = radioRed;
    this.radioWhite = radioWhite;
    this.radioYellow = radioYellow;
    this.rgBrush = rgBrush;
    this.rgLineThickness = rgLineThickness;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout
    // parameters. Attaching happens separately below and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.brush_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrushPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only rg_line_thickness is absent, the fifteen lookups before it succeed, id
    // holds R.id.rg_line_thickness at the break, and view is never searched. The label and the
    // later String share the name missingId without conflict, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.iv_brush_large;
      RadioButton ivBrushLarge = rootView.findViewById(id);
      if (ivBrushLarge == null) {
        break missingId;
      }

      id = R.id.iv_brush_mid;
      RadioButton ivBrushMid = rootView.findViewById(id);
      if (ivBrushMid == null) {
        break missingId;
      }

      id = R.id.iv_brush_small;
      RadioButton ivBrushSmall = rootView.findViewById(id);
      if (ivBrushSmall == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = rootView.findViewById(id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.radio_black;
      RadioButton radioBlack = rootView.findViewById(id);
      if (radioBlack == null) {
        break missingId;
      }

      id = R.id.radio_blue;
      RadioButton radioBlue = rootView.findViewById(id);
      if (radioBlue == null) {
        break missingId;
      }

      id = R.id.radio_brown;
      RadioButton radioBrown = rootView.findViewById(id);
      if (radioBrown == null) {
        break missingId;
      }

      id = R.id.radio_green;
      RadioButton radioGreen = rootView.findViewById(id);
      if (radioGreen == null) {
        break missingId;
      }

      id = R.id.radio_orange;
      RadioButton radioOrange = rootView.findViewById(id);
      if (radioOrange == null) {
        break missingId;
      }

      id = R.id.radio_pink;
      RadioButton radioPink = rootView.findViewById(id);
      if (radioPink == null) {
        break missingId;
      }

      id = R.id.radio_purple;
      RadioButton radioPurple = rootView.findViewById(id);
      if (radioPurple == null) {
        break missingId;
      }

      id = R.id.radio_red;
      RadioButton radioRed = rootView.findViewById(id);
      if (radioRed == null) {
        break missingId;
      }

      id = R.id.radio_white;
      RadioButton radioWhite = rootView.findViewById(id);
      if (radioWhite == null) {
        break missingId;
      }

      id = R.id.radio_yellow;
      RadioButton radioYellow = rootView.findViewById(id);
      if (radioYellow == null) {
        break missingId;
      }

      id = R.id.rg_brush;
      GridRadioGroup rgBrush = rootView.findViewById(id);
      if (rgBrush == null) {
        break missingId;
      }

      id = R.id.rg_line_thickness;
      RadioGroup rgLineThickness = rootView.findViewById(id);
      if (rgLineThickness == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after all seventeen children were found.
      return new BrushPopupBinding((LinearLayout) rootView, ivBrushLarge, ivBrushMid, ivBrushSmall,
          ivWithdraw, radioBlack, radioBlue, radioBrown, radioGreen, radioOrange, radioPink,
          radioPurple, radioRed, radioWhite, radioYellow, rgBrush, rgLineThickness, view);
    }
    // Reached only after a break, since success returns inside the block. getResourceName turns
    // the int id back into its package:type/entry form, so the message names the id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
