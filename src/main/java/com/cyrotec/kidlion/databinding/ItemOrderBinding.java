/*
 * Declares a data-binding class for the item_order layout: thirteen typed view references plus one
 * OrderListBean variable. It extends ViewDataBinding and is abstract, so setOrderData and the
 * binding logic come from a concrete subclass. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.item_order.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * Abstract because setOrderData has no body here; inflate and bind return the concrete subclass
 * typed as this class.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  public final ShapeableImageView ivBg;

  public final RelativeLayout layoutName;

  public final TextView tvDes;

  public final RoundTextView tvImmediatePayment;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPrice;

  public final TextView tvRealPayPrice;

  public final TextView tvReservation;

  public final TextView tvScript;

  public final TextView tvStaus;

  public final TextView tvTime;

  public final View view;

  /**
   * Backing value for getOrderData; this class never assigns it, so only subclass code can set it.
   */
  protected OrderListBean mOrderData;

  /**
   * Protected, so only subclasses build it; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, RelativeLayout layoutName, TextView tvDes,
      RoundTextView tvImmediatePayment, TextView tvName, TextView tvNum, TextView tvPrice,
      TextView tvRealPayPrice, TextView tvReservation, TextView tvScript, TextView tvStaus,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutName = layoutName;
    this.tvDes = tvDes;
    this.tvImmediatePayment = tvImmediatePayment;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRealPayPrice = tvRealPayPrice;
    this.tvReservation = tvReservation;
    this.tvScript = tvScript;
    this.tvStaus = tvStaus;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Abstract; the subclass decides how the new OrderListBean updates the views.
   */
  public abstract void setOrderData(OrderListBean orderData);

  /**
   * Returns mOrderData as it stands, which is whatever a subclass last stored in it.
   */
  public OrderListBean getOrderData() {
    return mOrderData;
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and
    // delegate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Hands the layout ID, parent and attach flag to ViewDataBinding.inflateInternal, which
    // inflates item_order and returns its binding.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same path as the four-argument overload but with no parent and no attach, so the caller
    // places the root itself.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(View view, Object component) {
    // The inherited bind resolves the binding for a view already inflated from item_order; the
    // result is cast to this type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
