/*
 * Concrete binding for the elimination-details layout that wires its three views and keeps
 * textView's visibility in step with dataSize. Construction maps the views, clears their tags and
 * calls invalidateAll, so a first executeBindings pass is always scheduled. Later setDataSize
 * calls set a dirty bit and schedule another pass. Each pass shows textView when dataSize is zero
 * and sets it GONE otherwise, so with the default of 0 the text starts visible.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public class FragmentEliminationDetailsBindingImpl extends FragmentEliminationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set until invalidateAll in the constructor narrows it to 0x2; bit 0x1
     * marks a dataSize change.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 2; the root and textView fill slots 0 and
        // 1 without an entry here.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentEliminationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, textView at 1, RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEliminationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each mapped view, the root above and textView here, once it has been
        // found.
        this.textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing is enough, since 0x2 alone passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is dataSize; a null value fails on unboxing with NullPointerException, and any
        // other id returns false.
        if (4 == variableId) {
            setDataSize((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
            // Only the flag update is locked; the field write above happens outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setDataSize from
            // being lost, because its new bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        int androidxDatabindingViewDataBindingSafeUnboxMDataSize = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: dataSize 0 gives 1 and then View.VISIBLE; dataSize 7 gives 0 and then
            // View.GONE.
            if (dataSize == 0) {
                androidxDatabindingViewDataBindingSafeUnboxMDataSize = 1;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxMDataSize = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMDataSize != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxMDataSize = (androidxDatabindingViewDataBindingSafeUnboxMDataSize != 0) ? View.VISIBLE : View.GONE;
        }
        // Skipped when no bit is set, which keeps the untouched default 0, equal to View.VISIBLE,
        // from being applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMDataSize);
        }
    }
}
