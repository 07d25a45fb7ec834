/*
 * Declares the binding type for the item_tea_qualifies_list layout. It holds the qualification
 * image URL in mQualifiesUrl and leaves setQualifiesUrl abstract, so the concrete subclass decides
 * how a new URL reaches the views. The static inflate and bind methods pass the layout id to
 * ViewDataBinding.inflateInternal or bind, and the non-deprecated overloads supply
 * DataBindingUtil's default component.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public abstract class ItemTeaQualifiesListBinding extends ViewDataBinding {
    /**
     * This field is written only through setQualifiesUrl; getQualifiesUrl returns whatever was
     * last stored, which is null before any set.
     */
    protected String mQualifiesUrl;

    protected ItemTeaQualifiesListBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    public abstract void setQualifiesUrl(String qualifiesUrl);

    public String getQualifiesUrl() {
        return mQualifiesUrl;
    }

    public static ItemTeaQualifiesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaQualifiesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemTeaQualifiesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tea_qualifies_list, root, attachToRoot, component);
    }
    public static ItemTeaQualifiesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaQualifiesListBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated without a parent, so nothing is attached and no parent layout
        // params are applied.
        return (ItemTeaQualifiesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tea_qualifies_list, null, false, component);
    }
    public static ItemTeaQualifiesListBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeaQualifiesListBinding bind(View view, Object component) {
        // Binds the existing view as an item_tea_qualifies_list layout and casts the result to
        // this type.
        return (ItemTeaQualifiesListBinding)bind(component, view, R.layout.item_tea_qualifies_list);
    }
}
