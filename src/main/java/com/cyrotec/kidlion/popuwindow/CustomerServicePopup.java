/*
 * Bottom sheet offering a phone action and a cancel button. onCreate binds both views to this
 * popup as click listener, and onClick tells them apart by reference. Phone dismisses the sheet
 * and then calls the listener's onPhone; cancel only dismisses.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

public class CustomerServicePopup extends BottomPopupView implements View.OnClickListener {

    private RoundLinearLayout tvPhone;
    private TextView tvCancel;
    private MomentActionListener actionListener;


    public CustomerServicePopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // tv_phone is assigned to a RoundLinearLayout field, so the layout must declare it with
        // that type or the cast fails.
        tvPhone = findViewById(R.id.tv_phone);
        tvCancel = findViewById(R.id.tv_cancel);

        tvPhone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == tvPhone) {
            // The listener runs only after the dismissal completes, and is skipped when none was
            // given.
            dismissWith(() -> {
                if (actionListener != null) {
                    actionListener.onPhone();
                }
            });

        } else if (v == tvCancel) {
            // Empty callback, so cancel only closes the sheet.
            dismissWith(() -> {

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

        return R.layout.customer_service_tip_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        /**
         * Called after the sheet has closed following a tap on tv_phone.
         */
        void onPhone();
    }
}
