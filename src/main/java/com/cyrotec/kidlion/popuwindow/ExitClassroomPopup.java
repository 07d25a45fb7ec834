/*
 * Centered confirmation dialog with cancel and confirm buttons. onCreate binds both buttons to
 * this popup's onClick, which compares the clicked view by reference. Cancel just dismisses.
 * Confirm dismisses and, once the dialog has closed, calls onSelectConfirm on the listener passed
 * to the constructor.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

public class ExitClassroomPopup extends CenterPopupView implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    private MomentActionListener actionListener;
    private Context mContext;


    /**
     * actionListener is used without a null check on confirm, so callers must pass a non-null
     * listener.
     */
    public ExitClassroomPopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        initClick();

        initView();
    }

    private void initClick() {

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            // Empty callback, so cancelling only closes the dialog and notifies nobody.
            dismissWith(() -> {

            });
        } else if (v == tvConfirm) {
            dismissWith(() -> {
                actionListener.onSelectConfirm();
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

    private void initView() {



    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.exit_classroom_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        /**
         * Called once per confirm tap, after the dialog has closed.
         */
        void onSelectConfirm();
    }
}
