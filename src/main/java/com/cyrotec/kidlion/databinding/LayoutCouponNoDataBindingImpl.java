/*
 * Implements the coupon empty-state binding with a dirty-flag mask. Each setter stores its value,
 * sets its own bit, reports the change and requests a rebind. executeBindings later snapshots and
 * clears the mask under the lock. The size or full-rebind bit updates the text view's visibility,
 * which is shown only while the size is 0. The text or full-rebind bit updates its text. No id
 * table is passed, so mapBindings fills both array slots without one.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LayoutCouponNoDataBindingImpl extends LayoutCouponNoDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;

    public LayoutCouponNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCouponNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Clears the tags on both bound views and records this binding on the root. invalidateAll
        // then queues the first full bind, which applies both visibility and text.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to the text and id 4 to the size; any other id returns false and changes
        // nothing. A non-String value for id 6 throws ClassCastException, and a null for id 4
        // throws when unboxed.
        if (6 == variableId) {
            setNoDataText((String) variable);
        }
        else if (4 == variableId) {
            setDataSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoDataText(String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String NoDataText = mNoDataText;
        int DataSize = mDataSize;
        int dataSizeInt0 = 0;
        boolean dataSizeCompareInt00 = false;
        int viewVisibilityDataSizeInt00View8View0 = 0;

        // 0x6 is the DataSize bit plus the full-rebind bit, so a text-only change (mask 0x1) skips
        // the visibility work. Example: setDataSize(2) gives mask 0x2, 2 is not 0, so the view
        // becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read DataSize == 0
                dataSizeCompareInt00 = (DataSize) == (dataSizeInt0);
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSizeCompareInt00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read DataSize == 0 ? View.VISIBLE : View.GONE
                viewVisibilityDataSizeInt00View8View0 = ((dataSizeCompareInt00) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageView.setVisibility(viewVisibilityDataSizeInt00View8View0);
        }
        // 0x5 is the text bit plus the full-rebind bit. A size-only change (mask 0x2) leaves the
        // text as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView, NoDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: NoDataText
        0x2L: DataSize
        0x4L: full rebind
        0x8L: DataSize == 0 is false
        0x10L: DataSize == 0 is true
    */
}
