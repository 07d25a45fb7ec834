/*
 * Declares the order fragment's binding type. It exposes the included no-data binding and the
 * recycler view, holds the data size that subclasses set, and offers static factories that inflate
 * or bind R.layout.fragment_order.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoDataorderBinding datanorder;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setDataSize; getDataSize returns it as stored, which is 0 before
     * any call.
     */
    protected int mDataSize;

    /**
     * Receives views the subclass has already located; the local field count tells the base class
     * how many observable fields to track.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutNoDataorderBinding datanorder
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datanorder = datanorder;
        this.recyclerView = recyclerView;
    }

    public abstract void setDataSize(int DataSize);

    public int getDataSize() {
        return mDataSize;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component. With attachToRoot true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, bindingComponent));
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an existing view inflated from fragment_order and casts the result to this type.
        return (FragmentOrderBinding) bind(bindingComponent, view, R.layout.fragment_order);
    }
}
