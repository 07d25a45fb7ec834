/*
 * Declares the data-binding type for the fragment_all_coupon layout, exposing its RecyclerView and
 * one int variable, dataSize. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the layout id, and the library builds the concrete
 * subclass. setDataSize is left abstract so that subclass can mark the change and schedule a
 * rebind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public abstract class FragmentAllCouponBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setDataSize and stays 0 until a subclass sets it.
   */
  protected int mDataSize;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAllCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static FragmentAllCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAllCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_coupon, null, false, component);
  }

  @NonNull
  public static FragmentAllCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAllCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the cast assumes
    // it is this type or a subclass.
    return (FragmentAllCouponBinding)bind(component, view, R.layout.fragment_all_coupon);
  }
}
