/*
 * Finds the views of the activity_personal_home_page layout once and keeps them in public final
 * fields, so callers read views without repeated lookups. inflate builds the view tree and hands
 * its root to bind, and bind may also be called directly on an already inflated root. bind looks
 * up each required id in a fixed order and calls the private constructor only when every one is
 * present; the constructor just stores the references. If any id is missing, bind throws a
 * NullPointerException naming the first absent id, and no binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.SlidingDistanceScrollView;
import com.cyrotec.kidlion.view.TopTitleNewBar;
import com.cyrotec.kidlion.view.mFlowLayout;

public final class ActivityPersonalHomePageBinding implements ViewBinding {
    private ActivityPersonalHomePageBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout headLayout,
        @NonNull ImageView ivBack,
        @NonNull ImageView ivBrief,
        @NonNull ImageView ivCover,
        @NonNull ImageView ivFeatures,
        @NonNull ImageView ivGender,
        @NonNull ImageView ivIntroduce,
        @NonNull ShapeableImageView ivNationalFlag,
        @NonNull ImageView ivPlay,
        @NonNull ShapeableImageView ivUserAvatar,
        @NonNull LinearLayout layout,
        @NonNull ConstraintLayout layoutBg,
        @NonNull RelativeLayout layoutBrief,
        @NonNull LinearLayout layoutFeatures,
        @NonNull LinearLayout layoutNationality,
        @NonNull RelativeLayout layoutQualifies,
        @NonNull SlidingDistanceScrollView layoutScrollView,
        @NonNull LinearLayout layoutTeaAge,
        @NonNull RoundRelativeLayout layoutTeaHour,
        @NonNull LinearLayout layoutUserAvatar,
        @NonNull mFlowLayout lineBreakLayout,
        @NonNull RecyclerView rvQualifies,
        @NonNull TextView teaAge,
        @NonNull TopTitleNewBar titleBar,
        @NonNull TextView tvBrief,
        @NonNull TextView tvBriefContent,
        @NonNull TextView tvName,
        @NonNull TextView tvNationality,
        @NonNull TextView tvNationalityTip,
        @NonNull ImageView tvReseration,
        @NonNull TextView tvSelfIntro,
        @NonNull TextView tvSelfIntroContent,
        @NonNull TextView tvTeaFeatures,
        @NonNull TextView tvTeaQualifies,
        @NonNull TextView tvTeachAge,
        @NonNull TextView tvTeachHour
    ) {
        // Plain assignments with no copying or checks; each field refers to the live view inside
        // the inflated tree.
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.ivBack = ivBack;
        this.ivBrief = ivBrief;
        this.ivCover = ivCover;
        this.ivFeatures = ivFeatures;
        this.ivGender = ivGender;
        this.ivIntroduce = ivIntroduce;
        this.ivNationalFlag = ivNationalFlag;
        this.ivPlay = ivPlay;
        this.ivUserAvatar = ivUserAvatar;
        this.layout = layout;
        this.layoutBg = layoutBg;
        this.layoutBrief = layoutBrief;
        this.layoutFeatures = layoutFeatures;
        this.layoutNationality = layoutNationality;
        this.layoutQualifies = layoutQualifies;
        this.layoutScrollView = layoutScrollView;
        this.layoutTeaAge = layoutTeaAge;
        this.layoutTeaHour = layoutTeaHour;
        this.layoutUserAvatar = layoutUserAvatar;
        this.lineBreakLayout = lineBreakLayout;
        this.rvQualifies = rvQualifies;
        this.teaAge = teaAge;
        this.titleBar = titleBar;
        this.tvBrief = tvBrief;
        this.tvBriefContent = tvBriefContent;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
        this.tvNationalityTip = tvNationalityTip;
        this.tvReseration = tvReseration;
        this.tvSelfIntro = tvSelfIntro;
        this.tvSelfIntroContent = tvSelfIntroContent;
        this.tvTeaFeatures = tvTeaFeatures;
        this.tvTeaQualifies = tvTeaQualifies;
        this.tvTeachAge = tvTeachAge;
        this.tvTeachHour = tvTeachHour;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from any container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true: with true, inflate would
        // return the parent rather than the layout root, and bind needs the root itself. Passing
        // parent still lets the root get layout params generated from it.
        View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
        // Set before each findViewById, so after a break it holds exactly the id whose view was
        // not found.
        int id;
        // Labeled block: any break skips the constructor call and lands on the throw below, so
        // lookup stops at the first missing id. For example, if head_layout and iv_back are both
        // absent, only head_layout is reported.
        missingId: {
            id = R.id.head_layout;
            // findViewById searches the whole subtree under rootView. A view found under this id
            // but of another class fails with a ClassCastException on assignment, not with the
            // NullPointerException below.
            RelativeLayout headLayout = rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_brief;
            ImageView ivBrief = rootView.findViewById(id);
            if (ivBrief == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_features;
            ImageView ivFeatures = rootView.findViewById(id);
            if (ivFeatures == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = rootView.findViewById(id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_introduce;
            ImageView ivIntroduce = rootView.findViewById(id);
            if (ivIntroduce == null) {
                break missingId;
            }

            id = R.id.iv_national_flag;
            // Both the flag and the avatar are held as ShapeableImageView, so the views under
            // those ids must be that class or a subclass.
            ShapeableImageView ivNationalFlag = rootView.findViewById(id);
            if (ivNationalFlag == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ShapeableImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.layout;
            // An id literally named layout, resolved through R.id like any other.
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout_bg;
            ConstraintLayout layoutBg = rootView.findViewById(id);
            if (layoutBg == null) {
                break missingId;
            }

            id = R.id.layout_brief;
            RelativeLayout layoutBrief = rootView.findViewById(id);
            if (layoutBrief == null) {
                break missingId;
            }

            id = R.id.layout_features;
            LinearLayout layoutFeatures = rootView.findViewById(id);
            if (layoutFeatures == null) {
                break missingId;
            }

            id = R.id.layout_nationality;
            LinearLayout layoutNationality = rootView.findViewById(id);
            if (layoutNationality == null) {
                break missingId;
            }

            id = R.id.layout_qualifies;
            RelativeLayout layoutQualifies = rootView.findViewById(id);
            if (layoutQualifies == null) {
                break missingId;
            }

            id = R.id.layout_scrollView;
            // The id name keeps its mixed case, so a missing view is reported as ending in
            // id/layout_scrollView.
            SlidingDistanceScrollView layoutScrollView = rootView.findViewById(id);
            if (layoutScrollView == null) {
                break missingId;
            }

            id = R.id.layout_tea_age;
            LinearLayout layoutTeaAge = rootView.findViewById(id);
            if (layoutTeaAge == null) {
                break missingId;
            }

            id = R.id.layout_tea_hour;
            // The custom view classes here and below (RoundRelativeLayout,
            // SlidingDistanceScrollView, mFlowLayout, TopTitleNewBar) are looked up like platform
            // views; only their classes must match.
            RoundRelativeLayout layoutTeaHour = rootView.findViewById(id);
            if (layoutTeaHour == null) {
                break missingId;
            }

            id = R.id.layout_user_avatar;
            LinearLayout layoutUserAvatar = rootView.findViewById(id);
            if (layoutUserAvatar == null) {
                break missingId;
            }

            id = R.id.lineBreakLayout;
            mFlowLayout lineBreakLayout = rootView.findViewById(id);
            if (lineBreakLayout == null) {
                break missingId;
            }

            id = R.id.rv_qualifies;
            RecyclerView rvQualifies = rootView.findViewById(id);
            if (rvQualifies == null) {
                break missingId;
            }

            id = R.id.tea_age;
            // tea_age and tv_teach_age are separate ids held in separate fields, teaAge and
            // tvTeachAge, and both must exist.
            TextView teaAge = rootView.findViewById(id);
            if (teaAge == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_brief;
            TextView tvBrief = rootView.findViewById(id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tv_brief_content;
            TextView tvBriefContent = rootView.findViewById(id);
            if (tvBriefContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nationality;
            TextView tvNationality = rootView.findViewById(id);
            if (tvNationality == null) {
                break missingId;
            }

            id = R.id.tv_nationality_tip;
            TextView tvNationalityTip = rootView.findViewById(id);
            if (tvNationalityTip == null) {
                break missingId;
            }

            id = R.id.tv_reseration;
            // Looked up and stored as an ImageView despite its tv prefix, so the view under
            // tv_reseration must be an ImageView or subclass, and callers must treat it as an
            // image.
            ImageView tvReseration = rootView.findViewById(id);
            if (tvReseration == null) {
                break missingId;
            }

            id = R.id.tv_selfIntro;
            TextView tvSelfIntro = rootView.findViewById(id);
            if (tvSelfIntro == null) {
                break missingId;
            }

            id = R.id.tv_selfIntro_content;
            TextView tvSelfIntroContent = rootView.findViewById(id);
            if (tvSelfIntroContent == null) {
                break missingId;
            }

            id = R.id.tv_tea_features;
            TextView tvTeaFeatures = rootView.findViewById(id);
            if (tvTeaFeatures == null) {
                break missingId;
            }

            id = R.id.tv_tea_qualifies;
            TextView tvTeaQualifies = rootView.findViewById(id);
            if (tvTeaQualifies == null) {
                break missingId;
            }

            id = R.id.tv_teach_age;
            TextView tvTeachAge = rootView.findViewById(id);
            if (tvTeachAge == null) {
                break missingId;
            }

            id = R.id.tv_teach_hour;
            TextView tvTeachHour = rootView.findViewById(id);
            if (tvTeachHour == null) {
                break missingId;
            }

            // Reached only when every check passed. The cast of rootView to RelativeLayout still
            // throws a ClassCastException if bind is called on a root of another class, even
            // though all children were found.
            return new ActivityPersonalHomePageBinding((RelativeLayout) rootView, headLayout,
                ivBack, ivBrief, ivCover, ivFeatures, ivGender, ivIntroduce, ivNationalFlag,
                ivPlay, ivUserAvatar, layout, layoutBg, layoutBrief, layoutFeatures,
                layoutNationality, layoutQualifies, layoutScrollView, layoutTeaAge, layoutTeaHour,
                layoutUserAvatar, lineBreakLayout, rvQualifies, teaAge, titleBar, tvBrief,
                tvBriefContent, tvName, tvNationality, tvNationalityTip, tvReseration, tvSelfIntro,
                tvSelfIntroContent, tvTeaFeatures, tvTeaQualifies, tvTeachAge, tvTeachHour);
        }
        // Reached only through a break. getResourceName returns the full name, for example
        // "com.cyrotec.kidlion:id/iv_back" when ivBack is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException rather than returning null for an
        // unknown id, so concat always gets a string here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBrief;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivFeatures;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivIntroduce;

    @NonNull
    public final ShapeableImageView ivNationalFlag;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ShapeableImageView ivUserAvatar;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ConstraintLayout layoutBg;

    @NonNull
    public final RelativeLayout layoutBrief;

    @NonNull
    public final LinearLayout layoutFeatures;

    @NonNull
    public final LinearLayout layoutNationality;

    @NonNull
    public final RelativeLayout layoutQualifies;

    @NonNull
    public final SlidingDistanceScrollView layoutScrollView;

    @NonNull
    public final LinearLayout layoutTeaAge;

    @NonNull
    public final RoundRelativeLayout layoutTeaHour;

    @NonNull
    public final LinearLayout layoutUserAvatar;

    @NonNull
    public final mFlowLayout lineBreakLayout;

    @NonNull
    public final RecyclerView rvQualifies;

    @NonNull
    public final TextView teaAge;

    @NonNull
    public final TopTitleNewBar titleBar;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvBriefContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNationality;

    @NonNull
    public final TextView tvNationalityTip;

    @NonNull
    public final ImageView tvReseration;

    @NonNull
    public final TextView tvSelfIntro;

    @NonNull
    public final TextView tvSelfIntroContent;

    @NonNull
    public final TextView tvTeaFeatures;

    @NonNull
    public final TextView tvTeaQualifies;

    @NonNull
    public final TextView tvTeachAge;

    @NonNull
    public final TextView tvTeachHour;
}
