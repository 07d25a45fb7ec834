/*
 * Binds one teacher card per TeacherListData: the avatar with a default head placeholder, the
 * name, the flag for the country, and labelled nationality, teaching age and total teaching hours.
 * The flag and the nationality block follow the same channel and review check as
 * SelectTimeActivity.
 */
package com.cyrotec.kidlion.ui.activity.reservation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.Utils;

import java.util.List;

public class ReservationAdapter extends BaseQuickAdapter<TeacherListData, BaseViewHolder> {

    public ReservationAdapter(List<TeacherListData> data) {
        super(R.layout.item_new_reservation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherListData item) {
        if (item == null) return;
        try {
            // ic_default_head is the placeholder the loader gets for the avatar URL.
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.siv_user_avatar),
                    item.getAvatar(),
                    R.drawable.ic_default_head);
            helper.setText(R.id.tv_name, item.getName());
            ImageView ivNationalFlag = helper.getView(R.id.iv_national_flag);
            ivNationalFlag.setImageDrawable(AppUtil.getCoursewareNationalFlagIcon(item.getCountry()));
            LinearLayout layoutNationality = helper.getView(R.id.layout_nationality);
            // The same check as in SelectTimeActivity: "huawei" channel with a non-zero review
            // flag hides the flag and nationality; otherwise both are shown again, so a reused
            // view never keeps a hidden state.
            if (Utils.getChannelName(getContext()).equals("huawei") && MainApplication.getisReview() != 0) {
                ivNationalFlag.setVisibility(View.GONE);
                layoutNationality.setVisibility(View.GONE);
            } else {
                ivNationalFlag.setVisibility(View.VISIBLE);
                layoutNationality.setVisibility(View.VISIBLE);
            }
            // The nationality text is set even when its layout is hidden, so it is already in
            // place if the flag later turns visible.
            helper.setText(R.id.tv_nationality, "国籍:" + AppUtil.getFullNameChinese(item.getCountry()));
            helper.setText(R.id.tv_teach_age, "教龄:" + item.getTeachAge());
            helper.setText(R.id.tv_teach_hour, "累计授课时长:" + item.getTeachHour());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returning the position makes every row its own view type, so a holder is never reused for
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
