/*
 * Abstract data-binding class for the activity_cancel_details layout, exposing seven child views
 * and a LessonInfoData variable named data. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent first. Concrete subclasses supply setData and fill the view
 * fields through the protected constructor.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonInfoData;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

public abstract class ActivityCancelDetailsBinding extends ViewDataBinding {
  
  public final ShapeableImageView ivNationalFlag;
  
  public final ShapeableImageView ivSecPic;
  
  public final LinearLayout layoutNationality;
  
  public final RoundRelativeLayout rlReservation;
  
  public final TextView tvCancel;
  
  public final TextView tvName;
  
  public final TextView tvNationality;
  
  /**
   * Holds whatever setData last stored in a subclass; getData returns it, and it stays null before
   * any call.
   */
  protected LessonInfoData mData;
  
  protected ActivityCancelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivNationalFlag, ShapeableImageView ivSecPic, LinearLayout layoutNationality,
      RoundRelativeLayout rlReservation, TextView tvCancel, TextView tvName,
      TextView tvNationality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNationalFlag = ivNationalFlag;
    this.ivSecPic = ivSecPic;
    this.layoutNationality = layoutNationality;
    this.rlReservation = rlReservation;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
  }
  
  public abstract void setData(LessonInfoData data);
  
  public LessonInfoData getData() {
    return mData;
  }
  
  /**
   * Delegates with the default component; parent and attachToParent are passed through unchanged.
   */
  public static ActivityCancelDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityCancelDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityCancelDetailsBinding)ViewDataBinding.<ActivityCancelDetailsBinding>inflateInternal(inflater, R.layout.activity_cancel_details, parent, attachToParent, component);
  }
  
  /**
   * No parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityCancelDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityCancelDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCancelDetailsBinding)ViewDataBinding.<ActivityCancelDetailsBinding>inflateInternal(inflater, R.layout.activity_cancel_details, null, false, component);
  }
  
  /**
   * Binds a view that was already inflated from activity_cancel_details, using the default
   * component.
   */
  public static ActivityCancelDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityCancelDetailsBinding bind(View view, Object component) {
    // The layout id tells the library which binding class to build for the view; the cast assumes
    // that layout maps to this class.
    return (ActivityCancelDetailsBinding)bind(component, view, R.layout.activity_cancel_details);
  }
}
