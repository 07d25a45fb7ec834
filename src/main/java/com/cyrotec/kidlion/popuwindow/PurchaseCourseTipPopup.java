/*
 * Bottom sheet whose message and button label depend on an integer type given at construction.
 * onCreate picks one of two text pairs from that type and wires the button. Tapping the button
 * dismisses the sheet and then passes the same type to onUnderstandCourse, leaving it to the
 * caller to decide what to open next.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;

public class PurchaseCourseTipPopup extends BottomPopupView implements View.OnClickListener {

    private TextView tvCourse;
    private TextView tvBoy;

    private MomentActionListener actionListener;

    private int mType;

    public PurchaseCourseTipPopup(@NonNull Context context, int type, MomentActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.mType = type;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvCourse = findViewById(R.id.tv_course);
        tvBoy = findViewById(R.id.tv_boy);

        // Only 100 selects the first pair of texts; every other value, including 0, falls to the
        // else branch.
        if (mType == 100) {
            tvBoy.setText("您账户中无可用课程，购买课包后即可预约！");
            tvCourse.setText("了解课包");
        } else {
            tvBoy.setText("约课前，请先完成定级测试，以便为宝贝匹配合适的老师和课件内容");
            tvCourse.setText("去测试");
        }
        tvCourse.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == tvCourse) {
            dismissWith(() -> {
                if (actionListener != null) {
                    // mType is sent back unchanged; for example, a sheet built with 100 reports
                    // 100.
                    actionListener.onUnderstandCourse(mType);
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
        return R.layout.purchase_course_tip_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        /**
         * type is the value that was passed to the constructor.
         */
        void onUnderstandCourse(int type);
    }
}
