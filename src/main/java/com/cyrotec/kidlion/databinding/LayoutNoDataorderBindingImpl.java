/*
 * Binds a no-data layout to two values, a text and a count. Each setter stores its value, sets a
 * dirty bit and asks for a rebind, and executeBindings later reads the bits and pushes text and
 * visibility onto the views. mDirtyFlags is shared by the setters, invalidateAll and
 * executeBindings, and is only touched under the object's lock. When the count is 0, both the root
 * and the imageView text view are shown; otherwise both are hidden.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public class LayoutNoDataorderBindingImpl extends LayoutNoDataorderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: tv_tips goes to slot 2 and
     * tv_go_home to slot 3, which the private constructor then reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_go_home, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutNoDataorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutNoDataorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RoundTextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone makes both checks in executeBindings (0x6
            // and 0x5) pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 6 or 4, so the caller learns the variable is not
        // part of this layout. A value for 4 must be a non-null Integer, since it is unboxed to
        // int.
        boolean variableSet = true;
        if (6 == variableId) {
            setNoDataText((String) variable);
        } else if (4 == variableId) {
            setDataSize((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoDataText(String NoDataText) {
        this.mNoDataText = NoDataText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized (this) {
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
        // Reads and clears the flags in one locked step. A setter that runs afterwards sets a
        // fresh bit and asks for another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noDataText = mNoDataText;
        int javaLangObjectsDataSize = 0;
        int dataSize = mDataSize;
        int dataSizeViewVISIBLEViewGONE = 0;
        boolean javaLangObjectsDataSizeInt0 = false;

        // 0x6 means the count changed or everything was invalidated. For example, dataSize 0 gives
        // View.VISIBLE and dataSize 3 gives View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read dataSize == 0
                javaLangObjectsDataSizeInt0 = (dataSize) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangObjectsDataSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read dataSize == 0 ? View.VISIBLE : View.GONE
                dataSizeViewVISIBLEViewGONE = ((dataSize) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read dataSize == 0 ? View.VISIBLE : View.GONE
            javaLangObjectsDataSize = dataSizeViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setVisibility(javaLangObjectsDataSize);
            this.mboundView0.setVisibility(dataSizeViewVISIBLEViewGONE);
        }
        // 0x5 means the text changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView, noDataText);
        }
    }
}
