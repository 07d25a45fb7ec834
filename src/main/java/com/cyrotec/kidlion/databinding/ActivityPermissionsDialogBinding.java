/*
 * Declares the data-binding class for the permissions dialog layout and exposes its three text
 * views as fields. The overloads without a component fetch the default one from DataBindingUtil
 * and forward to the deprecated overloads. Those overloads ask ViewDataBinding to build the object
 * for this layout and cast the result to this type.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public abstract class ActivityPermissionsDialogBinding extends ViewDataBinding {

    /**
     * Called by subclasses. super registers the root and the count of observed fields before the
     * three views are stored.
     */
    protected ActivityPermissionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }

    public static ActivityPermissionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the ViewBinding classes, attachToRoot is passed through unchanged. The cast
        // relies on the library creating an instance of this type for this layout id.
        return (ActivityPermissionsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permissions_dialog, root, attachToRoot, component);
    }

    public static ActivityPermissionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionsDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPermissionsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permissions_dialog, null, false, component);
    }

    public static ActivityPermissionsDialogBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionsDialogBinding bind(View view, Object component) {
        // Passes this layout's id so the library builds or returns the binding registered for that
        // layout, which is then cast to this type.
        return (ActivityPermissionsDialogBinding)bind(component, view, R.layout.activity_permissions_dialog);
    }

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDisagree;
}
