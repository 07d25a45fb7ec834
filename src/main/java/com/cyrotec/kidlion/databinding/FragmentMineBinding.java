/*
 * Ties the views of the fragment_mine layout to typed, final fields so callers can reach each one
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up every required child by id in a fixed order and hands them all
 * to the private constructor. If any lookup comes back empty, bind throws an exception naming the
 * missing resource instead of returning a partly filled binding. An instance holds only these view
 * references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.ReservationLayout;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.SimpleHeader;

/**
 * Implements ViewBinding, whose only required method is getRoot, so generic code can take the root
 * view from any binding without knowing this layout.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type is RelativeLayout because bind casts the root it is
   * given to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once in the constructor and never reassigned. None is null on
   * an instance, because bind throws before construction whenever a lookup fails.
   */
  @NonNull
  public final ConstraintLayout clCumulative;

  @NonNull
  public final ConstraintLayout clCumulativeClasses;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivUpdateInfo;

  @NonNull
  public final LinearLayout layoutAccumulate;

  @NonNull
  public final LinearLayout layoutCumulative;

  @NonNull
  public final LinearLayout layoutCumulativeClasses;

  @NonNull
  public final RoundLinearLayout layoutCurriculum;

  @NonNull
  public final RelativeLayout layoutLearning;

  @NonNull
  public final LinearLayout layoutMineContent;

  @NonNull
  public final LinearLayout layoutMonthClasses;

  @NonNull
  public final ReservationLayout layoutReservation;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView rcvMineFunction;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SimpleHeader simpleHeader;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommonHour;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvCumulativeClasses;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMonthClasses;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvResidueHour;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Private, so bind is the only path that creates an instance. The parameter order must match the
   * argument list in bind exactly. Many neighbouring parameters share a type, for example the run
   * of TextViews. Swapping two of them would still compile but would leave a field pointing at the
   * wrong view.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCumulative, @NonNull ConstraintLayout clCumulativeClasses,
      @NonNull ConstraintLayout clGrade, @NonNull ShapeableImageView ivCard,
      @NonNull ShapeableImageView ivCover, @NonNull ImageView ivShare, @NonNull ImageView ivTitleBg,
      @NonNull ImageView ivUpdateInfo, @NonNull LinearLayout layoutAccumulate,
      @NonNull LinearLayout layoutCumulative, @NonNull LinearLayout layoutCumulativeClasses,
      @NonNull RoundLinearLayout layoutCurriculum, @NonNull RelativeLayout layoutLearning,
      @NonNull LinearLayout layoutMineContent, @NonNull LinearLayout layoutMonthClasses,
      @NonNull ReservationLayout layoutReservation, @NonNull RelativeLayout layoutTime,
      @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView rcvMineFunction,
      @NonNull RelativeLayout rlContent, @NonNull SimpleHeader simpleHeader,
      @NonNull ShapeableImageView sivUserAvatar, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCommonHour, @NonNull TextView tvCumulative,
      @NonNull TextView tvCumulativeClasses, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvDeadline, @NonNull TextView tvEvaluation, @NonNull TextView tvLevel,
      @NonNull TextView tvMonthClasses, @NonNull TextView tvName, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvQuantity, @NonNull TextView tvReservation,
      @NonNull TextView tvResidueHour, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.clCumulative = clCumulative;
    this.clCumulativeClasses = clCumulativeClasses;
    this.clGrade = clGrade;
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivTitleBg = ivTitleBg;
    this.ivUpdateInfo = ivUpdateInfo;
    this.layoutAccumulate = layoutAccumulate;
    this.layoutCumulative = layoutCumulative;
    this.layoutCumulativeClasses = layoutCumulativeClasses;
    this.layoutCurriculum = layoutCurriculum;
    this.layoutLearning = layoutLearning;
    this.layoutMineContent = layoutMineContent;
    this.layoutMonthClasses = layoutMonthClasses;
    this.layoutReservation = layoutReservation;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.rcvMineFunction = rcvMineFunction;
    this.rlContent = rlContent;
    this.simpleHeader = simpleHeader;
    this.sivUserAvatar = sivUserAvatar;
    this.smartRefresh = smartRefresh;
    this.tvCommonHour = tvCommonHour;
    this.tvCumulative = tvCumulative;
    this.tvCumulativeClasses = tvCumulativeClasses;
    this.tvCurriculumName = tvCurriculumName;
    this.tvDeadline = tvDeadline;
    this.tvEvaluation = tvEvaluation;
    this.tvLevel = tvLevel;
    this.tvMonthClasses = tvMonthClasses;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvQuantity = tvQuantity;
    this.tvReservation = tvReservation;
    this.tvResidueHour = tvResidueHour;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  /**
   * Gives back the view passed to bind. After inflate, this is the top-level view of
   * fragment_mine, which the caller typically returns from onCreateView or passes to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not build LayoutParams for the root, so its layout_width and layout_height attributes
   * take no effect until something else adds it to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true, so that inflate
    // returns the layout's own root rather than the parent. The parent is still passed so the root
    // gets LayoutParams matching that container's type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view turns out to be missing, the exception comes from
    // bind while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as its tree holds every id checked here
   * and the view itself is a RelativeLayout. findViewById searches rootView itself and all its
   * descendants. The first id found with no match decides the error, so the order of checks
   * matters for the message. For example, if both tv_name and tv_tip are absent, the exception
   * names tv_name, because it is checked earlier.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup leave with a single break. Control then jumps to
    // the code after the block, where id still holds the value set just before the failing lookup.
    // Success exits only through the return at the end of the block.
    missingId: {
      id = R.id.cl_cumulative;
      // findViewById is generic and returns whatever view has the id, cast to the declared type.
      // If the layout gives cl_cumulative a different class, the cast fails here with a
      // ClassCastException rather than the NullPointerException below. The same holds for every
      // lookup that follows.
      ConstraintLayout clCumulative = rootView.findViewById(id);
      if (clCumulative == null) {
        break missingId;
      }

      id = R.id.cl_cumulative_classes;
      ConstraintLayout clCumulativeClasses = rootView.findViewById(id);
      if (clCumulativeClasses == null) {
        break missingId;
      }

      id = R.id.cl_grade;
      ConstraintLayout clGrade = rootView.findViewById(id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ShapeableImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_update_info;
      ImageView ivUpdateInfo = rootView.findViewById(id);
      if (ivUpdateInfo == null) {
        break missingId;
      }

      id = R.id.layout_accumulate;
      LinearLayout layoutAccumulate = rootView.findViewById(id);
      if (layoutAccumulate == null) {
        break missingId;
      }

      id = R.id.layout_cumulative;
      LinearLayout layoutCumulative = rootView.findViewById(id);
      if (layoutCumulative == null) {
        break missingId;
      }

      id = R.id.layout_cumulative_classes;
      LinearLayout layoutCumulativeClasses = rootView.findViewById(id);
      if (layoutCumulativeClasses == null) {
        break missingId;
      }

      id = R.id.layout_curriculum;
      RoundLinearLayout layoutCurriculum = rootView.findViewById(id);
      if (layoutCurriculum == null) {
        break missingId;
      }

      id = R.id.layout_learning;
      RelativeLayout layoutLearning = rootView.findViewById(id);
      if (layoutLearning == null) {
        break missingId;
      }

      id = R.id.layout_mine_content;
      LinearLayout layoutMineContent = rootView.findViewById(id);
      if (layoutMineContent == null) {
        break missingId;
      }

      id = R.id.layout_month_classes;
      LinearLayout layoutMonthClasses = rootView.findViewById(id);
      if (layoutMonthClasses == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      ReservationLayout layoutReservation = rootView.findViewById(id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.layout_time;
      RelativeLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Giving it an adapter or layout manager is left to
      // whoever holds the binding.
      id = R.id.rcv_mine_function;
      RecyclerView rcvMineFunction = rootView.findViewById(id);
      if (rcvMineFunction == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // This id and smartRefresh below use camelCase resource names, unlike the snake_case ids
      // around them. The R field names must match the layout exactly as written.
      id = R.id.simpleHeader;
      SimpleHeader simpleHeader = rootView.findViewById(id);
      if (simpleHeader == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = rootView.findViewById(id);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_common_hour;
      TextView tvCommonHour = rootView.findViewById(id);
      if (tvCommonHour == null) {
        break missingId;
      }

      id = R.id.tv_cumulative;
      TextView tvCumulative = rootView.findViewById(id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_classes;
      TextView tvCumulativeClasses = rootView.findViewById(id);
      if (tvCumulativeClasses == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      TextView tvEvaluation = rootView.findViewById(id);
      if (tvEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_month_classes;
      TextView tvMonthClasses = rootView.findViewById(id);
      if (tvMonthClasses == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_residue_hour;
      TextView tvResidueHour = rootView.findViewById(id);
      if (tvResidueHour == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // tv_tip1 is a separate id from tv_tip, so both views must exist in the layout for binding
      // to succeed.
      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      // This is the last required view. Only when this lookup also finds its view does execution
      // reach the constructor call.
      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A root of any other
      // class therefore passes every id check and then fails here with a ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, clCumulative, clCumulativeClasses,
          clGrade, ivCard, ivCover, ivShare, ivTitleBg, ivUpdateInfo, layoutAccumulate,
          layoutCumulative, layoutCumulativeClasses, layoutCurriculum, layoutLearning,
          layoutMineContent, layoutMonthClasses, layoutReservation, layoutTime, layoutTitle,
          rcvMineFunction, rlContent, simpleHeader, sivUserAvatar, smartRefresh, tvCommonHour,
          tvCumulative, tvCumulativeClasses, tvCurriculumName, tvDeadline, tvEvaluation, tvLevel,
          tvMonthClasses, tvName, tvPhoneNum, tvPurchaseTime, tvQuantity, tvReservation,
          tvResidueHour, tvTip, tvTip1, tvValidityPeriod);
    }
    // Resources.getResourceName returns the full package:type/entry form. A missing tv_tip1 gives
    // a message ending in com.cyrotec.kidlion:id/tv_tip1, which points straight at the layout
    // entry to restore. If the id itself were unknown to the resources, this call would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so the failure is an unchecked exception. Callers need no
    // throws clause, and a layout that lacks a required view fails at bind time rather than later
    // at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
