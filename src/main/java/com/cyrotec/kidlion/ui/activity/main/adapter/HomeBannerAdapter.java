/*
 * Shows home banner entries as a single image each. onCreateHolder inflates item_banner, and
 * TopLineHolder looks up the image view once. onBindView makes the image visible and loads the
 * entry's picture, with a default banner placeholder shown until the load completes.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerListBean;

import java.util.List;

public class HomeBannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerListBean, HomeBannerAdapter.TopLineHolder> {
    public HomeBannerAdapter(List<BannerListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerListBean data, int position, int size) {

        // A null entry leaves the holder untouched, so a recycled page keeps its previous image
        // and visibility.
        if (data == null){
            return;
        }
        // Visibility is restored on every bind, so the image shows regardless of how the holder
        // was left before.
        holder.mImageView.setVisibility(View.VISIBLE);
        ImageLoader.loadImageWithPlaceholder(holder.mImageView, data.getPicUrl(), R.mipmap.icon_default_banner);
    }

    public class TopLineHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public TopLineHolder(@NonNull View view) {
            super(view);
            mImageView = view.findViewById(R.id.image_view);
        }
    }
}
