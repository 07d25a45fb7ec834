/*
 * Bottom sheet with a date picker whose chosen date is returned to the caller as a formatted
 * string. onCreate finds the container and buttons, then showTime builds the picker and places it
 * in the container. The picker reports each selection to onTimeSelect, which keeps the formatted
 * value in mSelectTime. Submit closes the sheet and passes that stored value to onSelectTime,
 * while cancel just closes it.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvarel.commonlib.utils.DateTimeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.pickerview.picker.TimePicker;
import com.cyrotec.kidlion.view.pickerview.widget.DefaultCenterDecoration;

import java.util.Calendar;
import java.util.Date;

public class BirthDayPopup extends BottomPopupView implements View.OnClickListener, TimePicker.OnTimeSelectListener {

    private TextView tvCancel;
    private TextView tvSubmit;
    private FrameLayout mTimeLayout;
    private MomentActionListener actionListener;
    /**
     * Only onTimeSelect sets this field. If the picker has not reported a date before submit, the
     * listener receives null.
     */
    private String mSelectTime;

    public BirthDayPopup(Context context, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTimeLayout = findViewById(R.id.time_layout);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);

        initClick();

        showTime();
    }

    private void showTime() {
        // These are static fields, so the line width and color apply to every decoration built
        // afterwards, not only to this picker.
        DefaultCenterDecoration.sDefaultLineWidth = 0.1f;
        DefaultCenterDecoration.sDefaultLineColor = getResources().getColor(R.color.color_999999);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts on January 1 (month index 0) twenty-three years before the current year
        // and ends on today, which is also the initially selected date.
        startDate.set(endDate.get(Calendar.YEAR) - 23, 0, 1);
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePicker.Builder builder = new TimePicker.Builder(getContext(), 7, this);
        LinearLayout pickerLayout = builder
                .setRangDate(startDate.getTimeInMillis(), endDate.getTimeInMillis())
                .setSelectedDate(endDate.getTimeInMillis())
                .setInterceptor((view, params) -> {
                    view.setVisibleItemCount(5);
                    int tag = (int) view.getTag();
                    // Wheels tagged 1 or 2 stop wrapping around at their ends; wheels with any
                    // other tag keep the picker's default behaviour.
                    if (tag == 1 || tag == 2) {
                        view.setIsCirculation(false);
                    }
                    view.setTextSize(12, 14);
                    view.setColor(getResources().getColor(R.color.text_color), getResources().getColor(R.color.edit_content_color));
                })
                .create()
                .view();
        // A view that already has a parent cannot be added to another one, so the picker is
        // detached first by clearing that parent.
        ViewGroup viewParent = (ViewGroup) pickerLayout.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }
        mTimeLayout.addView(pickerLayout);
    }

    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == tvCancel) {

            dismissWith(() -> {
            });
        } else if (view == tvSubmit) {

            dismissWith(() -> actionListener.onSelectTime(mSelectTime));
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
        return R.layout.birth_day_popup;
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        mSelectTime = DateTimeUtils.formatDate(date);
    }

    public interface MomentActionListener {
        void onSelectTime(String selectTime);
    }

}
