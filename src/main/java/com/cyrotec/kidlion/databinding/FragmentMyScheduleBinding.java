/*
 * Declares typed fields for the views of the fragment_my_schedule layout, together with a dataSize
 * value, as an abstract ViewDataBinding whose setDataSize is left to a subclass. The static
 * inflate and bind methods do no view lookups themselves. Each delegates to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID and a binding
 * component, then casts the result to this type.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.ReservationLayout;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.SimpleHeader;

/**
 * Because this extends ViewDataBinding, the root and the binding component are kept by the
 * superclass, which is why this class has no root field of its own.
 */
public abstract class FragmentMyScheduleBinding extends ViewDataBinding {
  public final RoundLinearLayout firstOrder;

  public final ShapeableImageView ivCourseBg;

  public final ShapeableImageView ivCover;

  public final ImageView ivNodata;

  public final RoundLinearLayout layoutCourseware;

  public final RelativeLayout layoutCover;

  public final RoundLinearLayout layoutCurriculum;

  public final RoundLinearLayout layoutFirstCourseware;

  public final ReservationLayout layoutReservation;

  public final LinearLayout noNetView;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlContent;

  public final SimpleHeader simpleHeader;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvCommonHour;

  public final TextView tvCourseDes;

  public final TextView tvCourseName;

  public final TextView tvCurriculumName;

  public final TextView tvFirstSchoolbagNum;

  public final TextView tvLearnMore;

  public final TextView tvNoData;

  public final TextView tvNoNetView;

  public final TextView tvNum;

  public final TextView tvReservation;

  public final TextView tvResidueHour;

  public final TextView tvSchoolbagNum;

  public final TextView tvValidityPeriod;

  /**
   * Holds the value that setDataSize stores. It is protected so the subclass can write it, and it
   * stays 0 until set.
   */
  protected int mDataSize;

  /**
   * Receives views already resolved by the caller instead of looking them up. The component, root
   * and _localFieldCount go straight to ViewDataBinding before any field is assigned.
   */
  protected FragmentMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout firstOrder, ShapeableImageView ivCourseBg, ShapeableImageView ivCover,
      ImageView ivNodata, RoundLinearLayout layoutCourseware, RelativeLayout layoutCover,
      RoundLinearLayout layoutCurriculum, RoundLinearLayout layoutFirstCourseware,
      ReservationLayout layoutReservation, LinearLayout noNetView, RecyclerView recyclerView,
      RelativeLayout rlContent, SimpleHeader simpleHeader, SmartRefreshLayout smartRefresh,
      TextView tvCommonHour, TextView tvCourseDes, TextView tvCourseName,
      TextView tvCurriculumName, TextView tvFirstSchoolbagNum, TextView tvLearnMore,
      TextView tvNoData, TextView tvNoNetView, TextView tvNum, TextView tvReservation,
      TextView tvResidueHour, TextView tvSchoolbagNum, TextView tvValidityPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOrder = firstOrder;
    this.ivCourseBg = ivCourseBg;
    this.ivCover = ivCover;
    this.ivNodata = ivNodata;
    this.layoutCourseware = layoutCourseware;
    this.layoutCover = layoutCover;
    this.layoutCurriculum = layoutCurriculum;
    this.layoutFirstCourseware = layoutFirstCourseware;
    this.layoutReservation = layoutReservation;
    this.noNetView = noNetView;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.simpleHeader = simpleHeader;
    this.smartRefresh = smartRefresh;
    this.tvCommonHour = tvCommonHour;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseName = tvCourseName;
    this.tvCurriculumName = tvCurriculumName;
    this.tvFirstSchoolbagNum = tvFirstSchoolbagNum;
    this.tvLearnMore = tvLearnMore;
    this.tvNoData = tvNoData;
    this.tvNoNetView = tvNoNetView;
    this.tvNum = tvNum;
    this.tvReservation = tvReservation;
    this.tvResidueHour = tvResidueHour;
    this.tvSchoolbagNum = tvSchoolbagNum;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  /**
   * Abstract, so the subclass decides how the value is stored in mDataSize and applied to the
   * views. getDataSize returns only what that implementation stored.
   */
  public abstract void setDataSize(int dataSize);

  public int getDataSize() {
    return mDataSize;
  }

  public static FragmentMyScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads all pass DataBindingUtil.getDefaultComponent() as the component. Callers using them never
    // choose one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal handles attachToParent itself, so no manual addView is needed here. Its
    // result is typed as ViewDataBinding and is narrowed to this type by the cast.
    return (FragmentMyScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_schedule, parent, attachToParent, component);
  }

  public static FragmentMyScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScheduleBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false. The result is not attached, and the root's layout_
    // attributes have no parent to resolve against.
    return (FragmentMyScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_schedule, null, false, component);
  }

  public static FragmentMyScheduleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScheduleBinding bind(View view, Object component) {
    // Calls ViewDataBinding's own three-argument bind, with the layout ID telling it which layout
    // the view belongs to. The result is cast to this type.
    return (FragmentMyScheduleBinding)bind(component, view, R.layout.fragment_my_schedule);
  }
}
