/*
 * Builds share cards in a banner. Each page shows the entry's introduction picture, the signed-in
 * user's avatar and name, and a QR code for the entry's QR URL. The user details come from
 * UserManager on every bind, not from the entry. The QR bitmap is generated after layout, because
 * its size comes from the image view's measured width.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.ShareContentData;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.utils.QRCodeUtil;

import java.util.List;

public class ShareBannerAdapter extends com.youth.banner.adapter.BannerAdapter<ShareContentData, ShareBannerAdapter.TopLineHolder> {
    public View layoutView;

    public ShareBannerAdapter(List<ShareContentData> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShareBannerAdapter.TopLineHolder(BannerUtils.getView(parent, R.layout.item_share_banner));
    }

    @Override
    public void onBindView(TopLineHolder holder, ShareContentData data, int position, int size) {
        // A null entry returns before any loading, so a recycled page keeps the previous card's
        // contents.
        if(data==null){
            return;
        }
        ImageLoader.loadImageWithPlaceholder(holder.mImageView,data.getIntroductionPicUrl(), R.mipmap.icon_default_banner);

        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();

        // When no user info is available, the avatar and name are left as the holder or layout
        // already had them.
        if (userInfoBean != null) {
            ImageLoader.loadImageWithOptions(holder.userAvatar, userInfoBean.getUserPhotoUrl(), R.drawable.ic_default_head);
            holder.tvName.setText(userInfoBean.getUserName());
        }

        // post delays the work until after the next layout pass; before layout, getWidth returns
        // 0. The measured width is passed as the bitmap size. The lambda captures this bind's
        // data, so the QR code is built from that entry's URL.
        holder.ivQrCode.post(() -> {
            int width = holder.ivQrCode.getWidth();
            holder.ivQrCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap(data.getQrCodeUrl(), width));
        });



    }




    public class TopLineHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public ImageView userAvatar;
        public TextView tvName;
        public ImageView ivQrCode;
        public RelativeLayout layout;
        /**
         * Each of the five views is looked up once here, so onBindView only fills them.
         */
        public TopLineHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_view);
            userAvatar = itemView.findViewById(R.id.user_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            ivQrCode = itemView.findViewById(R.id.iv_qr_code);
            layout = itemView.findViewById(R.id.layout);
        }
    }

}
