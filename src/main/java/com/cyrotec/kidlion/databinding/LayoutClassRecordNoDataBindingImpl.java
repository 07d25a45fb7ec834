/*
 * Implements the class-record empty-state binding by tracking pending work in a dirty-flag mask.
 * setDataSize and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the same lock. When the data-size or full-rebind bit was set, it shows the
 * root view only while the data size is 0. The constructor maps the layout's three views into an
 * array, keeps slot 0 as the root and passes the other two to the parent class.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public class LayoutClassRecordNoDataBindingImpl extends LayoutClassRecordNoDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the two child view ids to array slots 1 and 2 for mapBindings; slot 0 is the
        // root, giving the count of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tv_reservation, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public LayoutClassRecordNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutClassRecordNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings applies a visibility even if
        // setDataSize is never called. With mDataSize still 0, the root starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false and changes nothing, telling
        // the caller the variable is not handled here. A null value throws when unboxed to int.
        if (4 == variableId) {
            setDataSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int DataSize = mDataSize;
        int dataSizeInt0 = 0;
        boolean dataSizeCompareInt00 = false;
        int viewVisibilityDataSizeInt00View8View0 = 0;

        // 0x3 covers the DataSize bit and the full-rebind bit. Example: setDataSize(3) leaves the
        // mask at 0x1, 3 is not 0, so the root becomes GONE. A later setDataSize(0) makes it
        // VISIBLE again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read DataSize == 0
                dataSizeCompareInt00 = (DataSize) == (dataSizeInt0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSizeCompareInt00) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read DataSize == 0 ? View.VISIBLE : View.GONE
                viewVisibilityDataSizeInt00View8View0 = ((dataSizeCompareInt00) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(viewVisibilityDataSizeInt00View8View0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: DataSize
        0x2L: full rebind
        0x4L: DataSize == 0 is false
        0x8L: DataSize == 0 is true
    */
}
