/*
 * Centered booking confirmation showing an avatar, a name and a date string supplied by the
 * caller. The constructor stores these values. onCreate finds the views, loads the avatar through
 * ImageLoader with ic_default_head as the placeholder argument, wires the buttons and then fills
 * the texts in initView. Cancel only dismisses; confirm dismisses and afterwards calls
 * onSelectConfirm.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.ImageLoader;
import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public class ReservationNewPopup extends CenterPopupView implements View.OnClickListener{

    /**
     * Despite the tv prefix, the cancel control is an ImageView, and the layout must match that
     * type.
     */
    private ImageView tvCancel;
    private TextView tvTeaName;
    private TextView tvDate;
    private RoundTextView tvConfirm;
    private ShapeableImageView sivUserAvatar;

    private MomentActionListener actionListener;
    private Context mContext;
    private String teaName;
    private String mAvatar;
    private String mDate;


    public ReservationNewPopup(@NonNull Context context, String avatar, String teaName, String date, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.mContext = context;
        this.teaName = teaName;
        this.mAvatar = avatar;
        this.mDate = date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvTeaName = findViewById(R.id.tv_tea_name);
        tvDate = findViewById(R.id.tv_date);
        sivUserAvatar = findViewById(R.id.siv_user_avatar);
        // Loading starts in onCreate because the image view exists only after the layout is
        // inflated. The drawable is passed as the loader's placeholder argument.
        ImageLoader.loadImageWithPlaceholder(sivUserAvatar,mAvatar,R.drawable.ic_default_head);


        initClick();

        // initView runs after the view lookups above, since it writes into tvTeaName and tvDate.
        initView();
    }

    private void initView() {
        tvTeaName.setText(teaName);
        tvDate.setText(mDate);

    }

    private void initClick() {

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        if (v == tvCancel) {
            dismissWith(() -> {
            });
        }else if (v == tvConfirm) {
            dismissWith(() -> {
                // The listener is called without a null check, so confirm needs a non-null
                // listener to work.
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.reservation_new_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        /**
         * Called once per confirm tap, after the dialog has closed.
         */
        void onSelectConfirm();
    }
}
