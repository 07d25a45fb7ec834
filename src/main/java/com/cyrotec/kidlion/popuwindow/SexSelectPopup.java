/*
 * Bottom sheet built from sex_select_popup that lets the user pick boy or girl and reports the
 * choice through MomentActionListener. onCreate binds the three text views and sends their clicks
 * to onClick. Each choice first dismisses the popup and only then, in the dismiss callback, calls
 * onSex with 1 for tv_boy or 2 for tv_girl. Cancel closes the popup without any callback.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;

public class SexSelectPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * May be null; every onSex call checks for null, so without a listener a choice just closes
     * the popup.
     */
    private MomentActionListener actionListener;
    private TextView tvBoy, tvGirl;
    private TextView tvCancel;

    public SexSelectPopup(Context context, MomentActionListener actionListener1) {
        super(context);
        this.actionListener = actionListener1;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvBoy = (TextView) findViewById(R.id.tv_boy);
        tvGirl = (TextView) findViewById(R.id.tv_girl);
        tvCancel=(TextView) findViewById(R.id.tv_cancel);
        initClick();
    }

    private void initClick() {
        tvBoy.setOnClickListener(this);
        tvGirl.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v == tvCancel) {
            dismissWith(() -> {

            });
        }else if(v==tvBoy){
            dismissWith(() -> {

                // The listener runs inside the dismiss callback, so it sees the popup already
                // closed.
                if (actionListener != null) {
                    actionListener.onSex(1);
                }
            });
        } else if(v==tvGirl){
            dismissWith(() -> {

                if (actionListener != null) {
                    actionListener.onSex(2);
                }
            });
        }
    }


    public interface MomentActionListener {


        void onSex(int Sex);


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
        return R.layout.sex_select_popup;
    }

}
