/*
 * Bottom sheet asking the user to confirm a booking, with wording chosen by the is24H flag.
 * onCreate finds the four text views, wires cancel and confirm, then calls initView to fill the
 * texts. With is24H set, initView shows a longer warning and highlights the date inside a
 * sentence. Otherwise it shows a shorter notice and puts the date on a second line. Cancel only
 * dismisses; confirm dismisses and afterwards calls onSelectConfirm.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;

public class ReservationPopup extends BottomPopupView implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTip;
    private TextView tvDate;

    private MomentActionListener actionListener;
    private Context mContext;
    private boolean is24H;
    private String mDate;

    public ReservationPopup(@NonNull Context context, boolean is24H, String date, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.mContext = context;
        this.is24H = is24H;
        this.mDate = date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTip = findViewById(R.id.tv_tip);
        tvDate = findViewById(R.id.tv_date);

        initClick();

        initView();
    }

    private void initView() {

        // Highlighting uses a ForegroundColorSpan in color_ff506c over fixed character ranges, so
        // any edit to the literals must recheck the offsets.
        if (is24H) {
            SpannableStringBuilder message = new SpannableStringBuilder("当前预约距课程开始不足24小时,预约完成后,即使取消预约也将会消耗1课时或1次取消机会,请您预约后不要轻易取消!");
            // Offsets 22 to 43 cover the clause from "即使" up to the comma after "机会", not
            // including that comma, because the end index is exclusive.
            message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff506c)), 22, 43, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTip.setText(message);

            String content = "是否继续预约\n"+mDate+"的课程";
            SpannableStringBuilder messageDate = new SpannableStringBuilder(content);

            // The prefix "是否继续预约\n" is 7 characters, so for a date that does not occur inside it,
            // i is 7. For example, a 5-character date gets a span from 7 to 12. An empty date
            // gives i of 0 and an empty span.
            int i = content.indexOf(mDate);

            // The span ends at i plus the date length, so only the inserted date is coloured and
            // the trailing text is not.
            messageDate.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff506c)), i, i+mDate.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDate.setText(messageDate);

            tvCancel.setText("暂不预约");
            tvConfirm.setText("确认预约");
        } else {
            SpannableStringBuilder message = new SpannableStringBuilder("老师备课辛苦，约课后请不要轻易取消,\n如需取消需提前24小时哟！");
            // Offsets 24 to 30 cover "提前24小时"; the newline at index 18 counts as one character.
            message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff506c)), 24, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTip.setText(message);

            // No span is applied here, so the date appears in the default text colour.
            tvDate.setText("是否确认预约以下时间？\n"+mDate);
            tvCancel.setText("取消");
            tvConfirm.setText("确定");
        }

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
                // onSelectConfirm is called without a null check, so the constructor needs a
                // non-null listener.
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
        return R.layout.reservation_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        void onSelectConfirm();
    }
}
