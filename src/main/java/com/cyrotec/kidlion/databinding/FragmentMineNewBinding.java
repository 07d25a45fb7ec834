/*
 * Gives typed, final references to the views in the fragment_mine_new layout, so other code can
 * use them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * resolves every child ID in a fixed order, then either calls the private constructor with all of
 * them or throws NullPointerException naming a missing ID. Because the constructor is reached only
 * after every lookup succeeds, no field of a built instance is null. The root given to bind has to
 * be a RelativeLayout, since bind casts it before construction.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.LoweImageView;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.SimpleHeader;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Every other
 * view is exposed as a public final field, set once in the constructor.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the view it receives to that type.
   */
  private final RelativeLayout rootView;

  public final ShapeableImageView icCours;

  public final ShapeableImageView icOrder;

  public final ShapeableImageView ivCard;

  public final ShapeableImageView ivCover;

  /**
   * The app's own view classes, such as LoweImageView here, must match the class the layout
   * declares. findViewById returns a generic type, so the assignment in bind inserts a cast that
   * throws ClassCastException if the layout declares a different class.
   */
  public final LoweImageView ivShare;

  public final ImageView ivTitleBg;

  public final RelativeLayout layoutCoupon;

  public final RelativeLayout layoutCours;

  public final RoundRelativeLayout layoutCurriculum;

  public final RelativeLayout layoutCurriculumName;

  public final LinearLayout layoutLearning;

  public final LinearLayout layoutLevel;

  public final RoundRelativeLayout layoutMineContact;

  public final RoundRelativeLayout layoutMineMessage;

  public final RoundRelativeLayout layoutMineSet;

  public final LinearLayout layoutOrder;

  public final LinearLayout layoutRecords;

  public final RoundRelativeLayout layoutReservation;

  public final RelativeLayout rlOrder;

  /**
   * These two IDs are written in camelCase in the resources (R.id.simpleHeader,
   * R.id.smartRefresh). Their field names therefore match the IDs unchanged, unlike the snake_case
   * IDs behind the other fields.
   */
  public final SimpleHeader simpleHeader;

  public final ShapeableImageView sivUserAvatar;

  public final SmartRefreshLayout smartRefresh;

  public final TextView tvCommonHour;

  public final TextView tvCumulative;

  public final TextView tvCumulativeClasses;

  public final TextView tvCumulativeClassesTips;

  public final TextView tvCumulativeTips;

  public final TextView tvCurriculumName;

  public final RoundTextView tvEvaluation;

  public final TextView tvLevel;

  public final TextView tvMonthClasses;

  public final TextView tvMonthClassesTips;

  public final TextView tvName;

  public final TextView tvPhoneNum;

  public final TextView tvReservation;

  public final TextView tvResidueHour;

  public final TextView tvValidityPeriod;

  /**
   * Called only from bind. Many parameters share a type (fourteen are plain TextView), so swapping
   * two arguments of the same type still compiles but wires a field to the wrong view. The
   * argument order in bind must follow this list exactly.
   */
  private FragmentMineNewBinding(RelativeLayout rootView, ShapeableImageView icCours,
      ShapeableImageView icOrder, ShapeableImageView ivCard, ShapeableImageView ivCover,
      LoweImageView ivShare, ImageView ivTitleBg, RelativeLayout layoutCoupon,
      RelativeLayout layoutCours, RoundRelativeLayout layoutCurriculum,
      RelativeLayout layoutCurriculumName, LinearLayout layoutLearning, LinearLayout layoutLevel,
      RoundRelativeLayout layoutMineContact, RoundRelativeLayout layoutMineMessage,
      RoundRelativeLayout layoutMineSet, LinearLayout layoutOrder, LinearLayout layoutRecords,
      RoundRelativeLayout layoutReservation, RelativeLayout rlOrder, SimpleHeader simpleHeader,
      ShapeableImageView sivUserAvatar, SmartRefreshLayout smartRefresh, TextView tvCommonHour,
      TextView tvCumulative, TextView tvCumulativeClasses, TextView tvCumulativeClassesTips,
      TextView tvCumulativeTips, TextView tvCurriculumName, RoundTextView tvEvaluation,
      TextView tvLevel, TextView tvMonthClasses, TextView tvMonthClassesTips, TextView tvName,
      TextView tvPhoneNum, TextView tvReservation, TextView tvResidueHour,
      TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.icCours = icCours;
    this.icOrder = icOrder;
    this.ivCard = ivCard;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivTitleBg = ivTitleBg;
    this.layoutCoupon = layoutCoupon;
    this.layoutCours = layoutCours;
    this.layoutCurriculum = layoutCurriculum;
    this.layoutCurriculumName = layoutCurriculumName;
    this.layoutLearning = layoutLearning;
    this.layoutLevel = layoutLevel;
    this.layoutMineContact = layoutMineContact;
    this.layoutMineMessage = layoutMineMessage;
    this.layoutMineSet = layoutMineSet;
    this.layoutOrder = layoutOrder;
    this.layoutRecords = layoutRecords;
    this.layoutReservation = layoutReservation;
    this.rlOrder = rlOrder;
    this.simpleHeader = simpleHeader;
    this.sivUserAvatar = sivUserAvatar;
    this.smartRefresh = smartRefresh;
    this.tvCommonHour = tvCommonHour;
    this.tvCumulative = tvCumulative;
    this.tvCumulativeClasses = tvCumulativeClasses;
    this.tvCumulativeClassesTips = tvCumulativeClassesTips;
    this.tvCumulativeTips = tvCumulativeTips;
    this.tvCurriculumName = tvCurriculumName;
    this.tvEvaluation = tvEvaluation;
    this.tvLevel = tvLevel;
    this.tvMonthClasses = tvMonthClasses;
    this.tvMonthClassesTips = tvMonthClassesTips;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReservation = tvReservation;
    this.tvResidueHour = tvResidueHour;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from. The root's
   * layout_ attributes are therefore not applied until the caller adds the root to a parent.
   */
  public static FragmentMineNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMineNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent, while the parent still supplies LayoutParams. Attaching is then done by hand. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the IDs; bind does. A layout missing any required view fails
    // here, and when attachToParent is true the view has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, including a view inflated elsewhere, because
   * findViewById checks the view itself and all of its descendants.
   */
  public static FragmentMineNewBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves the
    // block because a lookup came back null.
    missingId: {
      // id is overwritten before every lookup, so at a break it still holds the ID of the view
      // that was not found. For example, if iv_card is absent, id equals R.id.iv_card, while
      // ic_cours and ic_order were already found.
      id = R.id.ic_cours;
      ShapeableImageView icCours = rootView.findViewById(id);
      if (icCours == null) {
        break missingId;
      }

      id = R.id.ic_order;
      ShapeableImageView icOrder = rootView.findViewById(id);
      if (icOrder == null) {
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
      LoweImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      RelativeLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_cours;
      RelativeLayout layoutCours = rootView.findViewById(id);
      if (layoutCours == null) {
        break missingId;
      }

      id = R.id.layout_curriculum;
      RoundRelativeLayout layoutCurriculum = rootView.findViewById(id);
      if (layoutCurriculum == null) {
        break missingId;
      }

      id = R.id.layout_curriculum_name;
      RelativeLayout layoutCurriculumName = rootView.findViewById(id);
      if (layoutCurriculumName == null) {
        break missingId;
      }

      id = R.id.layout_learning;
      LinearLayout layoutLearning = rootView.findViewById(id);
      if (layoutLearning == null) {
        break missingId;
      }

      id = R.id.layout_level;
      LinearLayout layoutLevel = rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layout_mine_contact;
      RoundRelativeLayout layoutMineContact = rootView.findViewById(id);
      if (layoutMineContact == null) {
        break missingId;
      }

      id = R.id.layout_mine_message;
      RoundRelativeLayout layoutMineMessage = rootView.findViewById(id);
      if (layoutMineMessage == null) {
        break missingId;
      }

      id = R.id.layout_mine_set;
      RoundRelativeLayout layoutMineSet = rootView.findViewById(id);
      if (layoutMineSet == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = rootView.findViewById(id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_records;
      LinearLayout layoutRecords = rootView.findViewById(id);
      if (layoutRecords == null) {
        break missingId;
      }

      id = R.id.layout_reservation;
      RoundRelativeLayout layoutReservation = rootView.findViewById(id);
      if (layoutReservation == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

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

      id = R.id.tv_cumulative_classes_tips;
      TextView tvCumulativeClassesTips = rootView.findViewById(id);
      if (tvCumulativeClassesTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_tips;
      TextView tvCumulativeTips = rootView.findViewById(id);
      if (tvCumulativeTips == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_evaluation;
      RoundTextView tvEvaluation = rootView.findViewById(id);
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

      id = R.id.tv_month_classes_tips;
      TextView tvMonthClassesTips = rootView.findViewById(id);
      if (tvMonthClassesTips == null) {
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

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      // The cast runs only after all 37 lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException, not with the missing-view NullPointerException.
      return new FragmentMineNewBinding((RelativeLayout) rootView, icCours, icOrder, ivCard,
          ivCover, ivShare, ivTitleBg, layoutCoupon, layoutCours, layoutCurriculum,
          layoutCurriculumName, layoutLearning, layoutLevel, layoutMineContact, layoutMineMessage,
          layoutMineSet, layoutOrder, layoutRecords, layoutReservation, rlOrder, simpleHeader,
          sivUserAvatar, smartRefresh, tvCommonHour, tvCumulative, tvCumulativeClasses,
          tvCumulativeClassesTips, tvCumulativeTips, tvCurriculumName, tvEvaluation, tvLevel,
          tvMonthClasses, tvMonthClassesTips, tvName, tvPhoneNum, tvReservation, tvResidueHour,
          tvValidityPeriod);
    }
    // Gives the full resource name in the form "com.cyrotec.kidlion:id/tv_name", so the message
    // identifies the view by name rather than by a raw integer. When several views are missing,
    // the one reported is the earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown whenever a required view is absent, callers see the failure at bind
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
