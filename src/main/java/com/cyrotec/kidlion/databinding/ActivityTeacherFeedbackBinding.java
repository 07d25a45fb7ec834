/*
 * Declares the data-binding base type for the teacher feedback screen: thirteen view references
 * filled in by the generated subclass, plus a LessonInfoData held in mData. Callers reach it
 * through the static inflate and bind methods, which hand the layout ID to ViewDataBinding; the
 * framework builds the concrete subclass for that layout, and the result is cast back to this
 * type. setData is abstract, so the subclass decides how data reaches the views, while getData
 * only returns whatever was last stored.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonInfoData;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public abstract class ActivityTeacherFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivNationalFlag;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTeaAge;

  @NonNull
  public final LinearLayout layoutUserAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  /**
   * Written by the subclass's setData and read back by getData; it stays null until data is set.
   */
  protected LessonInfoData mData;

  protected ActivityTeacherFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeableImageView ivNationalFlag, ShapeableImageView ivUserAvatar,
      RelativeLayout layoutContent, LinearLayout layoutTeaAge, LinearLayout layoutUserAvatar,
      RecyclerView recyclerView, TopTitleNewBar titleBar, TextView tvContent, TextView tvFeedback,
      TextView tvGotIt, TextView tvName, TextView tvNationality) {
    // _localFieldCount sizes the base class's table of observed fields; the generated subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivNationalFlag = ivNationalFlag;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutContent = layoutContent;
    this.layoutTeaAge = layoutTeaAge;
    this.layoutUserAvatar = layoutUserAvatar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
    this.tvGotIt = tvGotIt;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
  }

  public abstract void setData(@Nullable LessonInfoData data);

  @Nullable
  public LessonInfoData getData() {
    return mData;
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points delegate to the overloads that take a component, passing the
    // value from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the cast holds because this
    // layout ID maps to a subclass of this type.
    return (ActivityTeacherFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment, so the root gets no
    // layout parameters from a container.
    return (ActivityTeacherFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_feedback, null, false, component);
  }

  @NonNull
  public static ActivityTeacherFeedbackBinding bind(@NonNull View view) {
    // Binds an existing view tree from this layout; the layout ID passed further down selects
    // which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which returns a general ViewDataBinding for the given
    // layout ID, hence the cast.
    return (ActivityTeacherFeedbackBinding)bind(component, view, R.layout.activity_teacher_feedback);
  }
}
