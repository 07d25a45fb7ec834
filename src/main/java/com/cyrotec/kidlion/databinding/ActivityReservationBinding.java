/*
 * Declares the data-binding holder for the reservation layout: typed fields for its gender and
 * nationality rows, a RecyclerView, a SuperSwipeRefreshLayout, a title bar and three TextViews,
 * plus an int held in mDataSize. A concrete subclass builds the instance and implements
 * setDataSize. All inflate and bind overloads pass R.layout.activity_reservation to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which produce that subclass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.SuperSwipeRefreshLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivityReservationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGenderArrows;

  @NonNull
  public final ImageView ivNationalityArrows;

  @NonNull
  public final RoundRelativeLayout layoutGender;

  @NonNull
  public final RoundLinearLayout layoutIsvip;

  @NonNull
  public final RoundRelativeLayout layoutNationality;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperSwipeRefreshLayout scrollView;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final TextView tvCopywriting;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNationality;

  /**
   * Backs getDataSize. It is 0 until something assigns it, and it is protected so the subclass can
   * write it.
   */
  protected int mDataSize;

  /**
   * The views arrive already resolved from the subclass and are stored unchanged; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected ActivityReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGenderArrows, ImageView ivNationalityArrows, RoundRelativeLayout layoutGender,
      RoundLinearLayout layoutIsvip, RoundRelativeLayout layoutNationality,
      LinearLayout layoutTitle, RecyclerView recyclerView, SuperSwipeRefreshLayout scrollView,
      TopTitleNewBar titleBar, TextView tvCopywriting, TextView tvGender, TextView tvNationality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGenderArrows = ivGenderArrows;
    this.ivNationalityArrows = ivNationalityArrows;
    this.layoutGender = layoutGender;
    this.layoutIsvip = layoutIsvip;
    this.layoutNationality = layoutNationality;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCopywriting = tvCopywriting;
    this.tvGender = tvGender;
    this.tvNationality = tvNationality;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and what rebinding it
   * triggers.
   */
  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads let callers pass their own component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast relies on the binding
    // created for this layout being a subclass of this type.
    return (ActivityReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root comes back unattached and without layout params from
    // a parent.
    return (ActivityReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reservation, null, false, component);
  }

  public static ActivityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which expects view to be the root of this layout.
    return (ActivityReservationBinding)bind(component, view, R.layout.activity_reservation);
  }
}
