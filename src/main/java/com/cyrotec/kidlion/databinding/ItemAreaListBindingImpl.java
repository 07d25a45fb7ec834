/*
 * Shows a country model in an area list row: tvArea gets a plus sign followed by the country's
 * tel, and tvAreaName gets its name. setCountry stores the model, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then takes and clears the bits under the object's lock and writes both
 * texts when either bit in mask 0x3 is set. The constructor maps three views, clears their tags
 * and calls invalidateAll so the first pass always runs.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ItemAreaListBindingImpl extends ItemAreaListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;

    public ItemAreaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped from the layout: the root at index 0, tvAreaName at index 1 and
        // tvArea at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not tied to country, but because executeBindings tests mask 0x3,
                // setting it alone forces both texts to be rewritten.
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
        // Only variable id 1, the country, is accepted; any other id returns false.
        if (1 == variableId) {
            setCountry((com.cyrotec.kidlion.bean.AreasData.CountryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(com.cyrotec.kidlion.bean.AreasData.CountryModel Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and zeroing the flags under the lock means a setCountry arriving during this
            // pass sets a fresh bit and requests another rebind.
            mDirtyFlags = 0;
        }
        com.cyrotec.kidlion.bean.AreasData.CountryModel country = mCountry;

        java.lang.String countryTel = null;
        java.lang.String stringValuePlusCountryTel = null;
        java.lang.String countryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null country leaves both strings null, so concatenation makes the area view
                // read +null and the name view gets null text; a tel of 44 gives +44.
                if (country != null) {
                    // read country.name
                    countryName = country.name;
                    // read country.tel
                    countryTel = country.tel;
                }


                // read ("+") + (country.tel)
                stringValuePlusCountryTel = ("+") + (countryTel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, stringValuePlusCountryTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, countryName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
