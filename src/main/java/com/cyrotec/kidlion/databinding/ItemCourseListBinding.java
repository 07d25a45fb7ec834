/*
 * Holds typed references to the views of the item_course_list row, whose root is a RelativeLayout.
 * bind looks each child up by id in a fixed order and builds the binding only when all fifteen are
 * found; the first absent id ends the lookup and is reported by resource name in a
 * NullPointerException. The inflate overloads create the layout detached and go through bind, so
 * every field of an instance is non-null.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.NumberTextView;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * 课程列表
 */
public final class ItemCourseListBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object that was passed to bind as rootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final LinearLayout layoutMoneyIc;

    @NonNull
    public final RelativeLayout layoutPrice;

    @NonNull
    public final TextView tvDes;

    /**
     * tvLabel through tvLabel3 and tvPanicBuying use the project's RoundTextView, and tvMoneyIc
     * and tvPrice use NumberTextView; bind assigns each lookup to exactly these types.
     */
    @NonNull
    public final RoundTextView tvLabel;

    @NonNull
    public final RoundTextView tvLabel1;

    @NonNull
    public final RoundTextView tvLabel2;

    @NonNull
    public final RoundTextView tvLabel3;

    @NonNull
    public final TextView tvLimitedTime;

    @NonNull
    public final NumberTextView tvMoneyIc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RoundTextView tvPanicBuying;

    @NonNull
    public final NumberTextView tvPrice;

    @NonNull
    public final TextView tvScript;

    @NonNull
    public final TextView tvSubsidy;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private ItemCourseListBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ShapeableImageView ivBg, @NonNull LinearLayout layoutMoneyIc,
                                  @NonNull RelativeLayout layoutPrice, @NonNull TextView tvDes, @NonNull RoundTextView tvLabel,
                                  @NonNull RoundTextView tvLabel1, @NonNull RoundTextView tvLabel2,
                                  @NonNull RoundTextView tvLabel3, @NonNull TextView tvLimitedTime,
                                  @NonNull NumberTextView tvMoneyIc, @NonNull TextView tvName,
                                  @NonNull RoundTextView tvPanicBuying, @NonNull NumberTextView tvPrice,
                                  @NonNull TextView tvScript, @NonNull TextView tvSubsidy) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.layoutMoneyIc = layoutMoneyIc;
        this.layoutPrice = layoutPrice;
        this.tvDes = tvDes;
        this.tvLabel = tvLabel;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLimitedTime = tvLimitedTime;
        this.tvMoneyIc = tvMoneyIc;
        this.tvName = tvName;
        this.tvPanicBuying = tvPanicBuying;
        this.tvPrice = tvPrice;
        this.tvScript = tvScript;
        this.tvSubsidy = tvSubsidy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed while attachToRoot is false so the inflater can build the root's
        // layout params; adding the view is left to addView below.
        View root = inflater.inflate(R.layout.item_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCourseListBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id set to the view being sought, which
        // skips construction.
        missingId:
        {
            // Lookups run in this order, so when several ids are missing only the first one is
            // named in the error.
            id = R.id.iv_bg;
            ShapeableImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            // The generic findViewById result is cast to the declared type, so a view of another
            // class under this id throws ClassCastException instead of reaching the missing-id
            // path.
            id = R.id.layout_money_ic;
            LinearLayout layoutMoneyIc = rootView.findViewById(id);
            if (layoutMoneyIc == null) {
                break missingId;
            }

            id = R.id.layout_price;
            RelativeLayout layoutPrice = rootView.findViewById(id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            // The four label views are checked as tv_label, tv_label1, tv_label2 and tv_label3; a
            // gap in that sequence fails at the first absent one.
            id = R.id.tv_label;
            RoundTextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_label1;
            RoundTextView tvLabel1 = rootView.findViewById(id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tv_label2;
            RoundTextView tvLabel2 = rootView.findViewById(id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tv_label3;
            RoundTextView tvLabel3 = rootView.findViewById(id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tv_limited_time;
            TextView tvLimitedTime = rootView.findViewById(id);
            if (tvLimitedTime == null) {
                break missingId;
            }

            id = R.id.tv_money_ic;
            NumberTextView tvMoneyIc = rootView.findViewById(id);
            if (tvMoneyIc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_panic_buying;
            RoundTextView tvPanicBuying = rootView.findViewById(id);
            if (tvPanicBuying == null) {
                break missingId;
            }

            id = R.id.tv_price;
            NumberTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_script;
            TextView tvScript = rootView.findViewById(id);
            if (tvScript == null) {
                break missingId;
            }

            // Last of the fifteen checks; passing it means every field can be filled.
            id = R.id.tv_subsidy;
            TextView tvSubsidy = rootView.findViewById(id);
            if (tvSubsidy == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so a root of another class throws
            // ClassCastException here even after every child was found.
            return new ItemCourseListBinding((RelativeLayout) rootView, ivBg, layoutMoneyIc, layoutPrice, tvDes,
                    tvLabel, tvLabel1, tvLabel2, tvLabel3, tvLimitedTime, tvMoneyIc, tvName, tvPanicBuying,
                    tvPrice, tvScript, tvSubsidy);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
