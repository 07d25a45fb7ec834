/*
 * Centered notice with a single acknowledge button and no listener. onCreate binds tv_good to
 * onClick, which only dismisses the dialog, so the caller is not told about the tap.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public class NotEnterClassroomPopup extends CenterPopupView implements View.OnClickListener{

    private RoundTextView tvGood;


    public NotEnterClassroomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // tv_good must be a RoundTextView in the layout, since the field's type drives the cast
        // from findViewById.
        tvGood = findViewById(R.id.tv_good);

        initClick();

    }

    private void initClick() {

        tvGood.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == tvGood) {
            // Empty callback, so nothing runs after the dialog closes.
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
        return R.layout.not_enter_classroom_popup;
    }
}
