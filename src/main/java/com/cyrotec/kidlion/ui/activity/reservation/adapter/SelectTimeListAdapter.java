/*
 * Draws the slot grid for SelectTimeActivity from one layout that holds both a date title and a
 * slot cell. Items with field type 1 show only the formatted day. Every other item shows only the
 * slot time, and its status picks the look: 200 gets the reserved icon with color_BACADB text on a
 * color_E8ECF0 background, anything else gets white text on color_00C7FF.
 */
package com.cyrotec.kidlion.ui.activity.reservation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.TeacherTimeListData;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;
import com.cyrotec.kidlion.view.RoundRelativeLayout;

import java.util.List;

public class SelectTimeListAdapter extends BaseQuickAdapter<TeacherTimeListData, BaseViewHolder> {

    private List<TeacherTimeListData> mData;

    public SelectTimeListAdapter(List<TeacherTimeListData> data) {
        super(R.layout.item_teacher_time, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherTimeListData item) {
        if (item == null) return;
        // Both the title and the slot cell exist in every row; the branch below shows one and
        // hides the other.
        TextView title_time = helper.getView(R.id.tv_title_time);
        RelativeLayout layout = helper.getView(R.id.layout);
        if (item.getFieldType() == 1) {
            title_time.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            // Timestamps are multiplied by 1000 before formatting, the same scaling the activity
            // uses for its popup text.
            title_time.setText(DateTimeUtils.formatRelativeDay(item.getTimestamp() * 1000));
        } else {
            title_time.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            TextView title = helper.getView(R.id.tv_title);
            ImageView tv_reseration = helper.getView(R.id.tv_reseration);
            RoundRelativeLayout layout_time = helper.getView(R.id.layout_time);
            title.setText(DateTimeUtils.formatTime(item.getTimestamp() * 1000));
            // 200 is also one of the two statuses for which the activity opens no popup, so these
            // cells look reserved and do nothing when tapped.
            if (item.getStatus() == 200) {
                tv_reseration.setVisibility(View.VISIBLE);
                title.setTextColor(getContext().getResources().getColor(R.color.color_BACADB));
                updateAllTimeStatus(true, layout_time);
            } else {
                tv_reseration.setVisibility(View.GONE);
                title.setTextColor(getContext().getResources().getColor(R.color.white));
                updateAllTimeStatus(false, layout_time);
            }
        }
    }

    /**
     * isYd true picks the color_E8ECF0 background for reserved cells and false the color_00C7FF
     * one; both branches then call setBrawable on the same delegate.
     */
    private void updateAllTimeStatus(boolean isYd, RoundRelativeLayout layout_time) {
        GradientDrawableDelegate delegate = layout_time.getGradientDrawableDelegate();
        if (isYd) {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_E8ECF0));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_00C7FF));
        }
        delegate.setBrawable();
    }

    /**
     * Giving each position its own view type keeps a header's holder from being reused for a slot
     * cell.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
