/*
 * Declares the typed view fields and the single teacher-data variable for the teacher
 * time-selection layout, leaving the variable's setter and the rebinding to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id and casts the result to this type. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated ones that take
 * it.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivityNewSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNationalFlag;
    @NonNull
    public final ImageView ivReplace;
    @NonNull
    public final LinearLayout layoutNational;
    @NonNull
    public final LinearLayout layoutNodata;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeableImageView sivUserAvatar;
    @NonNull
    public final TopTitleNewBar titleBar;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNationality;
    @NonNull
    public final TextView tvTimezone;
    /**
     * Last value given to setTeacherData; null until set, and read back by getTeacherData and by
     * the subclass when it rebinds.
     */
    protected TeacherListData mTeacherData;

    /**
     * _localFieldCount goes to the superclass; the other arguments are views already located by
     * the caller and are stored as-is.
     */
    protected ActivityNewSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNationalFlag, ImageView ivReplace, LinearLayout layoutNational,
      LinearLayout layoutNodata, RecyclerView recyclerView, ShapeableImageView sivUserAvatar,
      TopTitleNewBar titleBar, TextView tvAge, TextView tvBrief, TextView tvHour, TextView tvName,
      TextView tvNationality, TextView tvTimezone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNationalFlag = ivNationalFlag;
        this.ivReplace = ivReplace;
        this.layoutNational = layoutNational;
        this.layoutNodata = layoutNodata;
        this.recyclerView = recyclerView;
        this.sivUserAvatar = sivUserAvatar;
        this.titleBar = titleBar;
        this.tvAge = tvAge;
        this.tvBrief = tvBrief;
        this.tvHour = tvHour;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
        this.tvTimezone = tvTimezone;
    }

    /**
     * ActivityNewSelectTimeBindingImpl stores the value, sets its dirty bit and requests a rebind
     * so the views reflect it.
     */
    public abstract void setTeacherData(@Nullable TeacherListData TeacherData);

    @Nullable
    public TeacherListData getTeacherData() {
        return mTeacherData;
    }

    @NonNull
    public static ActivityNewSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, so
        // callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout resource maps to this binding class, since
        // inflateInternal picks the concrete type.
        return (ActivityNewSelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_select_time, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attachment.
        return (ActivityNewSelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_select_time, null, false, component);
    }

    @NonNull
    public static ActivityNewSelectTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the static ViewDataBinding.bind with this layout id, so view must be
        // the root of this layout.
        return (ActivityNewSelectTimeBinding)bind(component, view, R.layout.activity_new_select_time);
    }
}
