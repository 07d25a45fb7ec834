/*
 * The screen is opened through launcher, which puts the teacher id into the intent. initView reads
 * that id, wires the click and scroll handlers and requests the teacher's details. When a usable
 * reply arrives, it is stored in info and showTeacher fills every section. The booking and video
 * handlers read the same info field, so they do nothing until the reply has arrived. The title
 * bar's opacity follows the scroll position of the page.
 */
package com.cyrotec.kidlion.ui.activity.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.bean.TeacherDetailsInfoBean;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.core.teacher.TeacherDetailsViewModule;
import com.cyrotec.kidlion.core.teacher.boby.TeacherDetailsBody;
import com.cyrotec.kidlion.databinding.ActivityPersonalHomePageBinding;
import com.cyrotec.kidlion.databinding.ItemFeaturesBinding;
import com.cyrotec.kidlion.ui.activity.video.VideoHomePageActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;

import java.util.List;

/**
 * 老师主页: one teacher's photo, nationality, teaching age and hours, introduction, features,
 * qualifications and intro video, with a button that books a lesson with them.
 */
public class PersonalHomePageActivity extends BaseBindingActivity<ActivityPersonalHomePageBinding> {

    /**
     * Intent extra key written by launcher and read back in initView.
     */
    private static final String TEACHER_ID = "teacherId";
    /**
     * The source passed to SelectTimeActivity for bookings started here; the teacher list passes
     * 0.
     */
    private static final int SOURCE_HOME_PAGE = 1;
    /**
     * Variable id of qualifiesUrl in item_tea_qualifies_list.
     */
    private static final int VARIABLE_QUALIFIES_URL = 8;

    /**
     * Taken from the intent; 0 when the extra is missing, and the details request is still sent
     * with 0.
     */
    private long teacherId;
    /**
     * Null until the first usable reply; replaced by each later one.
     */
    private TeacherDetailsInfoBean info;

    /**
     * A null context does nothing. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcher(Context context, long teacherId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        // Starting an activity from a context that is not an Activity without this flag throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TEACHER_ID, teacherId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        // Must be read before the details request below, which is built from it.
        teacherId = getIntent().getLongExtra(TEACHER_ID, 0L);

        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> onBackPressed());
        // The title bar fades in while the head scrolls away; the back button on the head serves
        // until then.
        viewBinding.titleBar.setAlpha(0f);
        viewBinding.titleBar.setVisibility(View.INVISIBLE);
        // Example: a head of 600 px and a title bar of 100 px give a range of 500, so a scroll of
        // 250 gives alpha 0.5, and any scroll of 500 or more is clamped to 1.
        viewBinding.layoutScrollView.setOnScrollViewListener((l, t, oldl, oldt) -> {
            int range = viewBinding.headLayout.getHeight() - viewBinding.titleBar.getHeight();
            // A range of zero or less, as before the head has been laid out, shows the bar fully
            // to avoid dividing by zero.
            float alpha = range <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) t / range));
            viewBinding.titleBar.setAlpha(alpha);
            // An invisible view gets no touches, so the bar's back button cannot catch taps while
            // the bar is fully transparent.
            viewBinding.titleBar.setVisibility(alpha > 0f ? View.VISIBLE : View.INVISIBLE);
        });

        // Nothing can be booked or played until the teacher has loaded.
        viewBinding.tvReseration.setOnClickListener(v -> {
            if (info != null) {
                SelectTimeActivity.launcher(this, toTeacherListData(teacherId, info), SOURCE_HOME_PAGE);
            }
        });
        // The same handler serves the play icon and the cover, and does nothing when the teacher
        // has no video url.
        View.OnClickListener playVideo = v -> {
            if (info != null && !TextUtils.isEmpty(info.getVideoUrl())) {
                VideoHomePageActivity.launcher(this, info.getVideoUrl());
            }
        };
        viewBinding.ivPlay.setOnClickListener(playVideo);
        viewBinding.ivCover.setOnClickListener(playVideo);

        viewBinding.rvQualifies.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        TeacherDetailsViewModule viewModule = new ViewModelProvider(this).get(TeacherDetailsViewModule.class);
        // Replies that are not ok or that lack info are ignored, which keeps the last teacher on
        // screen.
        viewModule.getData().observe(this, respBean -> {
            if (respBean.isOk() && respBean.getData() != null && respBean.getData().getInfo() != null) {
                info = respBean.getData().getInfo();
                showTeacher(info);
            }
        });
        viewModule.getErrorData().observe(this, errorBean -> ToastUtils.showToast(errorBean.getMessage()));
        // Sent after both observers are attached.
        viewModule.getTeacherDetailsList(new TeacherDetailsBody(teacherId));
    }

    @Override
    protected ActivityPersonalHomePageBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPersonalHomePageBinding.inflate(inflater);
    }

    private void showTeacher(TeacherDetailsInfoBean teacher) {
        ImageLoader.loadImageWithPlaceholder(viewBinding.ivUserAvatar, teacher.getAvatar(), R.drawable.ic_default_head);
        viewBinding.tvName.setText(teacher.getName());
        viewBinding.titleBar.setTitleTextView(teacher.getName());
        // 100 is male, anything else female, as in the teacher list.
        viewBinding.ivGender.setImageResource(teacher.getGender() == 100
                ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);

        // A null country becomes an empty string before both lookups.
        String country = teacher.getCountry() == null ? "" : teacher.getCountry();
        viewBinding.ivNationalFlag.setImageDrawable(AppUtil.getCoursewareNationalFlagIcon(country));
        String countryName = AppUtil.getFullNameChinese(country);
        // When no Chinese name is found, the raw country value is shown instead.
        viewBinding.tvNationality.setText(countryName != null ? countryName : country);

        viewBinding.tvTeachAge.setText(teacher.getTeachAge());
        viewBinding.tvTeachHour.setText(teacher.getTeachHour());

        // Video: the cover falls back to the avatar; without a video there is nothing to play.
        String cover = TextUtils.isEmpty(teacher.getVideoCover()) ? teacher.getAvatar() : teacher.getVideoCover();
        ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, cover, R.mipmap.teacher_default_bg);
        viewBinding.ivPlay.setVisibility(TextUtils.isEmpty(teacher.getVideoUrl()) ? View.GONE : View.VISIBLE);

        // Each section is hidden, heading and all, when the teacher has nothing for it.
        boolean hasBrief = !TextUtils.isEmpty(teacher.getBrief());
        viewBinding.tvBriefContent.setText(teacher.getBrief());
        setVisible(hasBrief, viewBinding.layoutBrief, viewBinding.tvBriefContent);

        boolean hasSelfIntro = !TextUtils.isEmpty(teacher.getSelfIntro());
        viewBinding.tvSelfIntroContent.setText(teacher.getSelfIntro());
        setVisible(hasSelfIntro, viewBinding.ivIntroduce, viewBinding.tvSelfIntro, viewBinding.tvSelfIntroContent);

        // A null or empty features list clears the tags and hides the whole section.
        showFeatures(teacher.getFeatures());
        setVisible(!ListUtils.isEmpty(teacher.getFeatures()), viewBinding.layoutFeatures, viewBinding.lineBreakLayout);

        List<String> qualifies = teacher.getQualifies();
        // The adapter is set even when the list is empty, so a reply without qualifications
        // replaces an earlier list; each url is bound through variable id 8.
        viewBinding.rvQualifies.setAdapter(new DataBindingRecyclerAdapter<>(qualifies,
                R.layout.item_tea_qualifies_list, VARIABLE_QUALIFIES_URL));
        setVisible(!ListUtils.isEmpty(qualifies), viewBinding.layoutQualifies, viewBinding.rvQualifies);
    }

    /**
     * One tag per feature, flowing onto new lines as needed.
     */
    private void showFeatures(List<String> features) {
        // Clears the tags from an earlier reply so that a second load does not add them twice.
        viewBinding.lineBreakLayout.removeAllViews();
        if (features == null) {
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        for (String feature : features) {
            // Inflated with the parent but not attached, so the tag gets the flow layout's layout
            // params before addView.
            ItemFeaturesBinding item = ItemFeaturesBinding.inflate(inflater, viewBinding.lineBreakLayout, false);
            item.getRoot().setText(feature);
            viewBinding.lineBreakLayout.addView(item.getRoot());
        }
    }

    private static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The teacher as the booking screen takes it.
     */
    private static TeacherListData toTeacherListData(long teacherId, TeacherDetailsInfoBean teacher) {
        // Only the fields the booking screen needs are copied; any other field of TeacherListData
        // keeps its default.
        TeacherListData data = new TeacherListData();
        // The id comes from the intent rather than from the reply.
        data.setTeacherId(teacherId);
        data.setName(teacher.getName());
        data.setAvatar(teacher.getAvatar());
        data.setCountry(teacher.getCountry());
        data.setGender(teacher.getGender());
        data.setBrief(teacher.getBrief());
        data.setTeachAge(teacher.getTeachAge());
        data.setTeachHour(teacher.getTeachHour());
        return data;
    }
}
