/*
 * Declares the data-binding type for the order empty-state layout. It exposes three views, a
 * TextView named imageView, a RoundTextView go-home control and a tips TextView, plus a data-size
 * int and a no-data String. Subclasses must implement both setters. Every inflate and bind
 * overload resolves through ViewDataBinding with layout_no_dataorder. The overloads lacking a
 * component argument pass the default component.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public abstract class LayoutNoDataorderBinding extends ViewDataBinding {
  public final TextView imageView;

  /**
   * Exposed so callers can attach their own click handling; no handler is set within this class.
   */
  public final RoundTextView tvGoHome;

  public final TextView tvTips;

  /**
   * Defaults to 0 until setDataSize is called.
   */
  protected int mDataSize;

  /**
   * Defaults to null until setNoDataText is called.
   */
  protected String mNoDataText;

  protected LayoutNoDataorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageView, RoundTextView tvGoHome, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvGoHome = tvGoHome;
    this.tvTips = tvTips;
  }

  /**
   * Subclasses must store the size and request a rebind for the views to reflect it.
   */
  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  public abstract void setNoDataText(String noDataText);

  public String getNoDataText() {
    return mNoDataText;
  }

  public static LayoutNoDataorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(), so callers do not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataorderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout id so inflateInternal inflates layout_no_dataorder and returns its
    // binding, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNoDataorderBinding>inflateInternal(inflater, R.layout.layout_no_dataorder, root, attachToRoot, component);
  }

  public static LayoutNoDataorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataorderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutNoDataorderBinding>inflateInternal(inflater, R.layout.layout_no_dataorder, null, false, component);
  }

  public static LayoutNoDataorderBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataorderBinding bind(View view, Object component) {
    // The cast succeeds only for a view inflated from layout_no_dataorder, since bind resolves the
    // binding from that layout id.
    return (LayoutNoDataorderBinding)bind(component, view, R.layout.layout_no_dataorder);
  }
}
