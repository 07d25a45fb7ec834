/*
 * Binds OrderListBean orders to item_new_order rows. Each row shows the product cover, title,
 * description, lesson count, struck-through original price, real paid price and creation time,
 * plus status-dependent labels and colors. Status 100 splits on whether the expire time has
 * passed, 200 marks paid and 400 refunded. Any other status leaves every label hidden and the
 * courseware background as the recycled row last had it. updateCodeStatus recolors the courseware
 * layout's gradient delegate, using a blue gradient for active orders and grey for inactive ones.
 * Any exception, such as a null product or order info, is printed and skips the rest of that row.
 */
package com.cyrotec.kidlion.ui.activity.mine.adapter;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.view.GradientDrawableDelegate;
import com.cyrotec.kidlion.view.RoundLinearLayout;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_new_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        if (item != null) {
            try {
                ImageView ivCover = helper.getView(R.id.iv_cover);
                ImageLoader.loadImageWithPlaceholder(ivCover, item.getProductInfo().getPicUrl(), R.drawable.ic_picture_default);
                // The creation time is treated as seconds and multiplied by 1000 for the
                // formatter.
                String formatYmdHms = DateTimeUtils.formatYmdHms(item.getOrderInfo().getCreateTime() * 1000L);
                helper.setText(R.id.tv_time, formatYmdHms);
                TextView viewById = helper.getView(R.id.tv_reservation);
                TextView tvExpire = helper.getView(R.id.tv_expire);
                TextView tvRefund = helper.getView(R.id.tv_refund);
                RoundLinearLayout layoutCourseware = helper.getView(R.id.layout_courseware);
                // Rows are recycled, so the status labels are hidden first. Only the matching
                // status branch shows one again.
                viewById.setVisibility(View.GONE);
                tvExpire.setVisibility(View.GONE);
                tvRefund.setVisibility(View.GONE);

                // A product with 10 lessons and 2 given reads "10+2课包"; with 0 given it reads
                // "10课包".
                if (item.getProductInfo().getGiveLessonNum() > 0) {
                    helper.setText(R.id.tv_schoolbag_num, item.getProductInfo().getLessonNum() + "+" + item.getProductInfo().getGiveLessonNum() + "课包");
                } else {
                    helper.setText(R.id.tv_schoolbag_num, item.getProductInfo().getLessonNum() + "课包");
                }
                helper.setText(R.id.tv_name, item.getProductInfo().getTitle());
                helper.setText(R.id.tv_des, item.getProductInfo().getDescription());
                TextView tvScript = helper.getView(R.id.tv_script);
                // setFlags replaces all paint flags with strikethrough plus anti-aliasing. The
                // setAntiAlias call below sets the same flag again.
                tvScript.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvScript.getPaint().setAntiAlias(true);
                tvScript.setText("¥" + PriceFormatter.format(item.getProductInfo().getOriginPrice()));
                helper.setText(R.id.tv_realPayPrice, "¥ " + PriceFormatter.format(item.getOrderInfo().getRealPayPrice()));
                TextView tvImmediatePayment = helper.getView(R.id.tv_immediate_payment);
                // The pay button and progress image are reset for recycled rows. Only an unexpired
                // status-100 order or a status-200 order sets them again.
                tvImmediatePayment.setVisibility(View.GONE);
                ImageView ivObligationProgress = helper.getView(R.id.iv_obligation_progress);
                ivObligationProgress.setImageDrawable(null);
                if (item.getOrderInfo().getStatus() == 100) {// awaiting payment
                    // An unexpired unpaid order gets the pay button, the active style and the
                    // progress image. An expired one gets the expire label and the inactive style.
                    if (!DateTimeUtils.isPast(item.getOrderInfo().getExpireTime())) {
                        tvImmediatePayment.setVisibility(View.VISIBLE);
                        updateCodeStatus(true, layoutCourseware.getGradientDrawableDelegate());
                        ivObligationProgress.setImageResource(R.mipmap.ic_obligation_pro);
                    } else {
                        tvExpire.setVisibility(View.VISIBLE);
                        updateCodeStatus(false, layoutCourseware.getGradientDrawableDelegate());
                    }
                } else if (item.getOrderInfo().getStatus() == 200) {// paid
                    viewById.setVisibility(View.VISIBLE);
                    updateCodeStatus(true, layoutCourseware.getGradientDrawableDelegate());
                    ivObligationProgress.setImageResource(R.mipmap.ic_paid_pro);
                } else if (item.getOrderInfo().getStatus() == 400) {// refunded
                    tvRefund.setVisibility(View.VISIBLE);
                    updateCodeStatus(false, layoutCourseware.getGradientDrawableDelegate());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Recolors the delegate in place. The active branch sets start and end gradient colors over a
     * transparent background. The inactive branch sets only a grey background, leaving any earlier
     * start and end colors on the delegate. Both branches then set top-to-bottom orientation and
     * call setBrawable.
     */
    private void updateCodeStatus(boolean isActive, GradientDrawableDelegate delegate) {
        if (isActive) {
            delegate.setStartColor(ContextCompat.getColor(getContext(), R.color.color_0577C1));
            delegate.setEndColor(ContextCompat.getColor(getContext(), R.color.color_47D4FC));
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        } else {
            delegate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_AEAEAE));
        }
        delegate.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        delegate.setBrawable();
    }
}
