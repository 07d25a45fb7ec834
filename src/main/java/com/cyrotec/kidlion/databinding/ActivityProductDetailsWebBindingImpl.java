/*
 * Concrete binding for the product details web layout. The public constructor lets
 * ViewDataBinding.mapBindings walk the root and fill a 15-slot array from the ID-to-slot table
 * below. The private constructor then casts each slot into the typed fields of the parent class.
 * Rebinding is tracked with a single dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, so a rebind writes nothing to
 * the views.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;

public class ActivityProductDetailsWebBindingImpl extends ActivityProductDetailsWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, and each slot
        // must match the cast in the private constructor. For example, title_bar maps to 1, and
        // bindings[1] is cast to TopTitleNewBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.tv_coupon_tips, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.layout_coupon, 6);
        sViewsWithIds.put(R.id.tip_bg, 7);
        sViewsWithIds.put(R.id.tv_coupon, 8);
        sViewsWithIds.put(R.id.tv_script, 9);
        sViewsWithIds.put(R.id.layout_buy_now, 10);
        sViewsWithIds.put(R.id.layout_purchase, 11);
        sViewsWithIds.put(R.id.tv_purchase, 12);
        sViewsWithIds.put(R.id.tv_favorable, 13);
        sViewsWithIds.put(R.id.tv_buy_now, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityProductDetailsWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // 15 is the slot count: slot 0 for the root plus the 14 IDs mapped above. A newly mapped
        // view needs this count raised along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which agrees with onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (com.cyrotec.kidlion.view.RoundRelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.cyrotec.kidlion.view.TopTitleNewBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.cyrotec.kidlion.view.YouerWebview) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves root tagged for this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it makes hasPendingBindings return true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Accepts every variableId and stores nothing; returning true reports the variable as
        // handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1,
     * because field initializers run after super returns and before the rest of the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
