/*
 * Bottom sheet asking the user to confirm a cancellation, with a warning message chosen by
 * reasonState. onCreate sets the warning text, then wires three clicks. Cancel closes the sheet,
 * confirm closes it and then calls onSelectConfirm, and the rule tips label toggles the rule text
 * between shown and hidden.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * 确认 取消 课程
 */
public class ConfirmCancelCurriculumPopup extends BottomPopupView implements View.OnClickListener {

    private RoundTextView tvCancel;
    private RoundTextView tvConfirm;
    private MomentActionListener actionListener;
    private Context mContext;
    private TextView tvRule; // 规则
    private TextView tvRuleTips; // 规则提示
    private TextView tvReason; // 原因
    /**
     * Values 1 and 2 select the two warnings with a highlighted deduction. Any other value,
     * including 0, shows the plain reminder text.
     */
    private int reasonState;

    public ConfirmCancelCurriculumPopup(Context context, int reasonState, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        mContext = context;
        this.reasonState = reasonState;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvReason = findViewById(R.id.tv_reason);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvRule = findViewById(R.id.tv_rule);
        tvRuleTips = findViewById(R.id.tv_rule_tips);

        if (reasonState == 1) {

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_F23D4D));
            SpannableStringBuilder reason1 = new SpannableStringBuilder("距上课不足3小时，老师已备好课程，取消仍" +
                    "\n将扣除1课时，请谨慎取消。");
            // The offsets count the newline as one character. Indices 22 to 26 are 扣除1课时, and the
            // exclusive end 27 stops before the following comma. If the message is edited without
            // moving the offsets, the wrong characters are highlighted, or setSpan throws when the
            // text becomes shorter than 27.
            reason1.setSpan(colorSpan, 22, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReason.setText(reason1);
        } else if (reasonState == 2) {

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_F23D4D));
            SpannableStringBuilder reason2 = new SpannableStringBuilder("距上课不足24小时，老师已备好课程，" +
                    "\n取消仍将扣除0.5课时，请谨慎取消。");
            // Here the span 23 to 30 covers 扣除0.5课时. The extra digit in 24 moves the start one
            // index later than in the first message, and 0.5 makes the span seven characters long.
            reason2.setSpan(colorSpan, 23, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReason.setText(reason2);
        } else {

            tvReason.setText("老师已为您预留时间，并已备好课程，" +
                    "\n请不要轻易取消哦～");
        }

        initClick();

        initView();
    }

    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvRuleTips.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tvCancel) {

            dismissWith(() -> {
            });
        } else if (view == tvConfirm) {

            dismissWith(() -> actionListener.onSelectConfirm());
        } else if (view == tvRuleTips) {

            // The rule text starts with whatever visibility the layout gives it, and each tap on
            // the tips label flips it.
            if (tvRule.getVisibility() == View.VISIBLE) {
                tvRule.setVisibility(View.GONE);
            } else {
                tvRule.setVisibility(View.VISIBLE);
            }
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
        return R.layout.confirm_cancel_curriculum_popup;
    }

    private void initView() {

    }

    public interface MomentActionListener {
        void onSelectConfirm();
    }

}
