/*
 * Pages through a list of image URLs in a ViewPager that appears endless. getCount reports
 * Integer.MAX_VALUE pages whenever the list has at least one entry. instantiateItem maps each
 * pager position back into the list by modulo. Each page inflates large_viewpage_item, loads the
 * image with a placeholder and forwards taps to the registered setOnItemClickListener.
 */
package com.cyrotec.kidlion.ui.activity.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;

import java.util.List;

public class LargelImageAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imgIds;
    public setOnItemClickListener onItemClickListener;

    public LargelImageAdapter(Context context, List<String> imgIds) {
        this.mContext = context;
        this.imgIds = imgIds;
    }

    @Override
    public int getCount() {
        // A huge page count lets the user swipe practically without end. A null or empty list
        // gives 0 pages, so instantiateItem never reaches its modulo by zero.
        return imgIds != null && imgIds.size() >= 1 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object returned by instantiateItem, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint("RecyclerView") int position) {
        // With a null parent, the layout's root parameters are not applied; the view is attached
        // to the pager by addView below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.large_viewpage_item, null);
        ImageView imgMainBannerContent = (ImageView) view.findViewById(R.id.img_main_banner_content);
        try {
            // Position 7 over 3 URLs shows entry 7 % 3 = 1. Any exception here is swallowed,
            // leaving the page with neither image nor click handler.
            ImageLoader.loadImageWithPlaceholder(imgMainBannerContent, imgIds.get(position % imgIds.size()), R.drawable.ic_picture_default);
            imgMainBannerContent.setOnClickListener(v -> {
                // The listener is read at click time, so one set after pages exist still receives
                // taps. It gets the raw pager position (7 in the example above), not the list
                // index.
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(position);
                }
            });
        } catch (Exception e) {
        }
        container.addView(view);
        return view;
    }

    /**
     * Callback that receives the pager position of a tapped image.
     */
    public interface setOnItemClickListener {
        /**
         * 被点击时触发执行
         */
        void onItemClick(int index);

    }

    public setOnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(setOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
