/*
 * Shows a centered dialog with two labels. onCreate finds both labels and routes their clicks to
 * onClick. Tapping the exit label closes the popup and then calls the caller's logOut.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

public class AccountCancellationPopup extends CenterPopupView implements View.OnClickListener {

    private TextView tvExit;
    private TextView tvCancellation;
    private Context mContext;
    private MomentActionListener actionListener;

    public AccountCancellationPopup(Context context, MomentActionListener actionListener) {
        super(context);
        mContext = context;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvExit = findViewById(R.id.tv_exit);
        tvCancellation = findViewById(R.id.tv_cancellation);

        initClick();
    }

    private void initClick() {
        tvExit.setOnClickListener(this);
        tvCancellation.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The tapped view is matched by identity against the stored labels. The cancellation
        // branch only closes the dialog and reports nothing to the listener.
        if (view == tvExit) {

            dismissWith(() -> actionListener.logOut());
        } else if (view == tvCancellation) {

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
        return R.layout.account_cancellation_popup;
    }

    /**
     * The caller supplies this callback. logOut runs only after the popup has finished closing,
     * not before.
     */
    public interface MomentActionListener {
        void logOut();
    }

}
