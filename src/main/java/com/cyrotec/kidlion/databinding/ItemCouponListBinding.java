/*
 * Declares the data-binding base for the item_coupon_list layout: it exposes the
 * layoutImmediateUse TextView and a bindable CouponListData, and the concrete subclass implements
 * setCouponData and fills the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_coupon_list, and uses the default
 * binding component unless one is passed.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CouponListData;

/**
 * 优惠券列表
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoutImmediateUse;

    /**
     * Written only through setCouponData in the subclass and read by getCouponData; it may be
     * null.
     */
    @Bindable
    protected CouponListData mCouponData;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; subclasses pass it
     * through.
     */
    protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView layoutImmediateUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImmediateUse = layoutImmediateUse;
    }

    public abstract void setCouponData(@Nullable CouponListData couponData);

    @Nullable
    public CouponListData getCouponData() {
        return mCouponData;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes, attachToRoot goes straight to the library, which
        // inflates and attaches in one step.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
    }

    public static ItemCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding class for the layout id; the cast assumes view was
        // inflated from item_coupon_list.
        return (ItemCouponListBinding) bind(component, view, R.layout.item_coupon_list);
    }
}
