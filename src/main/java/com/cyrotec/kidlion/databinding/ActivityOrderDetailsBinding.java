/*
 * Wraps the order-details screen layout and keeps a direct reference to each view it needs, so
 * callers can read and set those views without searching the tree again. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or passes an
 * existing root straight to bind. bind resolves every id in a fixed order and throws at the first
 * one that is absent. Only when all are found does it call the private constructor, which copies
 * each view into a final field. After that the object holds no other state and does no further
 * work; getRoot returns the top RelativeLayout to display.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is kept private and exposed only through getRoot, which returns
     * the exact RelativeLayout that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field, like every public view field below, is never null once the object exists,
     * because bind throws before construction if any lookup fails. Callers need no null checks.
     */
    @NonNull
    public final ImageView icOrderState;

    @NonNull
    public final ShapeableImageView ivProductBg;

    @NonNull
    public final ImageView ivViewContract;

    @NonNull
    public final RelativeLayout layoutAwaitingPayment;

    @NonNull
    public final RoundRelativeLayout layoutOrderContent;

    @NonNull
    public final RelativeLayout layoutOrderNumber;

    @NonNull
    public final RelativeLayout layoutOrderTips;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTotalPrice;

    @NonNull
    public final TopTitleNewBar titleBar;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final RoundTextView tvCopy;

    @NonNull
    public final TextView tvCouponCost;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final RoundTextView tvImmediatePayment;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderNumberTips;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvOrderTips;

    @NonNull
    public final TextView tvPaymentTime;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvRefundRealPayPrice;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private, so instances come only from bind, which has already checked every argument.
     * Parameters arrive in the order bind passes them, so adding a view means changing the field,
     * this parameter list and the call in bind together.
     */
    private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icOrderState,
            @NonNull ShapeableImageView ivProductBg, @NonNull ImageView ivViewContract,
            @NonNull RelativeLayout layoutAwaitingPayment, @NonNull RoundRelativeLayout layoutOrderContent,
            @NonNull RelativeLayout layoutOrderNumber, @NonNull RelativeLayout layoutOrderTips,
            @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTotalPrice, @NonNull TopTitleNewBar titleBar,
            @NonNull TextView tvActivityName, @NonNull RoundTextView tvCopy, @NonNull TextView tvCouponCost,
            @NonNull TextView tvCreateTime, @NonNull TextView tvCustomerService, @NonNull TextView tvDiscountAmount,
            @NonNull RoundTextView tvImmediatePayment, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderNumberTips, @NonNull TextView tvOrderState, @NonNull TextView tvOrderTips,
            @NonNull TextView tvPaymentTime, @NonNull TextView tvProductTitle,
            @NonNull TextView tvRefundRealPayPrice, @NonNull TextView tvService, @NonNull TextView tvTime,
            @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.icOrderState = icOrderState;
        this.ivProductBg = ivProductBg;
        this.ivViewContract = ivViewContract;
        this.layoutAwaitingPayment = layoutAwaitingPayment;
        this.layoutOrderContent = layoutOrderContent;
        this.layoutOrderNumber = layoutOrderNumber;
        this.layoutOrderTips = layoutOrderTips;
        this.layoutTime = layoutTime;
        this.layoutTotalPrice = layoutTotalPrice;
        this.titleBar = titleBar;
        this.tvActivityName = tvActivityName;
        this.tvCopy = tvCopy;
        this.tvCouponCost = tvCouponCost;
        this.tvCreateTime = tvCreateTime;
        this.tvCustomerService = tvCustomerService;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvImmediatePayment = tvImmediatePayment;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberTips = tvOrderNumberTips;
        this.tvOrderState = tvOrderState;
        this.tvOrderTips = tvOrderTips;
        this.tvPaymentTime = tvPaymentTime;
        this.tvProductTitle = tvProductTitle;
        this.tvRefundRealPayPrice = tvRefundRealPayPrice;
        this.tvService = tvService;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Returns the view to pass to setContentView or add to a container. The return type is
     * narrowed from View to RelativeLayout, matching the cast done in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the layout's root gets no layout params from a
     * container and is not attached anywhere.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it. With a null parent and false, this behaves like the single-argument form.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, so the inflater
        // returns the layout's own root rather than the parent. The parent is still used to build
        // the root's layout params. Attaching by hand on the next lines keeps root pointing at the
        // new view that bind needs.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in turn; findViewById also matches rootView itself.
     * If every lookup succeeds, the views go into a new instance; otherwise the first missing id,
     * in this fixed order, is reported by resource name. Example: if tv_order_state is absent, the
     * nineteen lookups before it succeed and the twentieth fails. The message names tv_order_state
     * even if later ids are also missing.
     */
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labelled block straight to the error lines after
        // it, skipping the return. id is declared outside the block so the value set just before
        // the failing lookup is still readable there.
        missingId:
        {
            // Each step writes id before calling findViewById, so whichever check breaks out, id
            // holds the id that was not found.
            id = R.id.ic_order_state;
            ImageView icOrderState = rootView.findViewById(id);
            if (icOrderState == null) {
                break missingId;
            }

            id = R.id.iv_product_bg;
            // The lookup result is assigned to the declared type with no instanceof test. A view
            // with this id but of another class fails here with ClassCastException instead of
            // reaching the missing-id path.
            ShapeableImageView ivProductBg = rootView.findViewById(id);
            if (ivProductBg == null) {
                break missingId;
            }

            id = R.id.iv_view_contract;
            ImageView ivViewContract = rootView.findViewById(id);
            if (ivViewContract == null) {
                break missingId;
            }

            id = R.id.layout_awaiting_payment;
            RelativeLayout layoutAwaitingPayment = rootView.findViewById(id);
            if (layoutAwaitingPayment == null) {
                break missingId;
            }

            id = R.id.layout_order_content;
            RoundRelativeLayout layoutOrderContent = rootView.findViewById(id);
            if (layoutOrderContent == null) {
                break missingId;
            }

            id = R.id.layout_order_number;
            RelativeLayout layoutOrderNumber = rootView.findViewById(id);
            if (layoutOrderNumber == null) {
                break missingId;
            }

            id = R.id.layout_order_tips;
            RelativeLayout layoutOrderTips = rootView.findViewById(id);
            if (layoutOrderTips == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layout_total_price;
            LinearLayout layoutTotalPrice = rootView.findViewById(id);
            if (layoutTotalPrice == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_activity_name;
            TextView tvActivityName = rootView.findViewById(id);
            if (tvActivityName == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            RoundTextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_coupon_cost;
            TextView tvCouponCost = rootView.findViewById(id);
            if (tvCouponCost == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_discount_amount;
            TextView tvDiscountAmount = rootView.findViewById(id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tv_immediate_payment;
            RoundTextView tvImmediatePayment = rootView.findViewById(id);
            if (tvImmediatePayment == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = rootView.findViewById(id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_number_tips;
            TextView tvOrderNumberTips = rootView.findViewById(id);
            if (tvOrderNumberTips == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            TextView tvOrderState = rootView.findViewById(id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_order_tips;
            TextView tvOrderTips = rootView.findViewById(id);
            if (tvOrderTips == null) {
                break missingId;
            }

            id = R.id.tv_payment_time;
            TextView tvPaymentTime = rootView.findViewById(id);
            if (tvPaymentTime == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = rootView.findViewById(id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_realPayPrice;
            TextView tvRefundRealPayPrice = rootView.findViewById(id);
            if (tvRefundRealPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = rootView.findViewById(id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast requires the tree's
            // root to be a RelativeLayout; any other root type throws ClassCastException here even
            // though all children were found.
            return new ActivityOrderDetailsBinding((RelativeLayout) rootView, icOrderState, ivProductBg,
                    ivViewContract, layoutAwaitingPayment, layoutOrderContent, layoutOrderNumber, layoutOrderTips,
                    layoutTime, layoutTotalPrice, titleBar, tvActivityName, tvCopy, tvCouponCost, tvCreateTime,
                    tvCustomerService, tvDiscountAmount, tvImmediatePayment, tvOrderNumber, tvOrderNumberTips,
                    tvOrderState, tvOrderTips, tvPaymentTime, tvProductTitle, tvRefundRealPayPrice, tvService, tvTime,
                    tvTotalPrice);
        }
        // getResourceName turns the integer id into its full package:type/entry name so the
        // message is readable. It throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name, so code that catches
        // it must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
