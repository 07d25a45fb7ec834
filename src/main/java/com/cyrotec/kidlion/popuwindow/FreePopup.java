/*
 * Centered dialog with one confirm button. onCreate finds tv_confirm and routes its clicks to
 * onClick, which dismisses the dialog and then calls onConfirm if a listener was supplied. The
 * listener type is InviteRuleActionListener nested in this class, a separate type from the one in
 * InviteRulePopup.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

public class FreePopup extends CenterPopupView implements View.OnClickListener {

    private InviteRuleActionListener listener;
    private Context mContext;
    private TextView tvConfirm;

    public FreePopup(@NonNull Context context, InviteRuleActionListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvConfirm = findViewById(R.id.tv_confirm);

        initClick();
    }

    private void initClick() {
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvConfirm) {
            // onConfirm runs after dismissal completes; with a null listener the button only
            // closes the dialog.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onConfirm();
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
        return R.layout.free_popup;
    }

    public interface InviteRuleActionListener {
        void onConfirm();
    }
}
