/*
 * Lets the user pick a reason and cancel a booked lesson passed in as a serialized LessonListBean.
 * initView fills the teacher and course views from that bean, sorts how soon the lesson starts
 * into reasonState with a matching warning, and wires the reason picker and submit button.
 * Submitting opens a confirmation popup that receives reasonState, and its callback sends a
 * CancelCurriculumBody built from the bean and the chosen description through the view model. A
 * successful response posts a CANCELCURRICULUM event on the EventBus and closes the page after 200
 * ms; an error shows its message as a toast.
 */
package com.cyrotec.kidlion.ui.activity.curriculum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.core.reservation.CancelCurriculumViewModule;
import com.cyrotec.kidlion.core.reservation.boby.CancelCurriculumBody;
import com.cyrotec.kidlion.databinding.ActivityCancelCurriculumBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.popuwindow.CancelCurriculumPopup;
import com.cyrotec.kidlion.popuwindow.ConfirmCancelCurriculumPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消课程页面
 * @description   用于用户选择原因并取消已预约的课程。
 */
public class CancelCurriculumActivity extends BaseBindingActivity<ActivityCancelCurriculumBinding> implements CustomAdapt {

    private static final String TEACHER_DATA = "teacherData";

    private LessonListBean lessonListData;
    /**
     * Read from the reason text view at submit time; when that text is empty a fixed default
     * description is sent instead.
     */
    private String description;
    //0--距课程开始不少于24小时,1--不足3小时,2--不足24小时
    private int  reasonState  = 0;


    /**
     * The bean is read back with getSerializableExtra and cast, so it must arrive as a
     * Serializable LessonListBean.
     */
    public static void launcher(Context context,LessonListBean data) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CancelCurriculumActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TEACHER_DATA,data);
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
        // initView dereferences this bean throughout without null checks, so the screen must be
        // opened with non-null data.
        lessonListData = (LessonListBean) getIntent().getSerializableExtra(TEACHER_DATA);

        CancelCurriculumViewModule viewModel = new ViewModelProvider(this).get(CancelCurriculumViewModule.class);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back,v -> this.onBackPressed());
        viewBinding.titleBar.setTitleTextView("课程取消原因");
        viewBinding.titleBar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_838484));

        //提交取消课程
        viewBinding.tvSubmit.setOnClickListener(v->{
            // Repeated rapid taps are ignored, so only one confirmation popup is opened.
            if (AppUtil.isFastClick()) return;
            description = viewBinding.tvSelectReason.getText().toString();
            if(TextUtils.isEmpty(description)){
                description = "Android取消";
            }
            // reasonState is read when the button is clicked, not when the listener is set, so it
            // already holds the value assigned at the end of initView. The callback sends the
            // student id, teacher id, a fixed 100000, lesson id, actor and description.
            new XPopup.Builder(this)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .dismissOnTouchOutside(true)
                    .isRequestFocus(true)
                    .dismissOnBackPressed(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(new ConfirmCancelCurriculumPopup(this,reasonState,() ->
                            viewModel.cancelCurriculum(new CancelCurriculumBody(lessonListData.getLessonInfo().getStuId(),
                                    lessonListData.getTeaInfo().getTeaId(),
                                    100000L,
                                    lessonListData.getLessonInfo().getLessonId(),
                                    lessonListData.getLessonInfo().getActor(),
                                    description)))
                    ).show();
        });


        ImageLoader.loadImageWithPlaceholder(viewBinding.teaAvatar, lessonListData.getTeaInfo().getTeaPhotoUrl(), R.drawable.ic_default_head);
        viewBinding.tvTeaName.setText(lessonListData.getTeaInfo().getTeaName());

        // The flag is set only when the helper returns a drawable; otherwise the layout's own
        // image stays.
        Drawable teacherNationalFlagIcon = AppUtil.getCoursewareNationalFlagIcon( lessonListData.getTeaInfo().getCountry());
        if (teacherNationalFlagIcon != null) {
            viewBinding.tvNationality.setImageDrawable(teacherNationalFlagIcon);
        }
        ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, lessonListData.getSecInfo().getSecPicUrl(), R.drawable.ic_picture_default);
        // beginStamp is in seconds and is multiplied by 1000 to get milliseconds; the text is the
        // relative day directly followed by the time.
        viewBinding.tvCurriculum.setText(DateTimeUtils.formatRelativeDay(lessonListData.getLessonInfo().getBeginStamp() * 1000L)+ DateTimeUtils.formatTime(lessonListData.getLessonInfo().getBeginStamp() * 1000L));
        viewBinding.tvCoursewareName.setText(lessonListData.getSecInfo().getUnitName()+" "+lessonListData.getSecInfo().getSecName());
        viewBinding.tvCoursewareDes.setText(lessonListData.getSecInfo().getSecTitle());
        // Only the first tag is shown, and only when the tag list is not empty.
        if(!ListUtils.isEmpty(lessonListData.getTagInfo())){
            viewBinding.tvCoursewareTitle.setText(lessonListData.getTagInfo().get(0));
        }
        viewBinding.tvLevelName.setText(lessonListData.getSecInfo().getLevelName());
        // Closes the page without sending any request.
        viewBinding.tvCancel.setOnClickListener(view->{
            this.finish();
        });
        //请求成功回调
        viewModel.getData().observe(this, data -> {
            if (data.isOk()) {
                // The event carries a null payload; finish then runs 200 ms later on a Handler
                // bound to the current thread's looper.
                EventBus.getDefault().post(new AnyEvent<>(AnyEventType.CANCELCURRICULUM, null));
                new Handler().postDelayed(() -> finish(),200);
            }
        });
        //请求失败回调
        viewModel.getErrorData().observe(this,error -> {
            ToastUtils.showToast(error.getMessage());
        });
        //选择取消原因
        viewBinding.tvSelectReason.setOnClickListener(v->{
            // The picker is anchored above the reason field, 10 pixels away, and ignores the back
            // button; the chosen reason is written into that field, where submit reads it.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .atView(viewBinding.tvSelectReason)
                    .hasStatusBar(true)
                    .isRequestFocus(true)
                    .offsetY(10)
                    .popupPosition(PopupPosition.Top)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .dismissOnBackPressed(false)
                    .asCustom(new CancelCurriculumPopup(this,reason->{
                                viewBinding.tvSelectReason.setText(reason);
                    })).show();
        });
        //0--距课程开始不少于24小时,1--不足3小时,2--不足24小时
        if(DateTimeUtils.isWithinNextDay(lessonListData.getLessonInfo().getBeginStamp())){
           if(DateTimeUtils.isAtLeastThreeHoursAway(lessonListData.getLessonInfo().getBeginStamp())){
               reasonState = 2;
               viewBinding.tvTips.setText("距课程开始不足24小时，取消将正常扣除0.5课时，请谨慎取消");
            }else{
               reasonState = 1;
               viewBinding.tvTips.setText("距课程开始不足3小时，老师已开始备课，取消将正常扣除1课时，请谨慎取消。");
            }
        }else{
            reasonState = 0;
            viewBinding.tvTips.setText("老师备课辛苦，请不要轻易取消哦~");
        }
    }

    @Override
    protected ActivityCancelCurriculumBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityCancelCurriculumBinding.inflate(layoutInflater);
    }


    @Override
    public float getSizeInDp() {
        // Since isBaseOnWidth returns false, AutoSize treats 750 as the design height in dp.
        return 750;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar colour is reapplied as white on every resume.
        setStatusBarTransparent(getResources().getColor(R.color.white));
    }

}
