/*
 * Binds each past lesson to a record row: start time, lessons consumed, any bonus lessons, an
 * attendance state with icon, the cover, level, unit and section text, the teacher's avatar, name
 * and flag, and a tag title. For each row, convert first hides some labels, then picks one of
 * three branches from the lesson's teacher and student status codes. The row's position sets both
 * its view type and whether the end-of-list icon shows.
 */
package com.cyrotec.kidlion.ui.activity.curriculum.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;

import java.util.List;

public class ClassRecordAdapter extends BaseQuickAdapter<LessonListBean, BaseViewHolder> {

    /**
     * Every item uses the same row layout, and the given list becomes the adapter's data.
     */
    public ClassRecordAdapter(List<LessonListBean> data) {
        super(R.layout.item_class_record_list, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        // The branches below switch some views to VISIBLE after they are reset to GONE, so state
        // cannot leak from an earlier bind.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonListBean bean) {
        // A null item returns at once and binds nothing.
        if (bean == null) {
            return;
        }

        // Any exception while binding, such as from a missing nested info object, is only printed,
        // and the row keeps whatever was set before the failure.
        try {
            // The begin stamp is multiplied by 1000 to turn seconds into the milliseconds the
            // formatters take, so a stamp of 1,700 becomes 1,700,000.
            helper.setText(R.id.tv_time, DateTimeUtils.formatDayWithWeekday(bean.getLessonInfo().getBeginStamp() * 1000) + DateTimeUtils.formatTime(bean.getLessonInfo().getBeginStamp() * 1000));
            TextView ivState = helper.getView(R.id.iv_state);
            TextView tvPlayback = helper.getView(R.id.tv_playback);
            TextView tvFeedback = helper.getView(R.id.tv_feedback);
            TextView tvNoPlayback = helper.getView(R.id.tv_no_playback);
            TextView tvConsumeClass = helper.getView(R.id.tv_consume_class);
            TextView tvGive = helper.getView(R.id.tv_give);
            // Feedback, playback and no-playback start hidden, so only the branch chosen below can
            // show them.
            helper.getView(R.id.tv_feedback).setVisibility(View.GONE);
            tvPlayback.setVisibility(View.GONE);
            tvNoPlayback.setVisibility(View.GONE);
            tvConsumeClass.setText("本次课耗:" + bean.getCostLessonNum() + "节");
            // The bonus line appears only for a positive count; zero or a negative count hides it.
            if (bean.getGiveLessonNum() > 0) {
                tvGive.setVisibility(View.VISIBLE);
                tvGive.setText("平台赠课:" + bean.getGiveLessonNum() + "节");
            } else {
                tvGive.setVisibility(View.GONE);
            }
            // Whenever the student status is 100, this branch is taken whatever the teacher status
            // is, showing the absence icon and the no-playback label.
            if (bean.getLessonInfo().getTeaStatus() == 100 && bean.getLessonInfo().getStuStatus() == 100 ||
                    bean.getLessonInfo().getStuStatus() == 100) {
                tvNoPlayback.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.VISIBLE);
                Drawable absence_drawable = getContext().getResources().getDrawable(R.mipmap.ic_absence_class);
                // Bounds must be set here because setCompoundDrawables draws with the drawable's
                // own bounds, unlike the intrinsic-bounds variant.
                absence_drawable.setBounds(0, 0, absence_drawable.getMinimumWidth(), absence_drawable.getMinimumHeight());
                ivState.setCompoundDrawables(absence_drawable, null, null, null);
                ivState.setText("学生缺席");
            } else if (bean.getLessonInfo().getTeaStatus() == 100 && bean.getLessonInfo().getStuStatus() != 100) {
                tvNoPlayback.setVisibility(View.VISIBLE);
                ivState.setVisibility(View.GONE);
            } else {
                tvPlayback.setVisibility(View.VISIBLE);
                if (bean.isFeedback()) {
                    tvFeedback.setVisibility(View.VISIBLE);
                }
                ivState.setVisibility(View.VISIBLE);
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_normal_class);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ivState.setCompoundDrawables(drawable, null, null, null);
                ivState.setText("正常上课");
            }
            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_cover), bean.getSecInfo().getSecPicUrl(), R.drawable.ic_picture_default);
            TextView tvLevelName = helper.getView(R.id.tv_level_name);
            tvLevelName.setText(bean.getSecInfo().getLevelName());
            helper.setText(R.id.tv_courseware_name, bean.getSecInfo().getUnitName() + " " + bean.getSecInfo().getSecName());
            helper.setText(R.id.tv_courseware_des, bean.getSecInfo().getSecTitle());
            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.tea_user_avatar), bean.getTeaInfo().getTeaPhotoUrl(), R.drawable.ic_default_head);
            helper.setText(R.id.tv_tea_name, bean.getTeaInfo().getTeaName());
            ImageView nationalFlag = helper.getView(R.id.tv_nationality);
            nationalFlag.setImageDrawable(AppUtil.getCoursewareNationalFlagIcon(bean.getTeaInfo().getCountry()));
            // With no tags, the title is cleared.
            if (!ListUtils.isEmpty(bean.getTagInfo())) {
                helper.setText(R.id.tv_courseware_title, bean.getTagInfo().get(0));
            } else {
                helper.setText(R.id.tv_courseware_title, "");
            }
            //只在最后一项显示图标
            int pos = getItemPosition(bean);
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            // The position comes from looking up the bean, so with 5 items the one at position 4
            // gives 4 + 1 = 5 and shows the icon.
            if (pos + 1 == getItemCount()) {
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
