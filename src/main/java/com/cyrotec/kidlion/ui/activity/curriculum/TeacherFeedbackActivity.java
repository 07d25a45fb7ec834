/*
 * Shows a teacher's feedback for one lesson. The launcher passes the lesson id as an extra, and
 * initView requests the feedback. The response fills in the teacher's avatar, name, country label
 * and flag, the feedback text, and a three-column picture grid. Tapping a picture opens the
 * full-size viewer on the collected image list at that index.
 */
package com.cyrotec.kidlion.ui.activity.curriculum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.core.reservation.FeedbackInfoViewModule;
import com.cyrotec.kidlion.core.reservation.boby.FeedbackInfoBody;
import com.cyrotec.kidlion.databinding.ActivityTeacherFeedbackBinding;
import com.cyrotec.kidlion.ui.activity.reservation.LargeImageActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.obvarel.commonlib.utils.ToastUtils;

import java.util.ArrayList;

public class TeacherFeedbackActivity extends BaseBindingActivity<ActivityTeacherFeedbackBinding> {

    private static final String LESSON_ID = "lessonId";

    /**
     * A null context is ignored. A non-activity context adds the new-task flag, which Android
     * requires when an activity is started from outside an activity.
     */
    public static void launcher(Context context, long lessonId) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, TeacherFeedbackActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra(LESSON_ID, lessonId);
        context.startActivity(starter);
    }

    private DataBindingRecyclerAdapter<String> mAdapter;

    private long lessonId;

    /**
     * Backs the full-size viewer. It is filled from the same picture list the grid shows, so a
     * tapped grid position indexes the matching image.
     */
    private ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        // A missing extra gives 0, and that value is still sent in the feedback request.
        lessonId = getIntent().getLongExtra(LESSON_ID, 0);

        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_blue_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextViewGone();
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_publish_moment, 5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((position, item) -> {
            LargeImageActivity.launcher(this, position, imageList);
        });

        FeedbackInfoViewModule module = new ViewModelProvider(this).get(FeedbackInfoViewModule.class);
        module.getFeedbackInfo(new FeedbackInfoBody(lessonId));
        // LiveData delivers the latest value when the observer attaches, so a response that
        // arrives before this line is not lost.
        module.getData().observe(this, resultBean -> {
            if (resultBean.isOk()) {
                ImageLoader.loadImageWithPlaceholder(viewBinding.ivUserAvatar, resultBean.getData().getTeaAvatar(), R.drawable.ic_default_head);
                viewBinding.tvName.setText(resultBean.getData().getTeaName());
                viewBinding.tvNationality.setText(resultBean.getData().getTeaName());
                // The label ends up showing the full country name derived from the country code;
                // the flag icon comes from the same code.
                viewBinding.tvNationality.setText(AppUtil.getFullNameChinese(resultBean.getData().getTeaCountry()));
                Drawable drawable = AppUtil.getCoursewareNationalFlagIcon(resultBean.getData().getTeaCountry());
                viewBinding.ivNationalFlag.setImageDrawable(drawable);
                viewBinding.tvContent.setText(resultBean.getData().getContent());
                // Pictures are added only when the list is non-empty; otherwise the grid stays
                // empty.
                if (!ListUtils.isEmpty(resultBean.getData().getPictures())) {
                    imageList.addAll(resultBean.getData().getPictures());
                    mAdapter.refresh(resultBean.getData().getPictures());
                }
            }
        });
        module.getErrorData().observe(this, stringException -> {
            ToastUtils.showToast(stringException.getMessage());
        });

        // The got-it button behaves like the back button.
        viewBinding.tvGotIt.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    @Override
    protected ActivityTeacherFeedbackBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityTeacherFeedbackBinding.inflate(layoutInflater);
    }
}
