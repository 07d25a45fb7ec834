/*
 * Declares the data-binding type for the class-record empty-state layout, exposing an ImageView, a
 * reservation TextView and an int data-size variable. A subclass supplies setDataSize and the
 * actual binding work. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Overloads without a component argument fill in the
 * default component.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public abstract class LayoutClassRecordNoDataBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView tvReservation;

  /**
   * Holds the last value given to setDataSize. Because it is an int field, it reads 0 until the
   * first call.
   */
  protected int mDataSize;

  protected LayoutClassRecordNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvReservation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvReservation = tvReservation;
  }

  /**
   * LayoutClassRecordNoDataBindingImpl implements this by storing the value, marking it dirty and
   * requesting a rebind, so callers never touch the views directly.
   */
  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  public static LayoutClassRecordNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so callers do not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassRecordNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutClassRecordNoDataBinding>inflateInternal(inflater, R.layout.layout_class_record_no_data, root, attachToRoot, component);
  }

  public static LayoutClassRecordNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassRecordNoDataBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutClassRecordNoDataBinding>inflateInternal(inflater, R.layout.layout_class_record_no_data, null, false, component);
  }

  public static LayoutClassRecordNoDataBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClassRecordNoDataBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from layout_class_record_no_data, since that layout
    // id is what bind uses to pick the binding.
    return (LayoutClassRecordNoDataBinding)bind(component, view, R.layout.layout_class_record_no_data);
  }
}
