/*
 * Anchored popup listing nine reason labels. onCreate looks up the nine labels and registers this
 * class as their click handler. onClick finds which label was tapped, closes the popup and then
 * passes that label's displayed text to onReason. The reason string comes straight from the layout
 * text, so editing the layout changes what the listener receives.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyrotec.kidlion.R;

/**
 * 取消原因
 */
public class CancelCurriculumPopup extends AttachPopupView implements View.OnClickListener {

    /**
     * Each reason label has its own field, and each must exist in cancel_curriculum_popup.
     * Otherwise findViewById returns null and initClick fails with a NullPointerException.
     */
    private TextView tvReason1;
    private TextView tvReason2;
    private TextView tvReason3;
    private TextView tvReason4;
    private TextView tvReason5;
    private TextView tvReason6;
    private TextView tvReason7;
    private TextView tvReason8;
    private TextView tvReason9;
    private MomentActionListener actionListener;

    public CancelCurriculumPopup(Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvReason1 = findViewById(R.id.tv_reason1);
        tvReason2 = findViewById(R.id.tv_reason2);
        tvReason3 = findViewById(R.id.tv_reason3);
        tvReason4 = findViewById(R.id.tv_reason4);
        tvReason5 = findViewById(R.id.tv_reason5);
        tvReason6 = findViewById(R.id.tv_reason6);
        tvReason7 = findViewById(R.id.tv_reason7);
        tvReason8 = findViewById(R.id.tv_reason8);
        tvReason9 = findViewById(R.id.tv_reason9);

        initClick();
    }

    private void initClick() {
        tvReason1.setOnClickListener(this);
        tvReason2.setOnClickListener(this);
        tvReason3.setOnClickListener(this);
        tvReason4.setOnClickListener(this);
        tvReason5.setOnClickListener(this);
        tvReason6.setOnClickListener(this);
        tvReason7.setOnClickListener(this);
        tvReason8.setOnClickListener(this);
        tvReason9.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity, so a tap on any view other than the nine labels does
        // nothing. The label text is read when the callback runs after dismissal, not at tap time.
        if (view == tvReason1) {
            dismissWith(() -> actionListener.onReason(tvReason1.getText().toString()));
        } else if (view == tvReason2) {
            dismissWith(() -> actionListener.onReason(tvReason2.getText().toString()));
        } else if (view == tvReason3) {
            dismissWith(() -> actionListener.onReason(tvReason3.getText().toString()));
        } else if (view == tvReason4) {
            dismissWith(() -> actionListener.onReason(tvReason4.getText().toString()));
        } else if (view == tvReason5) {
            dismissWith(() -> actionListener.onReason(tvReason5.getText().toString()));
        } else if (view == tvReason6) {
            dismissWith(() -> actionListener.onReason(tvReason6.getText().toString()));
        } else if (view == tvReason7) {
            dismissWith(() -> actionListener.onReason(tvReason7.getText().toString()));
        } else if (view == tvReason8) {
            dismissWith(() -> actionListener.onReason(tvReason8.getText().toString()));
        } else if (view == tvReason9) {
            dismissWith(() -> actionListener.onReason(tvReason9.getText().toString()));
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
        return R.layout.cancel_curriculum_popup;
    }

    /**
     * onReason receives the exact text of the tapped label, including any whitespace or line
     * breaks it contains.
     */
    public interface MomentActionListener {
        void onReason(String reason);
    }

}
