/*
 * Declares the binding type for the activity_select_time layout: public final references to its
 * views, set once by the constructor, and a teacherData variable that a concrete subclass must
 * store and bind through setTeacherData. The static inflate and bind methods create an instance
 * through ViewDataBinding, using the default component when none is given, and cast the result to
 * this type.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivitySelectTimeBinding extends ViewDataBinding {

    public final ShapeableImageView ivNationalFlag;

    public final RecyclerView recyclerView;

    public final ShapeableImageView sivUserAvatar;

    public final TopTitleNewBar titleBar;

    public final TextView tvName;

    public final TextView tvReplace;

    public final TextView tvTeacher;

    public final TextView tvTimezone;

    /**
     * Protected so that subclasses can write it in setTeacherData; getTeacherData returns the last
     * value set, and null before any value is set.
     */
    protected TeacherListData mTeacherData;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
     * stored in the matching field unchanged.
     */
    protected ActivitySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivNationalFlag,
            RecyclerView recyclerView, ShapeableImageView sivUserAvatar, TopTitleNewBar titleBar, TextView tvName,
            TextView tvReplace, TextView tvTeacher, TextView tvTimezone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNationalFlag = ivNationalFlag;
        this.recyclerView = recyclerView;
        this.sivUserAvatar = sivUserAvatar;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvReplace = tvReplace;
        this.tvTeacher = tvTeacher;
        this.tvTimezone = tvTimezone;
    }

    /**
     * ActivitySelectTimeBindingImpl stores the value in mTeacherData, sets its dirty bit and
     * requests a rebind, so the views change on the next binding pass rather than at once.
     */
    public abstract void setTeacherData(TeacherListData teacherData);

    public TeacherListData getTeacherData() {
        return mTeacherData;
    }

    /**
     * These convenience overloads pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The deprecated
     * ones take the component explicitly.
     */
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ActivitySelectTimeBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_select_time under root and returns that
        // layout's binding; the cast depends on the layout producing this type.
        return (ActivitySelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
    }

    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater) {
        return ActivitySelectTimeBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTimeBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the caller must add the returned root view to the
        // hierarchy itself.
        return (ActivitySelectTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
    }

    public static ActivitySelectTimeBinding bind(View view) {
        return ActivitySelectTimeBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTimeBinding bind(View view, Object component) {
        // Binds a view that is already inflated, matching it against
        // R.layout.activity_select_time.
        return (ActivitySelectTimeBinding)bind(component, view, R.layout.activity_select_time);
    }
}
