/*
 * Binds the view tree of the fragment_home layout to typed fields, so callers reach each child
 * view without their own lookups. The two inflate methods build the tree from the layout resource
 * and, if asked, add it to a parent; both then hand the root to bind. bind finds each required
 * child by ID in a fixed order, stops at the first one it cannot find, and fails with an exception
 * naming that ID. When every lookup succeeds, bind passes the root and all found views to the
 * private constructor. The resulting object holds only final references, and getRoot returns the
 * root as a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.MediumBoldTextView;
import com.cyrotec.kidlion.view.NewNestedScrollView;
import com.cyrotec.kidlion.view.NoNetLayout;
import com.cyrotec.kidlion.view.NumberTextView;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.SimpleHeader;

/**
 * Instances come only from bind, because the constructor is private, so every public field of a
 * returned binding refers to a view that was found. The fields point at the live views, so changes
 * made through them show on screen.
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * Holds the view that bind received, cast to RelativeLayout, so the root of any tree given to
     * bind must be a RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view that bind found under the matching ID; after construction
     * none of them is null.
     */
    public final Banner banner;

    public final Banner bannerFeatures;

    public final RectangleIndicator bannerFeaturesIndicator;

    public final Banner bannerReasons;

    public final Banner bannerTeacherTeam;

    public final RoundRelativeLayout free;

    public final LinearLayout layoutBanner2;

    public final RelativeLayout layoutCommodity;

    public final LinearLayout layoutCountdown;

    public final RoundRelativeLayout layoutCoupon;

    public final LinearLayout layoutCouponCost;

    public final RelativeLayout layoutCouponDec;

    public final RelativeLayout layoutCouponTitle;

    public final LinearLayout layoutFree;

    public final LinearLayout layoutFreeTitle;

    public final RelativeLayout layoutRecyclerView;

    public final LinearLayout layoutSystem;

    public final RelativeLayout layoutTop;

    public final TextView name;

    public final NoNetLayout noData;

    public final RecyclerView recyclerView;

    public final NewNestedScrollView scrollView;

    public final SimpleHeader simpleHeader;

    public final SmartRefreshLayout smartRefresh;

    public final TextView tvBranch;

    public final MediumBoldTextView tvCommodityTips;

    public final MediumBoldTextView tvCoupon;

    public final TextView tvCouponCos;

    public final TextView tvCouponTitle;

    public final TextView tvCouponcost;

    public final TextView tvDes;

    public final TextView tvExpireTime;

    public final TextView tvGoodsMore;

    public final TextView tvHour;

    public final NumberTextView tvMoneyIc;

    public final RoundTextView tvMore;

    public final MediumBoldTextView tvReasons;

    /**
     * Declared as an ImageView even though the name starts with tv; it must match the type bind
     * assigns to it.
     */
    public final ImageView tvRecommend;

    public final TextView tvSecond;

    public final MediumBoldTextView tvTitle;

    public final RoundTextView tvUse;

    /**
     * Holds the child ImageView with ID view, not the root; getRoot returns the root.
     */
    public final ImageView view;

    /**
     * Typed as plain View, so any view class under this ID satisfies bind without a narrowing
     * cast.
     */
    public final View viewStatusBar;

    public final View viewTip;

    public final ViewPager viewpager;

    /**
     * Called only from bind after every lookup succeeded. Its parameter order must match the
     * argument list in bind exactly. To add a child view, add a field, a parameter, an assignment
     * and a lookup plus argument in bind.
     */
    private FragmentHomeBinding(RelativeLayout rootView, Banner banner, Banner bannerFeatures,
                                RectangleIndicator bannerFeaturesIndicator, Banner bannerReasons, Banner bannerTeacherTeam,
                                RoundRelativeLayout free, LinearLayout layoutBanner2, RelativeLayout layoutCommodity,
                                LinearLayout layoutCountdown, RoundRelativeLayout layoutCoupon,
                                LinearLayout layoutCouponCost, RelativeLayout layoutCouponDec,
                                RelativeLayout layoutCouponTitle, LinearLayout layoutFree, LinearLayout layoutFreeTitle,
                                RelativeLayout layoutRecyclerView, LinearLayout layoutSystem,
                                RelativeLayout layoutTop, TextView name, NoNetLayout noData,
                                RecyclerView recyclerView, NewNestedScrollView scrollView,
                                SimpleHeader simpleHeader, SmartRefreshLayout smartRefresh, TextView tvBranch,
                                MediumBoldTextView tvCommodityTips, MediumBoldTextView tvCoupon,
                                TextView tvCouponCos, TextView tvCouponTitle, TextView tvCouponcost, TextView tvDes,
                                TextView tvExpireTime, TextView tvGoodsMore, TextView tvHour,
                                NumberTextView tvMoneyIc, RoundTextView tvMore, MediumBoldTextView tvReasons,
                                ImageView tvRecommend, TextView tvSecond, MediumBoldTextView tvTitle,
                                RoundTextView tvUse, ImageView view, View viewStatusBar, View viewTip,
                                ViewPager viewpager) {
        // Each assignment stores the reference as passed, so the binding and the view hierarchy
        // share the same view objects.
        this.rootView = rootView;
        this.banner = banner;
        this.bannerFeatures = bannerFeatures;
        this.bannerFeaturesIndicator = bannerFeaturesIndicator;
        this.bannerReasons = bannerReasons;
        this.bannerTeacherTeam = bannerTeacherTeam;
        this.free = free;
        this.layoutBanner2 = layoutBanner2;
        this.layoutCommodity = layoutCommodity;
        this.layoutCountdown = layoutCountdown;
        this.layoutCoupon = layoutCoupon;
        this.layoutCouponCost = layoutCouponCost;
        this.layoutCouponDec = layoutCouponDec;
        this.layoutCouponTitle = layoutCouponTitle;
        this.layoutFree = layoutFree;
        this.layoutFreeTitle = layoutFreeTitle;
        this.layoutRecyclerView = layoutRecyclerView;
        this.layoutSystem = layoutSystem;
        this.layoutTop = layoutTop;
        this.name = name;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.simpleHeader = simpleHeader;
        this.smartRefresh = smartRefresh;
        this.tvBranch = tvBranch;
        this.tvCommodityTips = tvCommodityTips;
        this.tvCoupon = tvCoupon;
        this.tvCouponCos = tvCouponCos;
        this.tvCouponTitle = tvCouponTitle;
        this.tvCouponcost = tvCouponcost;
        this.tvDes = tvDes;
        this.tvExpireTime = tvExpireTime;
        this.tvGoodsMore = tvGoodsMore;
        this.tvHour = tvHour;
        this.tvMoneyIc = tvMoneyIc;
        this.tvMore = tvMore;
        this.tvReasons = tvReasons;
        this.tvRecommend = tvRecommend;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.view = view;
        this.viewStatusBar = viewStatusBar;
        this.viewTip = viewTip;
        this.viewpager = viewpager;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same root each call, typed as RelativeLayout through a covariant override of
        // the ViewBinding method.
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params generated from the layout's
        // root attributes, so the caller must supply params when adding it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * a NullPointerException. With attachToParent false, parent may be null or non-null and is
     * used only for layout params.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is requested. LayoutInflater returns the parent rather
        // than the inflated root when asked to attach, and bind needs the inflated root. A
        // non-null parent still lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Attaches the root as the last child of parent, after inflation has already given it
            // params suited to that parent.
            parent.addView(root);
        }
        // Any required ID missing from the layout makes bind throw here, so inflate never returns
        // a partly filled binding.
        return bind(root);
    }

    /**
     * Works on any view tree, inflated here or elsewhere. Each lookup uses findViewById on
     * rootView, which searches rootView and its descendants and returns the first match. Lookups
     * run in the order shown, so when several IDs are missing, only the first in this order is
     * reported.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // Always holds the ID of the lookup most recently tried; when control leaves the labeled
        // block early, that is the ID that was not found.
        int id;
        // The labeled block gives a single exit for every failed lookup. A break jumps past the
        // return to the error code below, while the success path returns from inside the block and
        // never reaches that code.
        missingId: {
            // The ID is stored before the lookup, not after, so a failing lookup leaves it set.
            // For example, if banner is found but banner_features is not, id equals
            // R.id.banner_features when the break runs, and the message names banner_features.
            id = R.id.banner;
            // findViewById infers its result type from the variable. A view that exists under this
            // ID but has an incompatible class throws a ClassCastException at this assignment
            // instead of giving null.
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_features;
            Banner bannerFeatures = rootView.findViewById(R.id.banner_features);
            if (bannerFeatures == null) {
                break missingId;
            }

            id = R.id.banner_features_indicator;
            // Each lookup follows the same pattern: set id, find the view, and break out on null.
            // A new required view should copy all three steps so that failures are still reported
            // under the right ID.
            RectangleIndicator bannerFeaturesIndicator = rootView.findViewById(R.id.banner_features_indicator);
            if (bannerFeaturesIndicator == null) {
                break missingId;
            }

            id = R.id.banner_reasons;
            Banner bannerReasons = rootView.findViewById(R.id.banner_reasons);
            if (bannerReasons == null) {
                break missingId;
            }

            id = R.id.banner_teacher_team;
            Banner bannerTeacherTeam = rootView.findViewById(R.id.banner_teacher_team);
            if (bannerTeacherTeam == null) {
                break missingId;
            }

            id = R.id.free;
            RoundRelativeLayout free = rootView.findViewById(R.id.free);
            if (free == null) {
                break missingId;
            }

            id = R.id.layout_banner2;
            LinearLayout layoutBanner2 = rootView.findViewById(R.id.layout_banner2);
            if (layoutBanner2 == null) {
                break missingId;
            }

            id = R.id.layout_commodity;
            RelativeLayout layoutCommodity = rootView.findViewById(R.id.layout_commodity);
            if (layoutCommodity == null) {
                break missingId;
            }

            id = R.id.layout_countdown;
            LinearLayout layoutCountdown = rootView.findViewById(R.id.layout_countdown);
            if (layoutCountdown == null) {
                break missingId;
            }

            id = R.id.layout_coupon;
            RoundRelativeLayout layoutCoupon = rootView.findViewById(R.id.layout_coupon);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layout_coupon_cost;
            LinearLayout layoutCouponCost = rootView.findViewById(R.id.layout_coupon_cost);
            if (layoutCouponCost == null) {
                break missingId;
            }

            id = R.id.layout_coupon_dec;
            RelativeLayout layoutCouponDec = rootView.findViewById(R.id.layout_coupon_dec);
            if (layoutCouponDec == null) {
                break missingId;
            }

            id = R.id.layout_coupon_title;
            RelativeLayout layoutCouponTitle = rootView.findViewById(R.id.layout_coupon_title);
            if (layoutCouponTitle == null) {
                break missingId;
            }

            id = R.id.layout_free;
            LinearLayout layoutFree = rootView.findViewById(R.id.layout_free);
            if (layoutFree == null) {
                break missingId;
            }

            id = R.id.layout_free_title;
            LinearLayout layoutFreeTitle = rootView.findViewById(R.id.layout_free_title);
            if (layoutFreeTitle == null) {
                break missingId;
            }

            id = R.id.layout_recycler_view;
            RelativeLayout layoutRecyclerView = rootView.findViewById(R.id.layout_recycler_view);
            if (layoutRecyclerView == null) {
                break missingId;
            }

            id = R.id.layout_system;
            LinearLayout layoutSystem = rootView.findViewById(R.id.layout_system);
            if (layoutSystem == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_data;
            NoNetLayout noData = rootView.findViewById(R.id.no_data);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // This and the next two IDs use camelCase resource names, unlike the others; the R
            // constant must match the ID exactly as written in the layout.
            id = R.id.scrollView;
            NewNestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.simpleHeader;
            SimpleHeader simpleHeader = rootView.findViewById(R.id.simpleHeader);
            if (simpleHeader == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.tv_branch;
            TextView tvBranch = rootView.findViewById(R.id.tv_branch);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tv_commodity_tips;
            MediumBoldTextView tvCommodityTips = rootView.findViewById(R.id.tv_commodity_tips);
            if (tvCommodityTips == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            MediumBoldTextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_cos;
            TextView tvCouponCos = rootView.findViewById(R.id.tv_coupon_cos);
            if (tvCouponCos == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = rootView.findViewById(R.id.tv_coupon_title);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_couponcost;
            TextView tvCouponcost = rootView.findViewById(R.id.tv_couponcost);
            if (tvCouponcost == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(R.id.tv_des);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = rootView.findViewById(R.id.tv_expire_time);
            if (tvExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_more;
            TextView tvGoodsMore = rootView.findViewById(R.id.tv_goods_more);
            if (tvGoodsMore == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = rootView.findViewById(R.id.tv_hour);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_money_ic;
            NumberTextView tvMoneyIc = rootView.findViewById(R.id.tv_money_ic);
            if (tvMoneyIc == null) {
                break missingId;
            }

            id = R.id.tv_more;
            RoundTextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_reasons;
            MediumBoldTextView tvReasons = rootView.findViewById(R.id.tv_reasons);
            if (tvReasons == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            // Found as an ImageView, so the view with ID tv_recommend in the layout must be an
            // ImageView or a subclass of it.
            ImageView tvRecommend = rootView.findViewById(R.id.tv_recommend);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(R.id.tv_second);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use;
            RoundTextView tvUse = rootView.findViewById(R.id.tv_use);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.view;
            ImageView view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            // Because the target type is View, this lookup can only fail on a missing ID, never on
            // a class mismatch.
            View viewStatusBar = rootView.findViewById(R.id.view_status_bar);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.view_tip;
            View viewTip = rootView.findViewById(R.id.view_tip);
            if (viewTip == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Last lookup. When it is not null, every required view has been found and control
            // falls through to the constructor call below.
            ViewPager viewpager = rootView.findViewById(R.id.viewpager);
            if (viewpager == null) {
                break missingId;
            }

            // Runs only after all lookups returned non-null. The cast throws a ClassCastException
            // if the root is not a RelativeLayout, even when every child was found. Arguments must
            // stay in constructor parameter order, because several parameters share a type and a
            // swap would still compile.
            return new FragmentHomeBinding((RelativeLayout) rootView, banner, bannerFeatures,
                    bannerFeaturesIndicator, bannerReasons, bannerTeacherTeam, free, layoutBanner2,
                    layoutCommodity, layoutCountdown, layoutCoupon, layoutCouponCost, layoutCouponDec,
                    layoutCouponTitle, layoutFree, layoutFreeTitle, layoutRecyclerView, layoutSystem,
                    layoutTop, name, noData, recyclerView, scrollView, simpleHeader, smartRefresh,
                    tvBranch, tvCommodityTips, tvCoupon, tvCouponCos, tvCouponTitle, tvCouponcost,
                    tvDes, tvExpireTime, tvGoodsMore, tvHour, tvMoneyIc, tvMore, tvReasons, tvRecommend,
                    tvSecond, tvTitle, tvUse, view, viewStatusBar, viewTip, viewpager);
        }
        // Reached only through a break. getResourceName returns the fully qualified name of the
        // failing ID, in package:type/entry form, so the message shows which layout entry is
        // missing. The local String reuses the block label's name, which Java allows because
        // labels are in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException carrying that name, so the call to
        // bind or inflate fails at once rather than a null field failing later when it is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
