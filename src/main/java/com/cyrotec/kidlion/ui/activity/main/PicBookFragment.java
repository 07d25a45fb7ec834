/*
 * Shows the picture-book tab as a banner of featured books above a ViewPager with one
 * PicBookLeveFragment per book category. Categories and banner are requested once in initView.
 * Pull-to-refresh reloads the banner and posts a PIC_READ_REFRESH event carrying the selected
 * categoryId. It refetches categories only while none have loaded. categoryId starts as the first
 * category's id and follows the selected page, and only the banner responses end the refresh
 * animation.
 */
package com.cyrotec.kidlion.ui.activity.main;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.youth.banner.indicator.CircleIndicator;
import com.cyrotec.kidlion.bean.BookCategoryData;
import com.cyrotec.kidlion.bean.PictureBookBannerData;
import com.cyrotec.kidlion.bean.PictureBookData;
import com.cyrotec.kidlion.core.picturebook.PictureBookBannerViewModule;
import com.cyrotec.kidlion.core.picturebook.PictureBookCategoryViewModule;
import com.cyrotec.kidlion.databinding.FragmentPicBookBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.ui.activity.picturebook.PicBookDetailsActivity;
import com.cyrotec.kidlion.ui.activity.picturebook.PicBookLeveFragment;
import com.cyrotec.kidlion.ui.activity.picturebook.adapter.PicBookBannerAdapter;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class PicBookFragment extends BaseBindingFragment<FragmentPicBookBinding> implements CustomAdapt {

    private BasePagerAdapter basePagerAdapter;

    /**
     * Pages and titles are appended in the same order, so index i of each refers to the same
     * category.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<BookCategoryData> items;
    private long categoryId;
    /**
     * True until a non-empty category list arrives; it gates the category refetch on refresh and
     * the no-data text on failed responses.
     */
    private boolean isNoData = true;
    private PictureBookBannerViewModule bannerModule;
    private List<PictureBookBannerData> bannerDataList;

    public static PicBookFragment newInstance() {
        return new PicBookFragment();
    }

    @Override
    protected void initView(View view) {
        viewBinding.toolbar.setMinimumHeight(AppUtil.getStatusBarHeight(getContext()));


        PictureBookCategoryViewModule module = new ViewModelProvider(this).get(PictureBookCategoryViewModule.class);

        module.getCategoryList();

        module.getData().observe(this, response -> {
            if (response.isOk()){
                // titles and fragments are appended to, never cleared. Refresh refetches
                // categories only until a non-empty list has arrived, so the tabs come from the first
                // non-empty list.
                items = response.getData().getItems();

                if (ListUtils.isEmpty(items)){
                    isNoData = true;
                    viewBinding.tvNoData.setVisibility(View.VISIBLE);
                    return;
                }else {
                    isNoData = false;
                    viewBinding.tvNoData.setVisibility(View.GONE);
                }

                // Each category contributes a title and a page built from its id, its default
                // level's id and its level list; the first category's id becomes the initial
                // categoryId.
                for (int i=0;i<items.size();i++){
                    if (i==0){
                        categoryId = items.get(0).getCategoryId();
                    }

                    titles.add(items.get(i).getCategoryName());

                    fragments.add(PicBookLeveFragment.getInstance(items.get(i).getCategoryId(),items.get(i).getDefaultLevel().getLevelId(),items.get(i).getLevelList()));

                }

                basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);

                viewBinding.viewPager.setAdapter(basePagerAdapter);

                viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
            } else if (isNoData) {
                viewBinding.tvNoData.setVisibility(View.VISIBLE);
            }
        });


        bannerModule = new ViewModelProvider(this).get(PictureBookBannerViewModule.class);
        bannerModule.getPictureBookBanner();
        bannerModule.getData().observe(this, response -> {
            // Ends the refresh before checking the result, and the error observer below does the
            // same, so a failed banner load also stops the spinner.
            viewBinding.smartRefresh.finishRefresh();
            if (response.isOk()){
                bannerDataList = response.getData().getItems();
                // An empty banner list leaves any earlier banner adapter in place.
                if (ListUtils.isEmpty(bannerDataList)) return;

                getBanner( bannerDataList );
            }
        });
        bannerModule.getErrorData().observe(this, response -> {
            viewBinding.smartRefresh.finishRefresh();
        });

        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            try {
                Log.i("PIC_READ_REFRESH","categoryId:"+categoryId);
               // The event carries the id of the currently selected category to any subscriber on
               // the default EventBus.
               EventBus.getDefault().post(new AnyEvent(AnyEventType.PIC_READ_REFRESH, categoryId));
               bannerModule.getPictureBookBanner();
                if (isNoData){
                    module.getCategoryList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Keeps categoryId on the visible tab so the next refresh event names it; the
                // position indexes items, the list the tabs were built from.
                categoryId = items.get(position).getCategoryId();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Wraps the list in a new adapter on every call, replacing any earlier banner.
     */
    private void getBanner(List<PictureBookBannerData> list) {

        PicBookBannerAdapter bannerAdapter = new PicBookBannerAdapter(list);
        viewBinding.banner.setAdapter(bannerAdapter);

        bannerAdapter.setOnBannerListener((data, position) -> {

            // Looks the item up by position in the list captured for this adapter, then copies six
            // of its fields into a PictureBookData for the details screen.
            PictureBookBannerData bannerData = list.get(position);

            PictureBookData data1 = new PictureBookData();
            data1.setBookId(bannerData.getBookId());
            data1.setCover(bannerData.getCover());
            data1.setTitle(bannerData.getTitle());
            data1.setReadCount(bannerData.getReadCount());
            data1.setTotalPages(bannerData.getTotalPages());
            data1.setVip(bannerData.isVip());

           PicBookDetailsActivity.launcher(getContext(),data1);

        });

        viewBinding.banner.setIndicator(new CircleIndicator(getContext()));

    }

    @Override
    protected FragmentPicBookBinding initViewBinding(LayoutInflater inflater) {
        return FragmentPicBookBinding.inflate(inflater);
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * AndroidAutoSize adapts this screen by height, to a design height of 667 dp.
     */
    @Override
    public float getSizeInDp() {

        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
