/*
 * Fills each course row of a list from a ProductListData: a sized cover image, the title, the
 * description, the sell price, a struck-through origin price and up to four feature labels. All
 * binding happens in convert inside a try block. An exception there, for example from a missing
 * product info, is printed instead of stopping the list, and the row is left partly bound.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.PriceFormatter;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.ProductListData;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<ProductListData, BaseViewHolder> {

    public CourseListAdapter(@Nullable List<ProductListData> data) {
        // This layout is inflated for every row, and convert looks up its views by id.
        super(R.layout.item_new_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListData item) {

        // A null item returns before the try block, so the row keeps its previous contents.
        if (item == null) {
            return;
        }

        try {
            ShapeableImageView ivBg = helper.getView(R.id.iv_bg);
            // Width is the screen width minus 50dp, and height is 0.79 of that width. On a 1080px
            // screen at density 3, that gives 1080 - 150 = 930 and a height of (int)734.7 = 734.
            // The cast requires the cover's parent to be a LinearLayout.
            int width = DisplayUtils.getScreenWidth1(getContext());
            width = width - AppUtil.dip2px(getContext(), 50);
            //设置图片大小
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivBg.getLayoutParams();

            params.height = (int) (width * 0.79);
            params.width = width;

            ivBg.setLayoutParams(params);
            ImageLoader.loadImageWithPlaceholder(ivBg,
                    item.getProductInfo().getPicUrl(), R.drawable.ic_picture_default);

            helper.setText(R.id.tv_name, item.getProductInfo().getTitle());
            helper.setText(R.id.tv_des,  item.getProductInfo().getDescription());

            // Both prices are prefixed with a yen sign and formatted by PriceFormatter.
            helper.setText(R.id.tv_price, "¥" + PriceFormatter.format(item.getProductInfo().getSellPrice()));

            TextView tvSelPrice = helper.getView(R.id.tv_script);
            // setFlags replaces the paint's whole flag set rather than adding to it, so only
            // strike-through and anti-alias stay on.
            tvSelPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvSelPrice.getPaint().setAntiAlias(true);//抗锯齿
            tvSelPrice.setText("¥" + PriceFormatter.format(item.getProductInfo().getOriginPrice()));

            // At most four features are shown, one per label in order, and any extra entries are
            // ignored. All labels are hidden first, then one is shown for each feature.
            helper.getView(R.id.tv_label).setVisibility(View.GONE);
            helper.getView(R.id.tv_label1).setVisibility(View.GONE);
            helper.getView(R.id.tv_label2).setVisibility(View.GONE);
            helper.getView(R.id.tv_label3).setVisibility(View.GONE);
            // Take three features as an example: labels 0 to 2 get text and become visible, and
            // tv_label3 stays gone from the reset above.
            if (!ListUtils.isEmpty(item.getFeatures())){
                TextView tvLabel = helper.getView(R.id.tv_label);
                TextView tvLabel1 = helper.getView(R.id.tv_label1);
                TextView tvLabel2 = helper.getView(R.id.tv_label2);
                TextView tvLabel3 = helper.getView(R.id.tv_label3);

                if (item.getFeatures().size() >= 1){
                    tvLabel.setText(item.getFeatures().get(0));
                    tvLabel.setVisibility(View.VISIBLE);
                }
                if (item.getFeatures().size() >= 2){
                    tvLabel1.setText(item.getFeatures().get(1));
                    tvLabel1.setVisibility(View.VISIBLE);
                }
                if (item.getFeatures().size() >= 3){
                    tvLabel2.setText(item.getFeatures().get(2));
                    tvLabel2.setVisibility(View.VISIBLE);
                }
                if (item.getFeatures().size() >= 4){
                    tvLabel3.setText(item.getFeatures().get(3));
                    tvLabel3.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Views set before the failure keep their new values, while the rest keep those from
            // the item this recycled holder showed before.
            e.printStackTrace();
        }
    }
}
