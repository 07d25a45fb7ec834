/*
 * Popup attached to an anchor view offering three choices, each reporting an integer code to the
 * listener. A tap dismisses the popup and then calls onReason with that code. Every dismissal,
 * including these, also calls onClose from onDismiss.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyrotec.kidlion.R;

public class GenderPopup extends AttachPopupView implements View.OnClickListener {

    private TextView tvAll;
    private TextView tvMale;
    private TextView tvFemale;

    private MomentActionListener actionListener;

    public GenderPopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvAll = findViewById(R.id.tv_all);
        tvMale = findViewById(R.id.tv_male);
        tvFemale = findViewById(R.id.tv_female);

        initClick();
    }

    private void initClick() {
        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        tvAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes are fixed: tv_all sends 0, tv_male sends 100 and tv_female sends 200, so a
        // listener matching on them must use these values.
        if (v == tvAll) {
            dismissWith(() -> {
                // onReason is called without a null check, so the constructor needs a non-null
                // listener for taps to work.
                actionListener.onReason(0);
            });
        } else if (v == tvMale) {
            dismissWith(() -> {
                actionListener.onReason(100);
            });
        } else if (v == tvFemale) {
            dismissWith(() -> {
                actionListener.onReason(200);
            });
        }
    }

    @Override
    protected void onDismiss() {
        // Runs on every dismissal, whether it follows a pick or not, so onClose also arrives after
        // onReason-triggering taps.
        if (actionListener != null)
            actionListener.onClose();
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.gender_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        void onClose();
        /**
         * gender receives one of 0, 100 or 200 from onClick.
         */
        void onReason(int gender);
    }
}
