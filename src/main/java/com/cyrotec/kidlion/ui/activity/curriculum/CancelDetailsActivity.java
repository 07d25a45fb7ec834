/*
 * Shows the details of a cancelled lesson fetched by id and offers a shortcut to book again. The
 * launcher passes the lesson id as a string; initView converts it to a long and requests the
 * cancelled-lesson info only when it is non-empty. On success the result is bound to the layout's
 * data variable, and the teacher's country fills both the Chinese country name and the flag views;
 * errors are shown as a toast.
 */
package com.cyrotec.kidlion.ui.activity.curriculum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.core.reservation.LessonInfoViewModule;
import com.cyrotec.kidlion.core.reservation.boby.LessonInfoBody;
import com.cyrotec.kidlion.databinding.ActivityCancelDetailsBinding;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

/**
 * 取消课程详情页面
 * @description   展示已取消课程的信息，可跳转重新预约。
 */
public class CancelDetailsActivity extends BaseBindingActivity<ActivityCancelDetailsBinding>  {

    private static final String LESSON_ID = "lessonId";
    private String lessonId;

    public static void launcher(Context context,String lessonId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CancelDetailsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(LESSON_ID,lessonId);

        context.startActivity(intent);
    }
    @Override

    protected void init() {
        super.init();
        initView();
        this.addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        lessonId = getIntent().getStringExtra(LESSON_ID);

        LessonInfoViewModule lessonInfoViewModel = new ViewModelProvider(this).get(LessonInfoViewModule.class);
        if (!TextUtils.isEmpty(lessonId)) {
            // The id must be numeric text, since Long.valueOf throws NumberFormatException
            // otherwise; an empty or null id sends no request and leaves the views unbound.
            lessonInfoViewModel.cancelLessonInfo(new LessonInfoBody(Long.valueOf(lessonId)));
        }

        viewBinding.rlReservation.setOnClickListener(view -> {
            // Opens the reservation screen without finishing this one.
            ReservationActivity.launcher(this);
        });

        //获取课程信息回调
        lessonInfoViewModel.getData().observe(this, data -> {
            if (data.isOk()) {
                viewBinding.setData(data.getData());
                viewBinding.tvNationality.setText(AppUtil.getFullNameChinese(data.getData().getTeaCountry()));
                Drawable teacherNationalFlagIcon = AppUtil.getCoursewareNationalFlagIcon( data.getData().getTeaCountry());
                // Unlike the cancel screen, the drawable is set even when the helper returns null,
                // which clears the flag image.
                viewBinding.ivNationalFlag.setImageDrawable(teacherNationalFlagIcon);
            }
        });
        //课程信息失败回调
        lessonInfoViewModel.getErrorData().observe(this,error -> {
            ToastUtils.showToast(error.getMessage());
        });
        // The cancel button behaves like the system back action.
        viewBinding.tvCancel.setOnClickListener(view -> {
            this.onBackPressed();
        });
    }

    @Override
    protected ActivityCancelDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityCancelDetailsBinding.inflate(layoutInflater);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
