/*
 * Holds direct references to the views of activity_setting, whose root must be a
 * RoundLinearLayout. bind looks up all seventeen views by id in a fixed order, and every one of
 * them is required. The first one not found ends binding with a NullPointerException that names
 * its id. inflate inflates without attaching, adds the root to the parent itself when asked, then
 * binds it.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundTextView;
import com.cyrotec.kidlion.view.TopTitleNewBar;

public final class ActivitySettingBinding implements ViewBinding {

    /**
     * Typed as RoundLinearLayout so getRoot needs no cast; bind casts rootView, so a root of any
     * other type makes bind throw ClassCastException.
     */
    private final RoundLinearLayout rootView;

    public final AppCompatTextView atvRecommend;

    public final AppCompatTextView atvVersion;

    public final AppCompatImageView ivNext;

    public final AppCompatImageView ivRecommend;

    public final RelativeLayout layoutRecommend;

    public final RelativeLayout rlPrivacyPolicy;

    public final RelativeLayout rlReport;

    public final RelativeLayout rlUserAgreement;

    public final RelativeLayout rlVersion;

    public final TopTitleNewBar titleBar;

    public final TextView tvAccountCancellation;

    public final RoundTextView tvExit;

    public final AppCompatTextView tvGuserAgreement;

    public final AppCompatTextView tvPrivacyPolicy;

    public final TextView tvRecommendTip;

    public final AppCompatTextView tvReport;

    public final TextView tvVersion;

    private ActivitySettingBinding(RoundLinearLayout rootView,
            AppCompatTextView atvRecommend, AppCompatTextView atvVersion,
            AppCompatImageView ivNext, AppCompatImageView ivRecommend,
            RelativeLayout layoutRecommend, RelativeLayout rlPrivacyPolicy,
            RelativeLayout rlReport, RelativeLayout rlUserAgreement,
            RelativeLayout rlVersion, TopTitleNewBar titleBar,
            TextView tvAccountCancellation, RoundTextView tvExit,
            AppCompatTextView tvGuserAgreement, AppCompatTextView tvPrivacyPolicy,
            TextView tvRecommendTip, AppCompatTextView tvReport,
            TextView tvVersion) {
        this.rootView = rootView;
        this.atvRecommend = atvRecommend;
        this.atvVersion = atvVersion;
        this.ivNext = ivNext;
        this.ivRecommend = ivRecommend;
        this.layoutRecommend = layoutRecommend;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlReport = rlReport;
        this.rlUserAgreement = rlUserAgreement;
        this.rlVersion = rlVersion;
        this.titleBar = titleBar;
        this.tvAccountCancellation = tvAccountCancellation;
        this.tvExit = tvExit;
        this.tvGuserAgreement = tvGuserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRecommendTip = tvRecommendTip;
        this.tvReport = tvReport;
        this.tvVersion = tvVersion;
    }

    @Override
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root in the hierarchy.
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the layout's root rather than
        // the parent, so bind searches the new layout; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // Always holds the id currently being looked up, so after a break it still names the view
        // that was missing.
        int id;
        // Any break missingId skips the return and lands on the throw after the block, so each
        // lookup needs only one null check. Example: if rl_report is absent, the seven earlier
        // lookups succeed, id is R.id.rl_report when the break fires, and the message names
        // rl_report.
        missingId: {
            id = R.id.atv_recommend;
            AppCompatTextView atvRecommend = rootView.findViewById(id);
            if (atvRecommend == null) {
                break missingId;
            }

            id = R.id.atv_version;
            AppCompatTextView atvVersion = rootView.findViewById(id);
            if (atvVersion == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_recommend;
            AppCompatImageView ivRecommend = rootView.findViewById(id);
            if (ivRecommend == null) {
                break missingId;
            }

            id = R.id.layout_recommend;
            RelativeLayout layoutRecommend = rootView.findViewById(id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.rl_privacy_policy;
            RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.rl_report;
            RelativeLayout rlReport = rootView.findViewById(id);
            if (rlReport == null) {
                break missingId;
            }

            id = R.id.rl_user_agreement;
            RelativeLayout rlUserAgreement = rootView.findViewById(id);
            if (rlUserAgreement == null) {
                break missingId;
            }

            id = R.id.rl_version;
            RelativeLayout rlVersion = rootView.findViewById(id);
            if (rlVersion == null) {
                break missingId;
            }

            // Unlike activity_setting1, where only the title bar is checked, here the title bar is
            // just one of the seventeen required views.
            id = R.id.title_bar;
            TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_account_cancellation;
            TextView tvAccountCancellation = rootView.findViewById(id);
            if (tvAccountCancellation == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            RoundTextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_guser_agreement;
            AppCompatTextView tvGuserAgreement = rootView.findViewById(id);
            if (tvGuserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_recommend_tip;
            TextView tvRecommendTip = rootView.findViewById(id);
            if (tvRecommendTip == null) {
                break missingId;
            }

            id = R.id.tv_report;
            AppCompatTextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed; the arguments follow the order of
            // the private constructor's parameters.
            return new ActivitySettingBinding((RoundLinearLayout) rootView, atvRecommend, atvVersion,
                    ivNext, ivRecommend, layoutRecommend, rlPrivacyPolicy, rlReport,
                    rlUserAgreement, rlVersion, titleBar, tvAccountCancellation, tvExit,
                    tvGuserAgreement, tvPrivacyPolicy, tvRecommendTip, tvReport, tvVersion);
        }
        // getResourceName gives the id's package:type/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
