/*
 * Declares the data-binding type for the fragment_class_record layout, holding references to its
 * views plus one int variable, dataSize. A subclass supplies the constructor arguments from the
 * mapped view tree and implements setDataSize. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, so the library chooses and builds that subclass. The view fields
 * are final and set once in the constructor, so later code can read them but never swap them.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.ReservationLayout;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.SimpleHeader;

public abstract class FragmentClassRecordBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setDataSize and read back through getDataSize.
   */
  protected int mDataSize;

  @NonNull
  public final RoundLinearLayout firstOrder;

  @NonNull
  public final ShapeableImageView ivCourseBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RoundLinearLayout layoutCourseware;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final RoundLinearLayout layoutCurriculum;

  @NonNull
  public final RoundLinearLayout layoutFirstCourseware;

  @NonNull
  public final ReservationLayout layoutTitle;

  @NonNull
  public final LinearLayout noNetView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SimpleHeader simpleHeader;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommonHour;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvFirstSchoolbagNum;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoNetView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvResidueHour;

  @NonNull
  public final TextView tvSchoolbagNum;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Parameters arrive in alphabetical order of field name, and each is stored in the field of the
   * same name. Many share the TextView type, so a subclass that passes two of them swapped still
   * compiles but binds the wrong views.
   */
  protected FragmentClassRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout firstOrder, ShapeableImageView ivCourseBg, ShapeableImageView ivCover,
      ImageView ivNodata, RoundLinearLayout layoutCourseware, RelativeLayout layoutCover,
      RoundLinearLayout layoutCurriculum, RoundLinearLayout layoutFirstCourseware,
      ReservationLayout layoutTitle, LinearLayout noNetView, RecyclerView recyclerView,
      RelativeLayout rlContent, SimpleHeader simpleHeader, SmartRefreshLayout smartRefresh,
      TextView tvCommonHour, TextView tvCourseDes, TextView tvCourseName,
      TextView tvCurriculumName, TextView tvFirstSchoolbagNum, TextView tvLearnMore,
      TextView tvNoData, TextView tvNoNetView, TextView tvNum, TextView tvReservation,
      TextView tvResidueHour, TextView tvSchoolbagNum, TextView tvValidityPeriod) {
    // super must run first, and _localFieldCount tells ViewDataBinding how many observed fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOrder = firstOrder;
    this.ivCourseBg = ivCourseBg;
    this.ivCover = ivCover;
    this.ivNodata = ivNodata;
    this.layoutCourseware = layoutCourseware;
    this.layoutCover = layoutCover;
    this.layoutCurriculum = layoutCurriculum;
    this.layoutFirstCourseware = layoutFirstCourseware;
    this.layoutTitle = layoutTitle;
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
   * Left abstract so the concrete binding decides how a new size is stored and when views rebind.
   * getDataSize only reads mDataSize, so an override that does not store the value leaves
   * getDataSize stale.
   */
  public abstract void setDataSize(int dataSize);

  /**
   * Returns the stored value even before any setDataSize call, in which case it is 0.
   */
  public int getDataSize() {
    return mDataSize;
  }

  @NonNull
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated overloads forward with DataBindingUtil.getDefaultComponent() as the component, so every path meets in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component explicitly, and a null component is passed through to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The result is whatever binding the library builds
    // for fragment_class_record, cast to this type.
    return (FragmentClassRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_class_record, null, false, component);
  }

  @NonNull
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the library attaches the root inside inflateInternal; this class
    // calls no addView of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentClassRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_class_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassRecordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, so view must be the root of a
    // fragment_class_record tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the library returns this type
    // or a subclass.
    return (FragmentClassRecordBinding)bind(component, view, R.layout.fragment_class_record);
  }
}
