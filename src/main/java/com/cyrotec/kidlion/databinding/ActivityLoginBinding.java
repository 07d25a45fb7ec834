/*
 * Wraps the activity_login layout as a RelativeLayout root plus eight required children (an
 * EditText, three ImageViews, a RoundLinearLayout, a RoundTextView and two TextViews), held in
 * final public fields. inflate creates the view tree and hands it to bind. bind resolves the
 * children one at a time in a fixed order and constructs the holder only after all eight resolve.
 * Once the holder is built its references never change, so it stays valid for the life of that
 * view tree.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityLoginBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final EditText etPhone;
    public final ImageView ivBack;
    public final ImageView ivClearImage;
    public final ImageView ivLogin;
    public final RoundLinearLayout rllPhone;
    public final RoundTextView tvArea;
    public final TextView tvCodeTips;
    public final TextView tvTips;

    /**
     * The parameters are positional. The three ImageViews map to ivBack, ivClearImage and ivLogin
     * in that order, and the two TextViews map to tvCodeTips and then tvTips, so reordering the
     * arguments in bind would silently swap views of the same type.
     */
    private ActivityLoginBinding(RelativeLayout relativeLayout, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, RoundLinearLayout roundLinearLayout, RoundTextView roundTextView, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.etPhone = editText;
        this.ivBack = imageView;
        this.ivClearImage = imageView2;
        this.ivLogin = imageView3;
        this.rllPhone = roundLinearLayout;
        this.tvArea = roundTextView;
        this.tvCodeTips = textView;
        this.tvTips = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params derived from
     * a parent.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach (third argument false), so addView below is the
        // only attach; attaching in both places would try to add the same root twice.
        View inflate = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityLoginBinding bind(View view) {
        // Lookups run in field order and stop at the first failure. id is updated before each
        // lookup, so the thrown message names exactly that view. For example, if iv_login is
        // absent, then et_phone, iv_back and iv_clear_image resolve, id becomes R.id.iv_login, and
        // the exception reports it.
        int id = R.id.et_phone;
        EditText editText = (EditText) view.findViewById(R.id.et_phone);
        if (editText != null) {
            id = R.id.iv_back;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
            if (imageView != null) {
                id = R.id.iv_clear_image;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_clear_image);
                if (imageView2 != null) {
                    id = R.id.iv_login;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_login);
                    if (imageView3 != null) {
                        id = R.id.rll_phone;
                        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) view.findViewById(R.id.rll_phone);
                        if (roundLinearLayout != null) {
                            id = R.id.tv_area;
                            RoundTextView roundTextView = (RoundTextView) view.findViewById(R.id.tv_area);
                            if (roundTextView != null) {
                                id = R.id.tv_code_tips;
                                TextView textView = (TextView) view.findViewById(R.id.tv_code_tips);
                                if (textView != null) {
                                    id = R.id.tv_tips;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_tips);
                                    if (textView2 != null) {
                                        // The root is cast to RelativeLayout only here, after
                                        // every child was found, so a root of another type throws
                                        // ClassCastException rather than the missing-view
                                        // exception.
                                        return new ActivityLoginBinding((RelativeLayout) view, editText, imageView, imageView2, imageView3, roundLinearLayout, roundTextView, textView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
