/*
 * Concrete binding for fragment_all_coupon that adds an included layout_coupon_no_data binding
 * under a RelativeLayout root. The constructor maps the view tree once into a three-slot array,
 * wires the slots to fields and marks the binding dirty. setDataSize sets a flag bit.
 * executeBindings reads and clears the flags under the lock, then pushes dataSize and a fixed
 * no-data text down to the included binding.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.R;

public class FragmentAllCouponBindingImpl extends FragmentAllCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, which includes layout_coupon_no_data at slot 1. Slot 2 receives
    // recycler_view, giving three slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_coupon_no_data"}, new int[] {1}, new int[] {R.layout.layout_coupon_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView01;
  @NonNull
  private final LayoutCouponNoDataBinding mboundView0;

  public FragmentAllCouponBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAllCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (com.cyrotec.kidlion.databinding.LayoutCouponNoDataBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which executeBindings treats as a full refresh covering both the data
        // size and the fixed text.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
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
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is handled, and it is routed to setDataSize; any other id returns false.
    if (4 == variableId) {
      setDataSize((int) variable);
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
      // Bit 0x1 marks that dataSize changed without forcing a text refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock lets setters called during binding queue a
      // fresh rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataSize = mDataSize;
    java.lang.String mboundView0MNoDataText = null;
    // After only setDataSize(5) the flags are 0x1, so 0x1 & 0x3 pushes 5 to the included binding
    // while 0x1 & 0x2 is zero and the text is left alone. After invalidateAll, both branches run.
    if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setDataSize(dataSize);
    }
    if ((dirtyFlags & 0x2L) != 0) {

                    mboundView0MNoDataText = "暂无可用优惠券";
    }
    if ((dirtyFlags & 0x2L) != 0) {
        mboundView0.setNoDataText(mboundView0MNoDataText);
    }
    // Applies the included binding's pending updates right after its setters were called.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataSize
      flag 1 (0x2L): null
    flag mapping end*/
}
