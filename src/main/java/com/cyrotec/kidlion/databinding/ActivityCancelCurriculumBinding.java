/*
 * Abstract data-binding class for the activity_cancel_curriculum layout, holding sixteen child
 * views and one variable of type TeacherListData. The static inflate and bind methods route
 * through ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component argument fetch it from DataBindingUtil.getDefaultComponent.
 * ActivityCancelCurriculumBindingImpl extends this class, filling the view fields from its mapped
 * views and implementing setTeacherData.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivityCancelCurriculumBinding extends ViewDataBinding {
  
  public final ShapeableImageView ivCover;
  
  public final ImageView ivTimeIcon;
  
  public final RoundLinearLayout layoutCourseware;
  
  public final ShapeableImageView teaAvatar;
  
  public final TopTitleNewBar titleBar;
  
  public final TextView tvCancel;
  
  public final TextView tvCoursewareDes;
  
  public final TextView tvCoursewareName;
  
  public final TextView tvCoursewareTitle;
  
  public final TextView tvCurriculum;
  
  public final TextView tvLevelName;
  
  /**
   * tvNationality is declared as a ShapeableImageView, so only image view APIs apply to it.
   */
  public final ShapeableImageView tvNationality;
  
  public final RoundTextView tvSelectReason;
  
  public final TextView tvSubmit;
  
  public final TextView tvTeaName;
  
  public final TextView tvTips;
  
  /**
   * Last value passed to setTeacherData in the subclass; it is null until set and getTeacherData
   * returns it as is.
   */
  protected TeacherListData mTeacherData;
  
  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the Impl passes 0; the view arguments
   * arrive in the order the fields are declared.
   */
  protected ActivityCancelCurriculumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, ImageView ivTimeIcon,
      RoundLinearLayout layoutCourseware, ShapeableImageView teaAvatar, TopTitleNewBar titleBar,
      TextView tvCancel, TextView tvCoursewareDes, TextView tvCoursewareName,
      TextView tvCoursewareTitle, TextView tvCurriculum, TextView tvLevelName,
      ShapeableImageView tvNationality, RoundTextView tvSelectReason, TextView tvSubmit,
      TextView tvTeaName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTimeIcon = ivTimeIcon;
    this.layoutCourseware = layoutCourseware;
    this.teaAvatar = teaAvatar;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCoursewareDes = tvCoursewareDes;
    this.tvCoursewareName = tvCoursewareName;
    this.tvCoursewareTitle = tvCoursewareTitle;
    this.tvCurriculum = tvCurriculum;
    this.tvLevelName = tvLevelName;
    this.tvNationality = tvNationality;
    this.tvSelectReason = tvSelectReason;
    this.tvSubmit = tvSubmit;
    this.tvTeaName = tvTeaName;
    this.tvTips = tvTips;
  }
  
  /**
   * Implemented by the subclass; the one in this document only stores the value, so setting it
   * does not by itself change any view.
   */
  public abstract void setTeacherData(TeacherListData teacherData);
  
  public TeacherListData getTeacherData() {
    return mTeacherData;
  }
  
  public static ActivityCancelCurriculumBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityCancelCurriculumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityCancelCurriculumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates R.layout.activity_cancel_curriculum and returns its binding; the
    // cast relies on that layout being mapped to this class.
    return (ActivityCancelCurriculumBinding)ViewDataBinding.<ActivityCancelCurriculumBinding>inflateInternal(inflater, R.layout.activity_cancel_curriculum, parent, attachToParent, component);
  }
  
  @Deprecated
  public static ActivityCancelCurriculumBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ActivityCancelCurriculumBinding)ViewDataBinding.<ActivityCancelCurriculumBinding>inflateInternal(inflater, R.layout.activity_cancel_curriculum, null, false, component);
  }
  
  public static ActivityCancelCurriculumBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityCancelCurriculumBinding bind(View view, Object component) {
    // Binds an existing view tree; the layout id passed here selects the binding, so the view is
    // expected to be the root of activity_cancel_curriculum.
    return (ActivityCancelCurriculumBinding)bind(component, view, R.layout.activity_cancel_curriculum);
  }
}
