/*
 * Binds the order fragment layout, whose root holds an included no-data layout and a recycler
 * view. Changes reported by the included binding as field 0 set dirty bit 0x1, setDataSize sets
 * 0x2, and invalidateAll sets 0x4. executeBindings clears the flags under the lock, forwards the
 * data size on a size change or full invalidation, sets a fixed no-data text only on full
 * invalidation, and then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the included binding as well.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

@SuppressWarnings("unchecked")
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sets three slots in total. The included layout_no_dataorder sits inside the view at slot
        // 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_no_dataorder"}, new int[]{1}, new int[]{R.layout.layout_no_dataorder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0, which onFieldChange maps to the included binding.
        // setContainedBinding links that binding to this one as its container.
        super(bindingComponent, root, 1
                , (LayoutNoDataorderBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.datanorder);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the included binding too makes the next pass rebind both layouts.
        datanorder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (datanorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is routed to setDataSize. A null value throws NullPointerException on
        // unboxing, and other ids return false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        datanorder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDatanorder((LayoutNoDataorderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and reports a change. That bit alone triggers neither setter in
     * executeBindings, only the final executeBindingsOn.
     */
    private boolean onChangeDatanorder(LayoutNoDataorderBinding Datanorder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSize = mDataSize;
        // For example, setDataSize(5) sets 0x2, so mask 0x6 matches and 5 is forwarded, but the
        // text is left alone. The construction pass sets 0x4, which matches both checks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.datanorder.setDataSize(dataSize);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.datanorder.setNoDataText("暂无订单");
        }
        executeBindingsOn(datanorder);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

}
