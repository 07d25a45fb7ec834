/*
 * Declares the binding for the elimination-details layout, exposing its RecyclerView and TextView
 * as final fields and a bindable integer dataSize whose setter is left to the concrete binding.
 * Every static inflate and bind factory resolves to R.layout.fragment_elimination_details. The
 * overloads without a component pass DataBindingUtil's default component on to their deprecated
 * counterparts.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public abstract class FragmentEliminationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected int mDataSize;

    protected FragmentEliminationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * The concrete binding stores the value, sets a dirty bit and schedules a rebind; getDataSize
     * only reads the field.
     */
    public abstract void setDataSize(int dataSize);

    public int getDataSize() {
        return mDataSize;
    }

    @NonNull
    public static FragmentEliminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEliminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast holds only because this layout resource maps to this binding type; with
        // attachToParent true the inflated root is added to root.
        return (FragmentEliminationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elimination_details, root, attachToParent, component);
    }

    @NonNull
    public static FragmentEliminationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEliminationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the returned root stays detached and is not added to any
        // container.
        return (FragmentEliminationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_elimination_details, null, false, component);
    }

    public static FragmentEliminationDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEliminationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from
        // fragment_elimination_details for the cast to succeed.
        return (FragmentEliminationDetailsBinding) bind(component, view, R.layout.fragment_elimination_details);
    }
}
