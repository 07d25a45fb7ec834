/*
 * Feeds a banner with picture-book cards built from PictureBookBannerData. Each card shows a cover
 * image loaded from the item's picture URL, plus its read count and total page count.
 */
package com.cyrotec.kidlion.ui.activity.picturebook.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.PictureBookBannerData;

import java.util.List;

public class PicBookBannerAdapter extends BannerAdapter<PictureBookBannerData, PicBookBannerAdapter.TopLineHolder> {

    public PicBookBannerAdapter(List<PictureBookBannerData> mData) {
        super(mData);
    }


    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each card is inflated from item_pic_book_banner.
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_pic_book_banner));
    }

    @Override
    public void onBindView(TopLineHolder holder, PictureBookBannerData data, final int position,
            final int size) {
        // A null item skips binding, so the holder keeps whatever was bound to it before.
        if (data != null) {
            holder.mImageView.setVisibility(View.VISIBLE);
            // ic_banner_error is passed as the placeholder for a missing or failed image.
            ImageLoader.loadImageWithPlaceholder(holder.mImageView,data.getPicURL(),R.mipmap.ic_banner_error);

            // The counts get text suffixes appended after the numbers.
            holder.tvReadCount.setText(data.getReadCount() + "次");
            holder.tvTotalPages.setText(data.getTotalPages() + "页");

        }
    }

    /**
     * Looks up the three card views once when the holder is created, so binding does not search
     * the layout again.
     */
    public class TopLineHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public TextView tvReadCount;
        public TextView tvTotalPages;

        public TopLineHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.image_view);
            tvReadCount = view.findViewById(R.id.tv_read_count);
            tvTotalPages = view.findViewById(R.id.tv_total_pages);

        }
    }
}
