/*
 * Shows a full-screen, page-by-page slideshow of courseware preview images for one lesson section.
 * The static launcher puts the lesson and section ids into the intent. init sets up the window,
 * then initView reads those ids, sizes the banner, asks the token view model for the section data
 * and wires page navigation. A successful response stores the converted file list in dataLists and
 * hands it to banner(), which installs an adapter that loads each item's preview image with Glide.
 * The previous and next arrows step the banner's current item; the page-change listener hides them
 * on the first and last page using the same dataLists.
 */
package com.cyrotec.kidlion.ui.activity.classroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CoursewareDataList;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.token.TokenViewModule;
import com.cyrotec.kidlion.core.token.boby.TokenGetBody;
import com.cyrotec.kidlion.databinding.ActivityPreviewBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.SystemUtils;

import java.util.List;

/**
 * 课件预览
 */
public class PreviewActivity extends BaseBindingActivity<ActivityPreviewBinding> {
    /**
     * Intent extra keys written by launcher and read back in initView; both sides must use the
     * same constants.
     */
    private static final String LESSONID = "lessonId";
    private static final String SECID = "secId";
    private long lessonId;
    private long secId;
    /**
     * Assigned only from a successful response; the page-change listener reads its size to decide
     * whether the next arrow shows.
     */
    private List<CoursewareDataList> dataLists;


    /**
     *
     * @param context       Context环境
     */
    public static void launcher(Context context, long lessonId,long secId) {
        // A null context returns silently without starting anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PreviewActivity.class);
        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(LESSONID, lessonId);
        intent.putExtra(SECID, secId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // Makes the window full screen with a translucent pixel format, then applies the system UI
        // and status bar helpers before the views are built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        SystemUtils.getInstance().systemUiInit(PreviewActivity.this,getWindow().getDecorView());
        AppUtil.hideStatusBar(getWindow(), true);
        initView();
    }

    private void initView() {
        // The loading dialog is dismissed by onRequestFinish in both the success and the error
        // observer.
        showLoadingDialog(1);
        //获取屏幕高度
        int height = DisplayUtils.getScreenHeight1(this);
        //修改控件高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewBinding.banner.getLayoutParams();
        // The banner is as tall as the screen and 1.33 times as wide; for example a height of 1080
        // gives a width of (int) 1436.4 = 1436.
        lp.height = height ;
        lp.width = (int)(height * 1.33);

        viewBinding.banner.setLayoutParams(lp);

        // Missing extras default to 0.
        lessonId = getIntent().getLongExtra(LESSONID,0L);
        secId = getIntent().getLongExtra(SECID,0L);

        //获取课件图片
        TokenViewModule tokenModule = new ViewModelProvider(this).get(TokenViewModule.class);
        // The request carries the lesson id, the current user's id, a fixed 100 and the section
        // id.
        tokenModule.getToken(new TokenGetBody(lessonId, UserManager.getInstance().getUserId(), 100L, secId));
       //请求成功回调
        tokenModule.getData().observe(this, data -> {
            // On success the list is taken from secInfo, then transSecDataS, then progress, then
            // convertedFileList, and becomes the banner's data.
            if(data.isOk()){
                this.onRequestFinish();
                dataLists = data.getData().getSecInfo().getTransSecDataS().getProgress().getConvertedFileList();
                banner(dataLists);
            }
            this.onRequestFinish();
        });
        //请求失败回调
        tokenModule.getErrorData().observe(this,error -> {
            // On error only the loading dialog is closed; no adapter is set, so the banner stays
            // empty.
            this.onRequestFinish();
        });
        // The banner opens on page 0, so the previous arrow starts hidden; after that
        // onPageSelected drives both arrows.
        viewBinding.ivLastPage.setVisibility(View.GONE);
        viewBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With 5 pages, position 0 hides the previous arrow, position 4 hides the next
                // arrow, and positions 1 to 3 show both.
                if(position == 0){
                    viewBinding.ivLastPage.setVisibility(View.GONE);
                }else{
                    viewBinding.ivLastPage.setVisibility(View.VISIBLE);

                }
                if(position == dataLists.size() - 1){
                    viewBinding.ivNextPage.setVisibility(View.GONE);
                }else{
                    viewBinding.ivNextPage.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each arrow moves one item relative to the banner's current item.
        viewBinding.ivLastPage.setOnClickListener(v->{
            int i = viewBinding.banner.getCurrentItem();
            viewBinding.banner.setCurrentItem(i - 1);
        });
        viewBinding.ivNextPage.setOnClickListener(v->{
            int i = viewBinding.banner.getCurrentItem();
            viewBinding.banner.setCurrentItem(i + 1);
        });
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void banner(List<CoursewareDataList> dataLists) {
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<CoursewareDataList>(dataLists) {
            @Override
            public void onBindView(BannerImageHolder holder, CoursewareDataList data, int position, int size) {
                // Loads the item's preview URL, with the default banner image shown as a thumbnail
                // until the preview arrives.
                Glide.with(holder.imageView)
                        .load(data.getPreview())
                        .thumbnail(Glide.with(holder.itemView).load(R.mipmap.ic_banner_default))
                        .into(holder.imageView);
            }
        };
        viewBinding.banner.setAdapter(bannerImageAdapter);
    }

    @Override
    protected ActivityPreviewBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityPreviewBinding.inflate(layoutInflater);
    }

}
