/*
 * A ViewPager adapter that inflates one card per list entry, each with an image sized from the
 * screen width, a title and a content text, and reports clicks with the index of the page
 * currently selected. The constructor registers the adapter as the pager's page-change listener,
 * so onPageSelected keeps currentPosition in step with the visible page. onClick reads that field
 * rather than the clicked view's own position. Pages are added to the container in instantiateItem
 * and removed in destroyItem, with the page view itself serving as the key object.
 */
package com.cyrotec.kidlion.ui.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.BannerCardsListBean;
import com.cyrotec.kidlion.utils.DisplayUtils;

import java.util.List;

public class BannerAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener{
    private Context mContext;
    public interface ItemClickListener {
        /**
         * 点击回调
         */
        void onItemClick(int position);
    }

    private ItemClickListener itemClickListener;

    /**
     * Only onPageSelected changes this value; it starts at 0, so a click before any page change
     * reports the first entry.
     */
    private  int currentPosition=0;

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    private List<BannerCardsListBean> beanList;

    public BannerAdapter(Context context, ViewPager viewPager,List<BannerCardsListBean> list){
        mContext=context;
        beanList=list;
        // Clearing drops every listener already on this pager, not just earlier adapters, before
        // this adapter is added as the only one.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }
    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so instantiateItem is never asked to read from an
        // empty list.
        return beanList!=null&&beanList.size()>=1 ?beanList.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without a parent and added to the container afterwards.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.top_line_item2,null);
        final ShapeableImageView mImageView=mView.findViewById(R.id.image_view);
        final  TextView tvTitle= mView.findViewById(R.id.tv_title);
        TextView tvContent= mView.findViewById(R.id.tv_content);

        // The cast below requires the image's parent to be a LinearLayout. At a density of 3 on a
        // 1080px-wide screen, 52dp is 156px, so width is 924 and height is (int)(924 * 1.08) =
        // 997.
        int width = DisplayUtils.getScreenWidth1(mImageView.getContext())- AppUtil.dip2px(mImageView.getContext(),52);
        //设置图片大小
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImageView.getLayoutParams();

        params.height = (int) (width * 1.08);
        params.width = width;

        mImageView.setLayoutParams(params);


        ImageLoader.loadImageWithPlaceholder(mImageView, beanList.get(position).getPicUrl(),R.mipmap.icon_default_banner );
        tvTitle.setText(beanList.get(position).getTitle());
        tvContent.setText( beanList.get(position).getContent());
        tvTitle.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        // Every page shares this adapter as its click listener, which is why onClick relies on
        // currentPosition.
        mView.setOnClickListener(this);
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        currentPosition=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        if (itemClickListener!=null){
            itemClickListener.onItemClick(currentPosition);
        }
    }
}
