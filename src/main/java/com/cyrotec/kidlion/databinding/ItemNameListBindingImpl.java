/*
 * Shows the bean's name in the layout's text view and records pending work as bits in mDirtyFlags.
 * setData sets bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings then
 * takes and clears the flags under the object's lock, and rewrites the text when either bit is
 * set.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LoginSelectionBean;

public class ItemNameListBindingImpl extends ItemNameListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The avatar, found by id, gets slot 2 of the three-slot array mapBindings fills; the
    // constructor reads slots 0 and 1 as the root layout and the text view.
    sViewsWithIds.put(R.id.siv_user_avatar, 2);
  }

  private final RelativeLayout mboundView0;

  private final TextView mboundView1;

  /**
   * Starting at -1 makes hasPendingBindings report true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0 , (ShapeableImageView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 still lies within the 0x3
        // mask, so the text is rewritten.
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
    // Any other id returns false and leaves mData untouched; a value that is not a
    // LoginSelectionBean throws ClassCastException.
    if (3 == variableId) {
      setData((LoginSelectionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(LoginSelectionBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      // Taking and clearing the flags together under the lock means a setData arriving during this
      // pass marks the binding dirty for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginSelectionBean data = mData;
    String dataName = null;

    if ((dirtyFlags & 0x3L) != 0

        ) {



                // A null bean leaves dataName null, and that null is what gets written to the text
                // view.
                if (data != null) {
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
    }
  }
}
