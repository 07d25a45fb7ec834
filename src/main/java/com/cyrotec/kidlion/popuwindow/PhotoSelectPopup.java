/*
 * Bottom sheet with camera, album and cancel choices. onCreate binds all three views to this
 * popup. onClick compares views by reference, dismisses the sheet, and after dismissal calls
 * onCamera or onAlbum depending on the view; cancel calls nothing. Both listener calls are skipped
 * when no listener was given, so with a null listener every choice simply closes the sheet.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;

public class PhotoSelectPopup extends BottomPopupView implements View.OnClickListener {

    private TextView tvCamera;
    private TextView tvAlbum;
    private TextView tvCancel;

    private MomentActionListener actionListener;


    public PhotoSelectPopup(@NonNull Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvCamera = findViewById(R.id.tv_camera);
        tvAlbum = findViewById(R.id.tv_album);
        tvCancel = findViewById(R.id.tv_cancel);

        initClick();

    }

    private void initClick() {
        tvCamera.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == tvCancel) {
            // Cancel passes an empty callback, so the listener hears nothing about it.
            dismissWith(() -> {});
        }else if (v == tvCamera) {
            // onCamera runs only after the sheet has finished closing.
            dismissWith(() -> {
                if (actionListener != null) {
                    actionListener.onCamera();
                }
            });
        } else if (v == tvAlbum) {
            dismissWith(() -> {
                if (actionListener != null) {
                    actionListener.onAlbum();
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
        return R.layout.photo_select_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        /**
         * Called after the sheet closes following a tap on tv_camera.
         */
        void onCamera();
        /**
         * Called after the sheet closes following a tap on tv_album.
         */
        void onAlbum();
    }
}
