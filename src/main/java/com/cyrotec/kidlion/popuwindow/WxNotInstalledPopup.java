/*
 * Centered popup from wx_not_installed_popup that shows a phone number and an email address. It
 * lets the user copy either one to the clipboard, call the number, or close the popup. onCreate
 * binds the views, underlines both text fields and wires four click targets into onClick, which
 * picks the action by comparing the clicked view. The copy actions leave the popup open, while
 * calling and tv_roger dismiss it first.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

public class WxNotInstalledPopup extends CenterPopupView implements View.OnClickListener {

    private ImageView mTelephoneCopy;
    private ImageView mEmailCopy;
    /**
     * Used to get the system clipboard service when copying.
     */
    private Context mContext;
    private TextView mRoger;
    private TextView mPhone;
    private TextView mMailbox;

    public WxNotInstalledPopup(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mTelephoneCopy = (ImageView) findViewById(R.id.iv_telephone_copy);
        mEmailCopy = (ImageView) findViewById(R.id.iv_email_copy);
        mRoger = (TextView) findViewById(R.id.tv_roger);
        mPhone = (TextView) findViewById(R.id.tv_phone);
        mMailbox = (TextView) findViewById(R.id.tv_mailbox);
        // setFlags sets the paint flags to exactly the underline flag, so any flags the paint held
        // before are replaced.
        mPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mMailbox.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initClick();
    }

    private void initClick() {
        mTelephoneCopy.setOnClickListener(this);
        mEmailCopy.setOnClickListener(this);
        mRoger.setOnClickListener(this);
        // mMailbox gets no listener, so the email text is not clickable; only its copy icon acts
        // on it.
        mPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v == mTelephoneCopy) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has a null label and carries the phone text exactly as displayed, spaces
            // included.
            ClipData clipData = ClipData.newPlainText(null, mPhone.getText().toString());
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast("复制成功");
        } else if (v == mEmailCopy) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, mMailbox.getText().toString());
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToast("复制成功");
        } else if (v == mRoger) {
            dismissWith(() -> {

            });
        } else if (v == mPhone) {
            dismissWith(() -> {
                // Spaces are stripped before dialing, so "400 123 4567" becomes "4001234567".
                String phoneNum = mPhone.getText().toString().replaceAll(" ", "").trim();
                AppUtil.openCall(phoneNum);
            });
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.wx_not_installed_popup;
    }

}
