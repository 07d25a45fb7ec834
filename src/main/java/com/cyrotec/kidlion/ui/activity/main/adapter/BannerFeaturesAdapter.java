/*
 * Binds banner entries to full-width images for a banner library adapter. onCreateHolder inflates
 * item_banner_features and wraps it in TopLineHolder, which looks up the image view once.
 * onBindView then sizes that image and loads the entry's picture with a placeholder.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerCardsListBean;
import com.cyrotec.kidlion.utils.DisplayUtils;

import java.util.List;

public class BannerFeaturesAdapter extends com.youth.banner.adapter.BannerAdapter<BannerCardsListBean, BannerFeaturesAdapter.TopLineHolder> {
    public BannerFeaturesAdapter(List<BannerCardsListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_banner_features));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerCardsListBean data, int position, int size) {

        // A null entry returns before any view is touched, so a recycled holder keeps whatever
        // image it showed last.
        if (data == null){
            return;
        }

        // Height is 0.77 of the full screen width; on a 1080px screen that is (int)831.6 = 831.
        // The cast requires the image's parent to be a LinearLayout.
        int width = DisplayUtils.getScreenWidth1(holder.itemView.getContext());
        //设置图片大小
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mImageView.getLayoutParams();

        params.height = (int) (width * 0.77);
        params.width = width;

        holder.mImageView.setLayoutParams(params);

        ImageLoader.loadImageWithPlaceholder(holder.mImageView, data.getPicUrl(), R.mipmap.ic_banner_default);
    }

    class TopLineHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public TopLineHolder(@NonNull View view) {
            super(view);
            mImageView = view.findViewById(R.id.image_view);
        }
    }
}
