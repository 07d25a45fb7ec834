/*
 * Binds WalletListData course packages to item_my_curriculum_list rows. Each row shows a cover
 * image, name, lesson counts, purchase and expiry dates, and a progress bar of lessons used. Its
 * reservation button opens ReservationActivity. Item timestamps are treated as seconds and scaled
 * to milliseconds for DateTimeUtils. Any exception while binding a row is printed and skips the
 * rest of that row.
 */
package com.cyrotec.kidlion.ui.activity.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.WalletListData;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.view.RoundCornerProgressBar;

import java.util.List;

public class MyCoursePackageListAdapter extends BaseQuickAdapter<WalletListData, BaseViewHolder> {

    public MyCoursePackageListAdapter(@Nullable List<WalletListData> data) {
        super(R.layout.item_my_curriculum_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletListData item) {
        if (item != null) {
            try {
                ImageView ivCover = helper.getView(R.id.iv_cover);
                ImageLoader.loadImageWithPlaceholder(ivCover, item.getProductUrl(), R.drawable.ic_picture_default);
                helper.setText(R.id.tv_name, item.getProductName());
                helper.setText(R.id.tv_common_hour, "共"+item.getTotalLessonNum()+"课时");
                helper.setText(R.id.tv_residue_hour, "剩余课时:"+item.getLeftLessonNum());
                // Seconds become milliseconds. The long literal keeps the product in long
                // arithmetic, so large second values cannot overflow an int.
                String purchaseTime = DateTimeUtils.formatDotDateTime(item.getCreateTime() * 1000L);
                helper.setText(R.id.tv_purchase_time, item.getProductName());
                helper.setText(R.id.tv_title, "购买时间:"+ purchaseTime);
                // With source 10 and give 2 the label reads "10+2课包". A give count of 0 or less
                // shows only "10课包".
                if (item.getGiveLessonNum() > 0) {
                    helper.setText(R.id.tv_courseware_name, item.getSourceLessonNum() + "+" + item.getGiveLessonNum() + "课包");
                } else {
                    helper.setText(R.id.tv_courseware_name, item.getSourceLessonNum() + "课包");
                }
                TextView tvReservation = helper.getView(R.id.tv_reservation);
                TextView tvExpirationDate = helper.getView(R.id.tv_expiration_date);
                // An expire time of 0 is shown as permanently valid; any other value is formatted
                // as a date.
                if(item.getExpireTime() == 0){
                    tvExpirationDate.setText("有效期至:"+"永久有效");
                }else{
                    String expirationDate = DateTimeUtils.formatChineseDate(item.getExpireTime() * 1000L);
                    tvExpirationDate.setText("有效期至:"+expirationDate);
                }
                // The launch ignores the row's item, so every row opens the same reservation
                // screen.
                tvReservation.setOnClickListener(v -> {
                    ReservationActivity.launcher(getContext());
                });
                RoundCornerProgressBar roundCornerProgressBar = helper.getView(R.id.progress_bar);
                // The bar shows lessons used: total 20 with 5 left puts it at 15 of 20.
                roundCornerProgressBar.setMax(item.getTotalLessonNum());
                roundCornerProgressBar.setProgress(item.getTotalLessonNum() - item.getLeftLessonNum());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
