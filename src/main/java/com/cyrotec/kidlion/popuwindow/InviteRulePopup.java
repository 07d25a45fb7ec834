/*
 * Centered dialog that shows caller-supplied rule text in a scrollable view and offers a share
 * button. The constructor stores the text, and onCreate, run after the layout is inflated, puts it
 * into tv_rule. Tapping share dismisses the dialog and then calls onShare if a listener was
 * supplied.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

public class InviteRulePopup extends CenterPopupView implements View.OnClickListener {
    private TextView tvRule;
    private TextView tvShare;
    private InviteRuleActionListener listener;
    private String awardRule;
    private Context mContext;

    public InviteRulePopup(@NonNull Context context, String awardRule, InviteRuleActionListener listener) {
        super(context);
        this.mContext = context;
        this.awardRule = awardRule;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvShare = findViewById(R.id.tv_share);
        tvRule = findViewById(R.id.tv_rule);
        // The text is applied here rather than in the constructor because the views exist only
        // once onCreate runs. Changing awardRule after creation does not update the view.
        tvRule.setText(awardRule);
        // Lets long rule text scroll inside tv_rule instead of being cut off at the view's height.
        tvRule.setMovementMethod(ScrollingMovementMethod.getInstance());
        initClick();
    }

    private void initClick() {
        tvShare.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == tvShare) {
            // onShare waits for dismissal to finish and is skipped for a null listener.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onShare();
                }
            });

        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.invite_rule_popup;
    }

    public interface InviteRuleActionListener {
        void onShare();
    }
}
