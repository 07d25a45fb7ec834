/*
 * Binds banner card entries to the top_line_item2 layout, showing an image, a title and a content
 * text. onCreateHolder inflates the layout, and TopLineHolder looks up the three views once per
 * page. onBindView sizes the image, loads the picture with a placeholder and fills both texts.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerCardsListBean;
import com.cyrotec.kidlion.utils.DisplayUtils;

import java.util.List;

public class BannerReasonsAdapter extends com.youth.banner.adapter.BannerAdapter<BannerCardsListBean, BannerReasonsAdapter.TopLineHolder> {
    public BannerReasonsAdapter(List<BannerCardsListBean> mDatas) {
        super(mDatas);
    }
    private int mPosition = 0;
    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.top_line_item2));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerCardsListBean data, int position, int size) {
        // A null entry skips all binding, leaving the recycled holder's previous image and texts
        // in place.
        if(data==null){
            return;
        }

        // Width is the screen width minus 52dp, and height is 1.1 times that width; a 924px width
        // gives (int)1016.4 = 1016. The cast requires the image's parent to be a LinearLayout.
        int width = DisplayUtils.getScreenWidth1(holder.itemView.getContext())-AppUtil.dip2px(holder.itemView.getContext(),52);
        //设置图片大小
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mImageView.getLayoutParams();

        params.height = (int) (width * 1.1);
        params.width = width;

        holder.mImageView.setLayoutParams(params);
        ImageLoader.loadImageWithPlaceholder(holder.mImageView, data.getPicUrl(),R.mipmap.ic_banner_default);
        holder.tvTitle.setText(data.getTitle());
        holder.tvContent.setText(data.getContent());
        // Visibility is set on every bind, so both texts show regardless of how the holder was
        // left before.
        holder.tvTitle.setVisibility(View.VISIBLE);
        holder.tvContent.setVisibility(View.VISIBLE);

    }

    class TopLineHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public TextView tvTitle;
        public TextView tvContent;

        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle= itemView.findViewById(R.id.tv_title);
            tvContent= itemView.findViewById(R.id.tv_content);
            mImageView = itemView.findViewById(R.id.image_view);
        }
    }


    public void setmPosition(int position){
        mPosition = position;
    }
}
