/*
 * Runs the full-screen reading view for one picture book. launcher passes a book id, and init
 * keeps the screen on, hides the status bar and calls initView. initView asks the detail view
 * model for the book's pages. Its observer picks the starting page and builds the banner through
 * setBanner. The adapter's left and right callbacks turn pages and keep the "n/total" label in
 * step. Its audio callback records the current page's URL and id. Leaving the screen posts a
 * read-count event and reports the last page id to the progress view model. Screen density is
 * adapted through AutoSize.
 */
package com.cyrotec.kidlion.ui.activity.picturebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.RotateYTransformer;
import com.cyrotec.kidlion.bean.GetPictureBookDetailsData;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.picturebook.PictureBookDetailViewModule;
import com.cyrotec.kidlion.core.picturebook.PictureBookProgressViewModule;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookDetailBody;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookProgressBody;
import com.cyrotec.kidlion.databinding.ActivityReadPictureBookBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.music.AudioPlayer;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.utils.alipay.WXUtils;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class ReadPictureBookActivity extends BaseBindingActivity<ActivityReadPictureBookBinding> implements CustomAdapt {

    /**
     * Intent extra key written by launcher and read back in initView.
     */
    private static final String BOOK_ID = "bookId";

    private GetPictureBookDetailsData detailsData;
    private AudioPlayer audioPlayer;
    /**
     * 0-based index of the starting page; it seeds the banner's start position and the adapter's
     * position.
     */
    private int curPageNum = 0;//页码
    /**
     * 1-based page shown in the label; the page buttons change it, and the lock check compares it
     * with 2.
     */
    private int curPageNums = 1;//页码
    private int currentitem = 0;
    /**
     * Audio URL of the page last reported by the adapter; the replay button reloads it.
     */
    private String mUrl;
    private long mBookId;
    /**
     * Page id sent with the progress report; it stays 0 until the adapter reports a page's audio.
     */
    private long mPageId = 0;
    private int totalPages;

    private DepthPageTransformer depthPageTransformer = new DepthPageTransformer();
    private PictureBookProgressViewModule viewModuleProgress;


    /**
     * A null context returns without starting anything, and a context that is not an Activity
     * needs FLAG_ACTIVITY_NEW_TASK to start one.
     */
    public static void launcher(Context context, long bookId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ReadPictureBookActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BOOK_ID, bookId);
        context.startActivity(intent);

    }

    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        AppUtil.hideStatusBar(this);
        initView();
    }


    private void initView() {
        // A missing extra gives book id 0, which is still sent in the detail request.
        mBookId = getIntent().getLongExtra(BOOK_ID, 0L);
        audioPlayer = AudioPlayer.getInstance(this);

        // Swiping is off, so pages move only through the adapter's left and right callbacks, which
        // keep curPageNums in step.
        viewBinding.banner.setUserInputEnabled(false);
        PictureBookDetailViewModule viewModule;
        viewModule = new ViewModelProvider(this).get(PictureBookDetailViewModule.class);
        viewModule.getPictureBookDetail(new PictureBookDetailBody(mBookId));
        viewModule.getData().observe(this,
                bean -> {
                    // A response that is not ok is ignored here. An ok response with no pages goes
                    // back through onBackPressed, which also posts the event and the progress
                    // report.
                    if (bean.isOk()) {
                        if (bean.getData() == null || bean.getData().getPages() == null || bean.getData().getPages().size() == 0) {
                            ToastUtils.showToast("该绘本已下线");
                            onBackPressed();
                            return;
                        }
                        detailsData = bean.getData();
                        totalPages = detailsData.getPages().size();
                        // Finds the index whose pageNum equals the saved current page. curPageNum
                        // is the 0-based index and curPageNums the 1-based label. A match at index
                        // 3 gives 3 and 4 and the label "4/total". With no match the book starts at
                        // its first page (0 and 1), labelled "1/total".
                        for (int i = 0; i < detailsData.getPages().size(); i++) {
                            if (detailsData.getCurPageNum() != detailsData.getPages().get(i).getPageNum()) {
                                continue;
                            }
                            curPageNum = i;
                            curPageNums = i + 1;

                            // On a VIP book without access, a saved page past index 1 is pulled
                            // back to index 1 (label 2). For example, a match at index 5 becomes 1
                            // and 2. This only runs when a match is found.
                            if (detailsData.isVip() && !detailsData.isCanAccess() && curPageNum > 1) {
                                //最多到第二页
                                curPageNum = 1;
                                curPageNums = 2;
                            }

                            viewBinding.banner.setStartPosition(curPageNum);
                            break;
                        }
                        viewBinding.tvPageNum.setText((curPageNum + 1) + "/" + totalPages);
                        setBanner();
                    }
                });

        viewModule.getErrorData().observe(this,
                error -> {

                });

        viewBinding.ivBack.setOnClickListener(
                v -> {
                    onBackPressed();
                });

        viewModuleProgress = new ViewModelProvider(this).get(PictureBookProgressViewModule.class);

        viewBinding.ivReplay.setOnClickListener(
                v -> audioPlayer.load(mUrl));
        viewBinding.icCustomerService.setOnClickListener(
                v -> {
                    WXUtils.jumpMini("pages/middle/index");
                });
    }


    private void setBanner() {
        // The adapter gets the full page list, and setmPosition tells it which page is current
        // before the banner shows it.
        ReadPicBookBannerAdapter banner_adapter = new ReadPicBookBannerAdapter(this, detailsData.getPages());
        viewBinding.banner.setAdapter(banner_adapter);
        banner_adapter.setmPosition(curPageNum);
        viewBinding.banner.addOnPageChangeListener(
                new OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Rebinds the newly selected page so the adapter can act on its current
                        // position.
                        viewBinding.banner.getAdapter().notifyItemChanged(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // An offscreen limit equal to the page count keeps every page's view alive instead of
        // recreating it.
        viewBinding.banner.getViewPager2().setOffscreenPageLimit(detailsData.getPages().size());

        banner_adapter.setOnItemClickListener(
                new ReadPicBookBannerAdapter.OnItemClickListener() {

                    @Override
                    public void onLeftClick(int position) {
                        runOnUiThread(() -> {
                            if (position == 0) {
                                ToastUtils.showToast("已经抵达第一页~");
                            } else {
                                banner_adapter.setmPosition(position - 1);
                                // The label never drops below 1 even if this is called repeatedly.
                                if (curPageNums > 1) {
                                    curPageNums--;
                                }
                                viewBinding.tvPageNum.setText(curPageNums + "/" + totalPages);
                                viewBinding.banner.setCurrentItem(position - 1);
                            }
                        });
                    }

                    @Override
                    public void onRightClick(int position) {
                        runOnUiThread(() -> {
                            // position is 0-based, so position + 1 equal to totalPages means the
                            // last page is showing.
                            if (position + 1 == totalPages) {
                                ToastUtils.showToast("已经抵达最后一页~");
                            } else {
                                //免费章节最后一页
                                if (curPageNums == 2 && !detailsData.isCanAccess()) {
                                    //显示激活弹窗
                                    viewBinding.layoutLock.setVisibility(
                                            View.VISIBLE);
                                    viewBinding.tvPageNum.setVisibility(
                                            View.GONE);
                                    viewBinding.layoutPic.setVisibility(
                                            View.GONE);
                                    return;
                                }

                                // Capped at totalPages so the label cannot pass the page count.
                                if (curPageNums < totalPages) {
                                    curPageNums++;
                                }
                                banner_adapter.setmPosition(position + 1);
                                viewBinding.banner.setCurrentItem(position + 1);
                                viewBinding.tvPageNum.setText(curPageNums + "/" + totalPages);
                            }
                        });
                    }

                    @Override
                    public void setAudioPlayer(String url, long pageId) {
                        mUrl = url;
                        audioPlayer.stop();
                        audioPlayer.load(url);
                        mPageId = pageId;
                    }
                });

        viewBinding.banner.setScrollTime(800);
        viewBinding.banner.setPageTransformer(new RotateYTransformer());
    }

    @Override
    protected ActivityReadPictureBookBinding initViewBinding(LayoutInflater inflater) {
        return ActivityReadPictureBookBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        // The base call comes first, then the PIC_READ_COUNT event with a null payload, then the
        // progress report with user id, book id and the last reported page id.
        super.onBackPressed();
        EventBus.getDefault()
                .post(new AnyEvent<>(AnyEventType.PIC_READ_COUNT, null));
        viewModuleProgress.getPictureBookProgress(
                new PictureBookProgressBody(UserManager.getInstance()
                                                       .getUserId(), mBookId, mPageId));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Audio is paused only when the activity is finishing; a stop without finishing leaves
        // playback as it is.
        if (isFinishing()) {
            if (this.audioPlayer != null) {
                this.audioPlayer.pause();
            }
        }
    }

    @Override
    public Resources getResources() {
        // Converts density with a design size of 700 on every resource lookup, separately from the
        // 667 that getSizeInDp returns.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 700, true);
        return super.getResources();
    }

    @Override
    public float getSizeInDp() {
        // Design size for AutoSize's CustomAdapt, applied to width because isBaseOnWidth returns
        // true.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


}
