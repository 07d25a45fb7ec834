/*
 * Declares the data-binding holder for activity_my_curriculum, exposing four child views plus one
 * bindable int, the data size. Unlike the ViewBinding holders nearby, this class is abstract. A
 * concrete subclass implements setDataSize, and instances of that subclass are what inflate and
 * bind return, produced by ViewDataBinding.inflateInternal and ViewDataBinding's bind and cast to
 * this type.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.NoNetLayout;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivityMyCurriculumBinding extends ViewDataBinding {
    public final RoundLinearLayout layoutRoot;
    public final NoNetLayout noData;
    public final RecyclerView recyclerView;
    public final TopTitleNewBar titleBar;
    /**
     * Backing value for getDataSize; it reads 0 until written. setDataSize is abstract here, so
     * writing the field is left to the subclass.
     */
    protected int mDataSize;

    public abstract void setDataSize(int dataSize);

    public int getDataSize() {
        return this.mDataSize;
    }

    protected ActivityMyCurriculumBinding(Object obj, View view, int localFieldCount, RoundLinearLayout roundLinearLayout, NoNetLayout noNetLayout, RecyclerView recyclerView, TopTitleNewBar topTitleNewBar) {
        super(obj, view, localFieldCount);
        this.layoutRoot = roundLinearLayout;
        this.noData = noNetLayout;
        this.recyclerView = recyclerView;
        this.titleBar = topTitleNewBar;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as obj and delegate to the deprecated ones.
     */
    public static ActivityMyCurriculumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCurriculumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast succeeds only if the binding that data binding creates for
        // R.layout.activity_my_curriculum is a subclass of this type. obj is the
        // DataBindingComponent passed along, and the default component may be null.
        return (ActivityMyCurriculumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_curriculum, viewGroup, attachToParent, obj);
    }

    public static ActivityMyCurriculumBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCurriculumBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passing null as the parent with attach false leaves the root detached, matching the
        // three-argument overload when it is given no parent.
        return (ActivityMyCurriculumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_curriculum, null, false, obj);
    }

    public static ActivityMyCurriculumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCurriculumBinding bind(View view, Object obj) {
        // The layout id tells data binding which binding class to create for this view, and the
        // result is cast to this type.
        return (ActivityMyCurriculumBinding) bind(obj, view, R.layout.activity_my_curriculum);
    }
}
