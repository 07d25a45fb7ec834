/*
 * Declares the data-bound holder for the reservation list item: six view fields, a bindable
 * TeacherListData, and static factories for item_reservation_list. A concrete subclass implements
 * setData and fills the views. The factories reach that subclass through ViewDataBinding, using
 * DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;

public abstract class ItemReservationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView ivNationalFlag;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReseration;

  @Bindable
  protected TeacherListData mData;

  protected ItemReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGender, ShapeableImageView ivNationalFlag, ShapeableImageView sivUserAvatar,
      TextView tvBrief, TextView tvName, TextView tvReseration) {
    // _localFieldCount goes to ViewDataBinding and fixes how many observable fields this binding
    // can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGender = ivGender;
    this.ivNationalFlag = ivNationalFlag;
    this.sivUserAvatar = sivUserAvatar;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvReseration = tvReseration;
  }

  public abstract void setData(TeacherListData data);

  public TeacherListData getData() {
    return mData;
  }

  @NonNull
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the layout is attached to root when
    // attachToRoot is true; the two-argument overload always inflates detached.
    return ViewDataBinding.<ItemReservationListBinding>inflateInternal(inflater, R.layout.item_reservation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReservationListBinding>inflateInternal(inflater, R.layout.item_reservation_list, null, false, component);
  }

  @NonNull
  public static ItemReservationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_reservation_list, the layout id handed to
    // ViewDataBinding.bind.
    return (ItemReservationListBinding)bind(component, view, R.layout.item_reservation_list);
  }
}
