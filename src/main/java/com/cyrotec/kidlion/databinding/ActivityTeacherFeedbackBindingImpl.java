/*
 * Supplies the concrete teacher feedback binding. It maps the inflated views into the base class
 * fields, keeps the root SuperSwipeRefreshLayout privately, and tracks pending work in a
 * dirty-flag word. The constructor marks the binding dirty and requests a rebind; executeBindings
 * later clears the flags without writing to any view, and setData only stores the value.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public class ActivityTeacherFeedbackBindingImpl extends ActivityTeacherFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills; slot 0 is the root,
        // so these IDs take slots 1 to 13 and the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_feedback, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.layout_user_avatar, 4);
        sViewsWithIds.put(R.id.iv_user_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.layout_tea_age, 7);
        sViewsWithIds.put(R.id.tv_nationality, 8);
        sViewsWithIds.put(R.id.iv_national_flag, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.tv_got_it, 13);
    }
    /**
     * Nonzero means bindings are pending; the constructor's invalidateAll replaces this initial
     * value with 0x2 before any other code reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.cyrotec.kidlion.view.SuperSwipeRefreshLayout mboundView0;

    public ActivityTeacherFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cyrotec.kidlion.view.TopTitleNewBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.cyrotec.kidlion.view.SuperSwipeRefreshLayout) bindings[0];
        // Clears the root view's tag once mapBindings has used the layout to locate the bound
        // views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit and schedules executeBindings through requestRebind;
                // hasPendingBindings reports true until that runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3 is accepted and passed on to setData; any other ID returns false and
        // leaves the binding unchanged.
        if (3 == variableId) {
            setData((com.cyrotec.kidlion.bean.LessonInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.cyrotec.kidlion.bean.LessonInfoData Data) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // keep their current content.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false; nothing else happens here, so
            // no view is updated from mData.
            mDirtyFlags = 0;
        }
    }
}
