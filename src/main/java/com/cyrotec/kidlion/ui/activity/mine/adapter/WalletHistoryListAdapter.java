/*
 * Binds WalletHistoryData entries to item_wallet_history rows: a dotted date from the entry's
 * timestamp, its type description, and its sign followed by its lesson count.
 */
package com.cyrotec.kidlion.ui.activity.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.WalletHistoryData;

import java.util.List;

public class WalletHistoryListAdapter extends BaseQuickAdapter<WalletHistoryData, BaseViewHolder> {
    public WalletHistoryListAdapter(@Nullable List<WalletHistoryData> data) {
        super(R.layout.item_wallet_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WalletHistoryData item) {
        if (item != null) {
            try {
                // The timestamp is treated as seconds and scaled by 1000 before formatting.
                helper.setText(R.id.tv_time, DateTimeUtils.formatDotDate(item.getTimestamp() * 1000L));
                helper.setText(R.id.tv_desc, item.getTypeDesc());
                TextView tvLessonNum = helper.getView(R.id.tv_lesson_num);
                tvLessonNum.setText(item.getSign() + item.getNum());
            } catch (Exception e) {
                // A failure is printed, leaving later fields of the row as they were.
                e.printStackTrace();
            }
        }
    }
}
