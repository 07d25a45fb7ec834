/*
 * Declares the data-binding type for the coupon empty-state layout, with one TextView field and
 * two variables, a data size and a no-data text, whose setters a subclass implements. All inflate
 * and bind overloads route to ViewDataBinding with layout_coupon_no_data. Overloads without a
 * component argument use the default component.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public abstract class LayoutCouponNoDataBinding extends ViewDataBinding {
  /**
   * Despite its name this is a TextView; LayoutCouponNoDataBindingImpl drives both its visibility
   * and its text.
   */
  public final TextView imageView;

  /**
   * Last value given to setDataSize; it is 0 until the first call.
   */
  protected int mDataSize;

  /**
   * Last value given to setNoDataText; it is null until the first call.
   */
  protected String mNoDataText;

  protected LayoutCouponNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  public abstract void setNoDataText(String noDataText);

  public String getNoDataText() {
    return mNoDataText;
  }

  public static LayoutCouponNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so callers do not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCouponNoDataBinding>inflateInternal(inflater, R.layout.layout_coupon_no_data, root, attachToRoot, component);
  }

  public static LayoutCouponNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponNoDataBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCouponNoDataBinding>inflateInternal(inflater, R.layout.layout_coupon_no_data, null, false, component);
  }

  public static LayoutCouponNoDataBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponNoDataBinding bind(View view, Object component) {
    // The cast only holds when the view was inflated from layout_coupon_no_data.
    return (LayoutCouponNoDataBinding)bind(component, view, R.layout.layout_coupon_no_data);
  }
}
