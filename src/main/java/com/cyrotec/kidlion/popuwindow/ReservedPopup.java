/*
 * Shows a centered XPopup dialog inflated from reserved_popup, whose cancel image closes it. The
 * library inflates the layout named by getImplLayoutId before onCreate looks up that image and
 * attaches the click handler.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;

/**
 * Centered popup built from R.layout.reserved_popup. Its only action is closing itself when the
 * tv_cancel image is tapped.
 */
public class ReservedPopup extends CenterPopupView implements View.OnClickListener {

    private ImageView tvCancel;
    private Context mContext;

    public ReservedPopup(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // This lookup runs after super.onCreate, once the layout from getImplLayoutId is in place;
        // earlier, tv_cancel could not be found.
        tvCancel = (ImageView) findViewById(R.id.tv_cancel);
        initClick();
    }

    private void initClick() {
        tvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v == tvCancel) {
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
        return R.layout.reserved_popup;
    }

}
