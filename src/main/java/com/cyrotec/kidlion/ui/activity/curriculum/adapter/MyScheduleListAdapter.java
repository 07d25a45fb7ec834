/*
 * Binds a schedule list that mixes three kinds of row, picked by each item's own type value. Type
 * 2 shows only a title string. Type 1 shows a card with an in-class or upcoming state, the
 * teacher's flag and up to three feature labels. Type 0 shows a card with the cover, teacher,
 * time, course text and flag. The constructor registers one layout per type, the multi-item base
 * adapter inflates the layout that matches each item, and convert then switches on the holder's
 * view type.
 */
package com.cyrotec.kidlion.ui.activity.curriculum.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.Utils;

import java.util.List;

public class MyScheduleListAdapter extends BaseMultiItemQuickAdapter<LessonListBean, BaseViewHolder> {

    private List<LessonListBean> mData;

    /**
     * Registers a layout for each of the three type values that convert handles.
     */
    public MyScheduleListAdapter(List<LessonListBean> data) {
        super(data);
        this.mData = data;
        addItemType(2, R.layout.item_my_schedule_title);
        addItemType(1, R.layout.item_my_schedule_recentiy);
        addItemType(0, R.layout.item_my_schedule_content);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, which reads the type from the item at that position.
        return super.getItemViewType(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, LessonListBean bean) {
        if (bean == null) {
            return;
        }
        try {
            int pos = getItemPosition(bean);
            // Switching on the holder's type keeps binding in step with the layout that was
            // actually inflated; a type outside 0 to 2 matches no case and binds nothing.
            int type = helper.getItemViewType();
            switch (type) {
                case 0:
                    // Both images in this card fall back to the generic picture placeholder, the
                    // teacher avatar included.
                    ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.tea_user_avatar), bean.getTeaInfo().getTeaPhotoUrl(), R.drawable.ic_picture_default);
                    ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.iv_cover), bean.getSecInfo().getSecPicUrl(), R.drawable.ic_picture_default);
                    helper.setText(R.id.tv_teacher_name, bean.getTeaInfo().getTeaName());
                    helper.setText(R.id.tv_time, DateTimeUtils.formatDayWithWeekday(bean.getLessonInfo().getBeginStamp() * 1000) + DateTimeUtils.formatTime(bean.getLessonInfo().getBeginStamp() * 1000));
                    helper.setText(R.id.tv_courseware_name, bean.getSecInfo().getUnitName() + " " + bean.getSecInfo().getSecName());
                    helper.setText(R.id.tv_courseware_des, bean.getSecInfo().getSecTitle());
                    TextView tvLevelName = helper.getView(R.id.tv_level_name);
                    tvLevelName.setText(bean.getSecInfo().getLevelName());
                    if (!ListUtils.isEmpty(bean.getTagInfo())) {
                        // When the first tag contains a particular substring and the app's channel
                        // name equals a specific value, a fixed title replaces the tag text; type
                        // 1 rows repeat the same rule.
                        if (bean.getTagInfo().get(0).contains("欧美") && Utils.getChannelName(getContext()).equals("huawei")) {
                            helper.setText(R.id.tv_courseware_title, "英语素质提升");
                        } else {
                            helper.setText(R.id.tv_courseware_title, bean.getTagInfo().get(0));
                        }
                    } else {
                        helper.setText(R.id.tv_courseware_title, "");
                    }
                    //国籍
                    ShapeableImageView imageView = helper.getView(R.id.iv_national_flag);
                    // Here the looked-up drawable is set directly, and setImageDrawable sizes it
                    // itself.
                    Drawable nationalFlagIcon = AppUtil.getCoursewareNationalFlagIcon(bean.getTeaInfo().getCountry());
                    imageView.setImageDrawable(nationalFlagIcon);
                    break;
                case 1:
                    helper.setText(R.id.tv_level_name, bean.getSecInfo().getLevelName());
                    helper.setText(R.id.tv_time, DateTimeUtils.formatDayWithWeekday(bean.getLessonInfo().getBeginStamp() * 1000) + DateTimeUtils.formatTime(bean.getLessonInfo().getBeginStamp() * 1000));
                    ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.siv_user_avatar), bean.getTeaInfo().getTeaPhotoUrl(), R.drawable.ic_default_head);
                    helper.setText(R.id.tv_courseware_name, bean.getSecInfo().getUnitName() + " " + bean.getSecInfo().getSecName());
                    helper.setText(R.id.tv_courseware_des, bean.getSecInfo().getSecTitle());
                    helper.setText(R.id.tv_tea_name, bean.getTeaInfo().getTeaName());
                    //正在上课 或者即将上课
                    TextView stateView = helper.getView(R.id.tv_state_class);
                    // Both stamps are in seconds: a begin of 1,000 with now at 1,000 gives 0 and
                    // reads as in class, while now at 990 gives 10 and reads as upcoming. The text
                    // stays fixed until the row binds again.
                    if (bean.getLessonInfo().getBeginStamp() - DateTimeUtils.nowSeconds() <= 0) {
                        stateView.setText("正在上课");
                    } else {
                        stateView.setText("即将上课");
                    }
                    if (!ListUtils.isEmpty(bean.getTagInfo())) {
                        if (bean.getTagInfo().get(0).contains("欧美") && Utils.getChannelName(getContext()).equals("huawei")) {
                            helper.setText(R.id.tv_courseware_title, "英语素质提升");
                        } else {
                            helper.setText(R.id.tv_courseware_title, bean.getTagInfo().get(0));
                        }
                    } else {
                        helper.setText(R.id.tv_courseware_title, "");
                    }
                    //国籍
                    ImageView imageView1 = helper.getView(R.id.tv_nationality);
                    Drawable nationalFlagIcon1 = AppUtil.getCoursewareNationalFlagIcon(bean.getTeaInfo().getCountry());
                    // When no flag exists for the country, the image view is cleared.
                    // Bounds are set before handing the drawable over.
                    if (nationalFlagIcon1 != null) {
                        nationalFlagIcon1.setBounds(0, 0,
                                nationalFlagIcon1.getMinimumWidth(), nationalFlagIcon1.getMinimumHeight());
                        imageView1.setImageDrawable(nationalFlagIcon1);
                    } else {
                        imageView1.setImageDrawable(null);
                    }
                    //3个特点
                    TextView label = helper.getView(R.id.tv_label);
                    TextView label1 = helper.getView(R.id.tv_label1);
                    TextView label2 = helper.getView(R.id.tv_label2);
                    // All three labels are hidden first because holders of this type are reused
                    // across items, and a shorter feature list must not leave an earlier item's
                    // labels showing.
                    label.setVisibility(View.GONE);
                    label1.setVisibility(View.GONE);
                    label2.setVisibility(View.GONE);
                    // Labels fill in order, so with two features the first two show and the third
                    // stays hidden; any features past the third are ignored.
                    if (!ListUtils.isEmpty(bean.getFeatures())) {
                        if (bean.getFeatures().size() >= 1) {
                            label.setText(bean.getFeatures().get(0));
                            label.setVisibility(View.VISIBLE);
                        }
                        if (bean.getFeatures().size() >= 2) {
                            label1.setText(bean.getFeatures().get(1));
                            label1.setVisibility(View.VISIBLE);
                        }
                        if (bean.getFeatures().size() >= 3) {
                            label2.setText(bean.getFeatures().get(2));
                            label2.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    // Title rows read only getTitleName and touch no lesson, section or teacher
                    // info, so those may be absent for this type.
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    tvTitle.setText(bean.getTitleName());
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
