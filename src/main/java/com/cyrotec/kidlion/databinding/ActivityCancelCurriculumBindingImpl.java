/*
 * Concrete binding for activity_cancel_curriculum with no binding expressions. The public
 * constructor has mapBindings collect the root and the sixteen id-bearing views into a 17-slot
 * array using sViewsWithIds, then hands each slot to the parent constructor. Dirty flags are kept
 * under the object's lock: invalidateAll marks them and requests a rebind, and executeBindings
 * just clears them. setTeacherData only stores the value.
 */
package com.cyrotec.kidlion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.view.SuperSwipeRefreshLayout;

public class ActivityCancelCurriculumBindingImpl extends ActivityCancelCurriculumBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these run from 1
   * to 16, for example R.id.tv_cancel goes to slot 15 and ends up in tvCancel.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tea_avatar, 2);
    sViewsWithIds.put(R.id.tv_tea_name, 3);
    sViewsWithIds.put(R.id.tv_nationality, 4);
    sViewsWithIds.put(R.id.iv_time_icon, 5);
    sViewsWithIds.put(R.id.tv_curriculum, 6);
    sViewsWithIds.put(R.id.iv_cover, 7);
    sViewsWithIds.put(R.id.layout_courseware, 8);
    sViewsWithIds.put(R.id.tv_courseware_name, 9);
    sViewsWithIds.put(R.id.tv_courseware_des, 10);
    sViewsWithIds.put(R.id.tv_courseware_title, 11);
    sViewsWithIds.put(R.id.tv_level_name, 12);
    sViewsWithIds.put(R.id.tv_tips, 13);
    sViewsWithIds.put(R.id.tv_select_reason, 14);
    sViewsWithIds.put(R.id.tv_cancel, 15);
    sViewsWithIds.put(R.id.tv_submit, 16);
  }
  
  private final SuperSwipeRefreshLayout mboundView0;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  
  public ActivityCancelCurriculumBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  
  /**
   * Slot order must match sViewsWithIds: each bindings[n] is cast to the type of the parent field
   * it fills, so renumbering one side alone would cast the wrong view.
   */
  private ActivityCancelCurriculumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.cyrotec.kidlion.view.RoundLinearLayout) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.cyrotec.kidlion.view.TopTitleNewBar) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (com.cyrotec.kidlion.view.RoundTextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (com.cyrotec.kidlion.view.SuperSwipeRefreshLayout) bindings[0];
    // The root's layout tag is cleared and setRootTag then attaches this binding to root instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them; any non-zero value means work is pending.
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
    // Only variable id 9 is accepted and routed to setTeacherData; any other id returns false and
    // changes nothing.
    if (9 == variableId) {
      setTeacherData((TeacherListData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setTeacherData(TeacherListData TeacherData) {
    this.mTeacherData = TeacherData;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, matching the 0 local fields passed to the parent, so no change is ever
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here; clearing the flags is all a rebind does, so hasPendingBindings
      // turns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
