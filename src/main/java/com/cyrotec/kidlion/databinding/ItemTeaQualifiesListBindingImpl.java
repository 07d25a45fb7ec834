/*
 * Concrete binding for the qualification row: setQualifiesUrl or setVariable stores the URL and
 * sets bit 0x1, and executeBindings loads that URL into the row's image through
 * BindingAdapter.loadImage. Pending work lives in mDirtyFlags, which is read and cleared under the
 * instance lock. The constructor's invalidateAll sets bit 0x2, so the first pass loads the image
 * even when no URL was set.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.base.BindingAdapter;

public class ItemTeaQualifiesListBindingImpl extends ItemTeaQualifiesListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // With no id-mapped views, both slots of the bindings array come from the layout's binding
        // tags: slot 0 is the root and slot 1 the image.
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemTeaQualifiesListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemTeaQualifiesListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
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
        boolean variableSet = true;
        // Only variable id 8 is recognised; other ids return false, and a value that is not a
        // String throws ClassCastException.
        if (8 == variableId) {
            setQualifiesUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQualifiesUrl(String QualifiesUrl) {
        this.mQualifiesUrl = QualifiesUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read after the flags are cleared, so a URL set during this pass sets its bit
        // again and is loaded by the rebind it requests.
        String dataUrl = mQualifiesUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // This runs when either dirty bit is set; a null URL is still passed on to loadImage.
            BindingAdapter.loadImage(this.mboundView1, dataUrl);
        }
    }
}
