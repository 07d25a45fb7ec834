/*
 * Shows teacher entries in a banner. onCreateHolder inflates item_banner_teacher_team, and
 * TopLineHolder looks up the avatar, flag and three text views once. onBindView loads the avatar
 * with a placeholder and fills name, brief and official introduction. Unlike the other banner
 * adapters here, no image size is computed; the layout's own dimensions apply.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerTeacherListData;

import java.util.List;

public class BannerTeacherTeamAdapter extends com.youth.banner.adapter.BannerAdapter<BannerTeacherListData, BannerTeacherTeamAdapter.TopLineHolder> {
    public BannerTeacherTeamAdapter(List<BannerTeacherListData> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerTeacherTeamAdapter.TopLineHolder(BannerUtils.getView(parent, R.layout.item_banner_teacher_team));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerTeacherListData data, int position, int size) {
        // A null entry returns early, so a recycled page keeps the previous teacher's avatar and
        // texts.
        if (data == null){
            return;
        }
        ImageLoader.loadImageWithPlaceholder(holder.mImageView, data.getAvatar(), R.mipmap.ic_banner_default);

        holder.tvName.setText(data.getName());
        // The brief is written to the view called tvTitle, and the official introduction to
        // tvContent.
        holder.tvTitle.setText(data.getBrief());
        holder.tvContent.setText(data.getOfficialIntro());
    }


    class TopLineHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView mImageView;
        public ShapeableImageView mIvNationalFlag;
        public TextView  tvTitle,tvContent,tvName;

        public TopLineHolder(@NonNull View view) {
            super(view);
            mImageView = view.findViewById(R.id.iv_head);
            mIvNationalFlag = view.findViewById(R.id.iv_national_flag);
            tvTitle= view.findViewById(R.id.tv_title);
            tvContent= view.findViewById(R.id.tv_content);
            tvName= view.findViewById(R.id.tv_name);
        }
    }

}
