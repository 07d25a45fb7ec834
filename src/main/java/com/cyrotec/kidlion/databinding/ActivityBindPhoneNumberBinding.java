/*
 * View binding for the activity_bind_phone_number layout: it holds a RelativeLayout root and
 * eleven required child views of edit text, image, rounded container and text types. inflate
 * creates the view tree and hands it to bind. bind resolves every child by id before the
 * constructor stores them in final fields, so a built instance has no null view. Lookups stop at
 * the first missing id and report it by resource name.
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
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ActivityBindPhoneNumberBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to RelativeLayout, so the layout root
     * must be one.
     */
    private final RelativeLayout rootView;

    public final EditText etCode;

    public final EditText etPhone;

    public final ImageView ivBack;

    public final ImageView ivClearImage;

    public final ImageView ivLogin;

    public final RoundRelativeLayout rllCode;

    public final RoundLinearLayout rllPhone;

    /**
     * tvArea and tvCode are typed as RoundTextView; findViewById takes that type from the
     * assignment, so a view of another class under these ids fails with ClassCastException inside
     * bind.
     */
    public final RoundTextView tvArea;

    public final RoundTextView tvCode;

    public final TextView tvCodeTips;

    public final TextView tvTips;

    private ActivityBindPhoneNumberBinding(RelativeLayout rootView, EditText etCode, EditText etPhone,
            ImageView ivBack, ImageView ivClearImage, ImageView ivLogin, RoundRelativeLayout rllCode,
            RoundLinearLayout rllPhone, RoundTextView tvArea, RoundTextView tvCode, TextView tvCodeTips,
            TextView tvTips) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivClearImage = ivClearImage;
        this.ivLogin = ivLogin;
        this.rllCode = rllCode;
        this.rllPhone = rllPhone;
        this.tvArea = tvArea;
        this.tvCode = tvCode;
        this.tvCodeTips = tvCodeTips;
        this.tvTips = tvTips;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static ActivityBindPhoneNumberBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added to parent afterwards only when asked;
        // passing true with a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.activity_bind_phone_number, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityBindPhoneNumberBinding bind(View rootView) {
        // Each lookup reassigns id before searching, so after a failed check id names exactly the
        // absent view; for example a missing iv_login leaves id at R.id.iv_login while the five
        // views before it were found.
        int id = R.id.et_code;
        EditText etCode = rootView.findViewById(id);

        if (etCode != null) {
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);

            if (etPhone != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(id);

                if (ivBack != null) {
                    id = R.id.iv_clear_image;
                    ImageView ivClearImage = rootView.findViewById(id);

                    if (ivClearImage != null) {
                        id = R.id.iv_login;
                        ImageView ivLogin = rootView.findViewById(id);

                        if (ivLogin != null) {
                            id = R.id.rll_code;
                            RoundRelativeLayout rllCode = rootView.findViewById(id);

                            if (rllCode != null) {
                                id = R.id.rll_phone;
                                RoundLinearLayout rllPhone = rootView.findViewById(id);

                                if (rllPhone != null) {
                                    id = R.id.tv_area;
                                    RoundTextView tvArea = rootView.findViewById(id);

                                    if (tvArea != null) {
                                        id = R.id.tv_code;
                                        RoundTextView tvCode = rootView.findViewById(id);

                                        if (tvCode != null) {
                                            id = R.id.tv_code_tips;
                                            TextView tvCodeTips = rootView.findViewById(id);

                                            if (tvCodeTips != null) {
                                                id = R.id.tv_tips;
                                                TextView tvTips = rootView.findViewById(id);

                                                if (tvTips != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the constructor receives them in the order the
                                                    // fields are declared.
                                                    return new ActivityBindPhoneNumberBinding((RelativeLayout) rootView, etCode, etPhone, ivBack, ivClearImage, ivLogin, rllCode, rllPhone, tvArea, tvCode, tvCodeTips, tvTips);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its resource name for the message; the thrown
        // type is the unchecked NullPointerException, so callers need no try block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
