/*
 * Binds the activity_login_selection layout, whose root is a RelativeLayout, to nine typed fields:
 * a CheckBox, an ImageView, a LottieAnimationView, a LinearLayout, three TextViews, a
 * RoundTextView and a RoundLinearLayout. Callers either inflate a fresh tree or pass an existing
 * one to bind, and both paths end in the same bind. That bind makes nine sequential findViewById
 * calls and builds the holder once all of them succeed. Any missing child aborts construction with
 * a NullPointerException that names it, so a partly bound instance never exists.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityLoginSelectionBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CheckBox checkPrivacy;
    public final ImageView ivLogoName;
    public final LottieAnimationView laAw;
    public final LinearLayout layoutAgreement;
    public final TextView tvAgreement;
    public final TextView tvDes;
    public final TextView tvDes1;
    public final RoundTextView tvLogin;
    public final RoundLinearLayout tvWxLogin;

    /**
     * The TextView arguments land in tvAgreement, tvDes and tvDes1 in that order. bind must pass
     * them in the same order, since the types alone cannot catch a swap.
     */
    private ActivityLoginSelectionBinding(RelativeLayout relativeLayout, CheckBox checkBox, ImageView imageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, RoundTextView roundTextView, RoundLinearLayout roundLinearLayout) {
        this.rootView = relativeLayout;
        this.checkPrivacy = checkBox;
        this.ivLogoName = imageView;
        this.laAw = lottieAnimationView;
        this.layoutAgreement = linearLayout;
        this.tvAgreement = textView;
        this.tvDes = textView2;
        this.tvDes1 = textView3;
        this.tvLogin = roundTextView;
        this.tvWxLogin = roundLinearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflate(layoutInflater, null, false): the root is created detached and without
     * layout params supplied by a parent.
     */
    public static ActivityLoginSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params. Attaching happens through
     * addView, which requires viewGroup to be non-null whenever attachToParent is true.
     */
    public static ActivityLoginSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_login_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginSelectionBinding bind(View view) {
        // findViewById searches the given view and its descendants, so these ids only have to be
        // unique within this tree. id tracks the current lookup: if tv_des1 is missing after six
        // successful lookups, id equals R.id.tv_des1 when the throw is reached.
        int id = R.id.check_privacy;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_privacy);
        if (checkBox != null) {
            id = R.id.iv_logo_name;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_logo_name);
            if (imageView != null) {
                id = R.id.la_aw;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.la_aw);
                if (lottieAnimationView != null) {
                    id = R.id.layout_agreement;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_agreement);
                    if (linearLayout != null) {
                        id = R.id.tv_agreement;
                        TextView textView = (TextView) view.findViewById(R.id.tv_agreement);
                        if (textView != null) {
                            id = R.id.tv_des;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_des);
                            if (textView2 != null) {
                                id = R.id.tv_des1;
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_des1);
                                if (textView3 != null) {
                                    id = R.id.tv_login;
                                    RoundTextView roundTextView = (RoundTextView) view.findViewById(R.id.tv_login);
                                    if (roundTextView != null) {
                                        id = R.id.tv_wx_login;
                                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) view.findViewById(R.id.tv_wx_login);
                                        if (roundLinearLayout != null) {
                                            return new ActivityLoginSelectionBinding((RelativeLayout) view, checkBox, imageView, lottieAnimationView, linearLayout, textView, textView2, textView3, roundTextView, roundLinearLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the fully qualified name in package:type/entry form, so the
        // message identifies the view's id entry rather than just its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
