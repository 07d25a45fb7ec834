/*
 * Binds a list of picture books to cards showing cover, title, read count, a last-read marker and
 * a VIP or free badge. Each card's bottom margin depends on its place in the list, so the last
 * rows have extra space below them. Any exception while binding is printed and the row stays
 * partly bound. Every position gets its own view type.
 */
package com.cyrotec.kidlion.ui.activity.picturebook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.PictureBookData;

import java.util.List;

public class PicBookLeveContentAdapter extends BaseQuickAdapter<PictureBookData, BaseViewHolder> {

    public PicBookLeveContentAdapter(List<PictureBookData> data) {
        // Every row uses the item_leve_content_list layout.
        super(R.layout.item_leve_content_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBookData item) {
        try {
            if (item != null) {
                // ic_picture_default is passed as the placeholder for the cover.
                ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_cover),item.getCover(),
                        R.drawable.ic_picture_default);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_read_count,item.getReadCount()+"次");
                TextView tvTitle = helper.getView(R.id.tv_title);
                ImageView ivVip = helper.getView(R.id.iv_vip);
                LinearLayout layoutCard = helper.getView(R.id.layout_item);
                final ImageView ivLastReading = helper.getView(R.id.iv_last_reading);

                // The row index is looked up from the item itself rather than passed in, so it
                // drives the margin choice below.
                int i = getItemPosition(item);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutCard.getLayoutParams();
                // The last two rows get an 80 dp bottom margin and the rest get 14 dp. For
                // example, with 10 items, indexes 8 and 9 get 80 and indexes 0 to 7 get 14.
                if (i + 1 == getItemCount()) {
                    //最后一个 margin是80
                    marginLayoutParams.bottomMargin = AppUtil.dip2px(getContext(), 80);
                } else if (i + 2 == getItemCount()) {
                    marginLayoutParams.bottomMargin = AppUtil.dip2px(getContext(), 80);
                } else {
                    marginLayoutParams.bottomMargin = AppUtil.dip2px(getContext(), 14);
                }
                // Visibility is set on both branches because a recycled row may still show the
                // marker from an earlier item.
                if (item.isLastRead()) {
                    //显示最后阅读到的绘本标记
                    ivLastReading.setVisibility(View.VISIBLE);
                } else {
                    ivLastReading.setVisibility(View.GONE);
                }
                // The badge image is set on both branches, so a reused row always shows the badge
                // for its current item.
                if (item.isVip()) {
                    ivVip.setImageResource(R.mipmap.ic_pic_book_vip);
                } else {
                    ivVip.setImageResource(R.mipmap.ic_pic_book_free);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type. A holder is then
        // only reused for the same position, never for another row.
        return position;
    }
}
