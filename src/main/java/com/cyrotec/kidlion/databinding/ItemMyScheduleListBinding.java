/*
 * Declares the view fields and the bound LessonListBean of the schedule list row, and leaves
 * setData abstract for a subclass such as ItemMyScheduleListBindingImpl to apply the bean to the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_my_schedule_list layout, and the bind overloads end in ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;

/**
 * Abstract because setData has no body here; the fields only point at views the subclass passes to
 * the constructor.
 */
public abstract class ItemMyScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancelReservation;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvCoursewareName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEnterClassroom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Bindable field written by the subclass's setData; getData returns it as is, null until a bean
   * is set.
   */
  @Bindable
  protected LessonListBean mData;

  /**
   * Each view reference is kept as given; the component, root and local field count go to
   * ViewDataBinding unchanged.
   */
  protected ItemMyScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancelReservation, ShapeableImageView ivCover, RelativeLayout rlContent,
      ShapeableImageView sivUserAvatar, TextView tvCoursewareName, TextView tvDes,
      TextView tvEnterClassroom, TextView tvName, TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancelReservation = ivCancelReservation;
    this.ivCover = ivCover;
    this.rlContent = rlContent;
    this.sivUserAvatar = sivUserAvatar;
    this.tvCoursewareName = tvCoursewareName;
    this.tvDes = tvDes;
    this.tvEnterClassroom = tvEnterClassroom;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setData(@Nullable LessonListBean data);

  @Nullable
  public LessonListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMyScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyScheduleListBinding>inflateInternal(inflater, R.layout.item_my_schedule_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the binding's root is not attached to any view group.
    return ViewDataBinding.<ItemMyScheduleListBinding>inflateInternal(inflater, R.layout.item_my_schedule_list, null, false, component);
  }

  public static ItemMyScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; this relies on view
    // having been inflated from item_my_schedule_list.
    return (ItemMyScheduleListBinding)bind(component, view, R.layout.item_my_schedule_list);
  }
}
