/*
 * Binds the pages of a picture book into a banner and steps through each page's sentences one at a
 * time. onBindView fills only the page at the position set by setmPosition, storing that page and
 * resetting the sentence index. The last and next areas then move that index, and setContent shows
 * the sentence, draws one dot per sentence and hands any audio to the listener. At the first or
 * last sentence the taps go to the listener instead of moving the index.
 */
package com.cyrotec.kidlion.ui.activity.picturebook;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.utils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.PictureBookPageData;
import com.cyrotec.kidlion.bean.PictureBookSentences;

import java.util.List;

public class ReadPicBookBannerAdapter
        extends BannerAdapter<PictureBookPageData, ReadPicBookBannerAdapter.ReadPicBookHolder> {
    public class ReadPicBookHolder extends RecyclerView.ViewHolder {
        public ImageView mIvCover;
        public TextView tvPageNum;
        public TextView tvContent;
        public LinearLayout pagerPointsLayout;
        public RelativeLayout layoutNext;
        public RelativeLayout layoutLast;

        public ReadPicBookHolder(View view) {
            super(view);
            mIvCover = (ImageView) view.findViewById(R.id.iv_cover);
            tvPageNum = (TextView) view.findViewById(R.id.tv_page_num);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            pagerPointsLayout = (LinearLayout) view.findViewById(R.id.pager_points_layout);
            layoutNext = (RelativeLayout) view.findViewById(R.id.layout_next);
            layoutLast = (RelativeLayout) view.findViewById(R.id.layout_last);
        }
    }

    /**
     * Index of the sentence shown on the bound page; all holders share it, and it is reset to 0 on
     * each bind.
     */
    private int currentitem = 0;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The page most recently bound; setContent and the next tap handler read its sentences.
     */
    private PictureBookPageData mData;
    /**
     * Only the banner position equal to this value is bound; other positions are left as they are.
     */
    private int mPosition;

    /**
     * Callbacks fired for taps past the first or last sentence, and for each shown sentence that
     * has audio, with its URL and the page id.
     */
    public interface OnItemClickListener {
        void onLeftClick(int position);

        void onRightClick(int position);

        void setAudioPlayer(String audioUrl, long pageId);
    }

    public ReadPicBookBannerAdapter(Context context, List<PictureBookPageData> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ReadPicBookHolder onCreateHolder(ViewGroup parent, int i) {
        return new ReadPicBookHolder(BannerUtils.getView(parent, R.layout.item_read_pic_book_banner));
    }

    @Override
    public void onBindView(final ReadPicBookHolder holder, final PictureBookPageData data, final int position, int size) {
        if (data != null && mPosition == position) {
            // The work is posted so it runs later on this thread's looper; the page's first image
            // is used as the cover, and the page number is 1-based, so position 0 shows 1.
            new Handler().post(() -> {
                mData = data;
                currentitem = 0;
                ImageLoader.loadImage(holder.mIvCover, data.getImages()[0]);
                holder.tvPageNum.setText(String.valueOf(position + 1));
                setContent(holder.tvContent, holder.pagerPointsLayout, position);
                holder.layoutLast.setOnClickListener(view -> {
                    // At the first sentence the tap is passed to the listener; otherwise the index
                    // moves back one and the content is redrawn.
                    if (currentitem == 0) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onLeftClick(position);
                    } else {
                        currentitem = currentitem - 1;
                        setContent(holder.tvContent, holder.pagerPointsLayout, position);
                    }
                });
                holder.layoutNext.setOnClickListener(view -> {
                    // For a page of 3 sentences, taps at indexes 0 and 1 advance to 1 and 2, and a
                    // tap at 2 goes to onRightClick.
                    if (currentitem == data.getSentences().size() - 1) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onRightClick(position);
                    } else {
                        if (currentitem > mData.getSentences().size() - 1)
                            return;
                        currentitem = currentitem + 1;
                        setContent(holder.tvContent, holder.pagerPointsLayout, position);
                    }
                });
            });
        }
    }

    private void setContent(TextView tvContent, LinearLayout pagerPointsLayout, int position) {
        // Posted, so currentitem and mData are read when the runnable runs, not when setContent is
        // called.
        new Handler().post(() -> {
            tvContent.setText(mData.getSentences().get(currentitem).getText());
            if (!TextUtils.isEmpty(mData.getSentences().get(currentitem).getAudio()) && mOnItemClickListener != null && this.mData != null && mData.getSentences() != null)
                mOnItemClickListener.setAudioPlayer(mData.getSentences().get(currentitem).getAudio(), this.mData.getPageId());
            // Dots are drawn only when the page has more than one sentence; with 3 sentences and
            // currentitem 1 they read unchecked, selected, unchecked, each padded by dp_5.
            if (mData.getSentences().size() > 1) {
                pagerPointsLayout.removeAllViews();
                for (int i = 0; i < mData.getSentences().size(); i++) {
                    ImageView mImageView = new ImageView(mContext);
                    int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
                    mImageView.setPadding(padding, padding, padding, padding);
                    if (currentitem == i)
                        mImageView.setImageResource(R.mipmap.ic_pic_book_content_selected);
                    else
                        mImageView.setImageResource(R.mipmap.ic_pic_book_content_unchecked);
                    pagerPointsLayout.addView(mImageView);
                }
            }
        });
    }

    /**
     * Draws size dots with the one at currentitem shown selected, the same layout setContent
     * builds from mData.
     */
    private void setPagerPoints(LinearLayout pagerPointsLayout, int currentitem, int size) {
        pagerPointsLayout.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView mImageView = new ImageView(mContext);
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
            mImageView.setPadding(padding, padding, padding, padding);
            if (currentitem == i)
                mImageView.setImageResource(R.mipmap.ic_pic_book_content_selected);
            else
                mImageView.setImageResource(R.mipmap.ic_pic_book_content_unchecked);
            pagerPointsLayout.addView(mImageView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}
