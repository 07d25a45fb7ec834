/*
 * Declares the data-binding holder for the product details web layout: final fields for its buy,
 * coupon and purchase views, a ProgressBar, a title bar and a YouerWebview, with a concrete
 * subclass supplying the view instances. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_product_details_web, which create that subclass for the layout. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take the component from the caller.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;
import com.cyrotec.kidlion.view.YouerWebview;

/**
 * Abstract, so only the subclass that maps views into slots can build it; callers get instances
 * through the static methods.
 */
public abstract class ActivityProductDetailsWebBinding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout layoutBuyNow;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tipBg;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvScript;

  @NonNull
  public final YouerWebview webview;

  /**
   * _localFieldCount goes to the ViewDataBinding constructor, which sizes its tracking of
   * observable fields from it. The views arrive already resolved and are stored as given.
   */
  protected ActivityProductDetailsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout layoutBuyNow, LinearLayout layoutCoupon, LinearLayout layoutPurchase,
      ProgressBar pb, TextView tipBg, TopTitleNewBar titleBar, TextView tvBuyNow, TextView tvCoupon,
      TextView tvCouponTips, TextView tvFavorable, TextView tvPrice, TextView tvPurchase,
      TextView tvScript, YouerWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBuyNow = layoutBuyNow;
    this.layoutCoupon = layoutCoupon;
    this.layoutPurchase = layoutPurchase;
    this.pb = pb;
    this.tipBg = tipBg;
    this.titleBar = titleBar;
    this.tvBuyNow = tvBuyNow;
    this.tvCoupon = tvCoupon;
    this.tvCouponTips = tvCouponTips;
    this.tvFavorable = tvFavorable;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
    this.tvScript = tvScript;
    this.webview = webview;
  }

  @NonNull
  public static ActivityProductDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast holds only if the
    // binding created for this layout is a subclass of this type.
    return (ActivityProductDetailsWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, so no parent is used and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout params from a parent are applied to the
    // returned root.
    return (ActivityProductDetailsWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_details_web, null, false, component);
  }

  public static ActivityProductDetailsWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the layout ID, which expects view to be the
    // root of this layout.
    return (ActivityProductDetailsWebBinding)bind(component, view, R.layout.activity_product_details_web);
  }
}
