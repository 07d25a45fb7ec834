/*
 * Binds the reservation screen: it takes the views found in the inflated tree into the fields of
 * ActivityReservationBinding and forwards its one variable, dataSize, to the binding of the
 * included no-data layout. Changes are kept as bits in mDirtyFlags: 0x1 means dataSize changed and
 * 0x2 means a full refresh. Setters set a bit and request a rebind, then executeBindings takes and
 * clears the bits and pushes values into the child binding. Invalidation, pending-work checks and
 * the lifecycle owner are passed on to that child binding as well.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.SuperSwipeRefreshLayout;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public class ActivityReservationBindingImpl extends ActivityReservationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RoundLinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LayoutNoDataBinding mboundView11;

    static {
        // Sized to the 15 binding slots; slot 1, the LinearLayout, hosts the layout_no_data
        // include, whose binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data"},
            new int[] {2},
            new int[] {R.layout.layout_no_data});
        // Each id maps to the slot in the bindings array from which the constructor casts that
        // view; slots 0 to 2 go to the root, its LinearLayout child and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.layout_gender, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.iv_gender_arrows, 7);
        sViewsWithIds.put(R.id.layout_nationality, 8);
        sViewsWithIds.put(R.id.tv_nationality, 9);
        sViewsWithIds.put(R.id.iv_nationality_arrows, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.layout_isvip, 13);
        sViewsWithIds.put(R.id.tv_copywriting, 14);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 15-slot array using sIncludes and sViewsWithIds; the
        // private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (RoundRelativeLayout) bindings[5]
            , (RoundLinearLayout) bindings[13]
            , (RoundRelativeLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (SuperSwipeRefreshLayout) bindings[11]
            , (TopTitleNewBar) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataBinding) bindings[2];
        // Registers the include's binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the no-data text is set even if
        // setDataSize is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending 0x1, but nothing is lost,
                // because the 0x3 mask in executeBindings also pushes dataSize on 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is dataSize, the same id that setDataSize passes to notifyPropertyChanged; any
        // other id returns false to show it was not handled.
        if (4 == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataSize(int DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;

        // Example: after only setDataSize(5) the flags are 0x1, so this branch runs and the text
        // branch below does not; a full refresh (0x2) runs both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text never changes, so it is written only on a full refresh.
            this.mboundView11.setNoDataText("当前暂无数据");
        }
        // Runs the child's pending bindings now, so its views update in the same pass.
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
