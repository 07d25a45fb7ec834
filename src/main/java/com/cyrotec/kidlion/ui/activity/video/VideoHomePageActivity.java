/*
 * Plays one video URL in a full-screen window using the player's own controls, with the title and
 * fullscreen buttons hidden and the back button wired to onBackPressed. launcher passes the URL in
 * the intent, and init reads it and calls initData, which starts playback. The lifecycle methods
 * pause and resume the player, and onDestroy releases it.
 */
package com.cyrotec.kidlion.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.cyrotec.kidlion.databinding.ActivityVideoHomePageBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.SystemUtils;

public class VideoHomePageActivity extends BaseBindingActivity<ActivityVideoHomePageBinding> {

    private static final String URL = "url";
    private String url;
    private OrientationUtils orientationUtils;

    /*
     *
     * @param context  上下文对象
     * @param url 链接地址
     */
    public static void launcher(Context context, String url) {
        // A null context starts nothing, and a non-Activity context needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VideoHomePageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        SystemUtils.getInstance().systemUiInit(this, getWindow().getDecorView());

        url = getIntent().getStringExtra(URL);
        //隐藏状态栏
        AppUtil.hideStatusBar(this);

        initData();
        // System UI is hidden 300 ms after systemUiInit, through the handler fields at the end of
        // the class.
        mHideHandler.postDelayed(mHidePart2Runnable, 300);
    }

    private void initData() {
        // The player implementation is chosen before setUp; setUp's second argument is true here,
        // where VideoActivity passes false.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);

        viewBinding.videoview.setUp(url, true, "");
        viewBinding.videoview.getTitleTextView().setVisibility(View.GONE);
        viewBinding.videoview.getFullscreenButton().setVisibility(View.GONE);
        viewBinding.videoview.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, viewBinding.videoview);

        viewBinding.videoview.setIsTouchWiget(true);
        viewBinding.videoview.getBackButton().setOnClickListener(view -> onBackPressed());

        viewBinding.videoview.startPlayLogic();
    }

    @Override
    protected ActivityVideoHomePageBinding initViewBinding(LayoutInflater inflater) {
        return ActivityVideoHomePageBinding.inflate(inflater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.videoview.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        viewBinding.videoview.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // The player's callback is cleared before super.onBackPressed closes the activity.
        viewBinding.videoview.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Here super.onDestroy runs first and the player is released afterwards; orientationUtils
        // is null-checked because only initData sets it.
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    private final Handler mHideHandler = new Handler();
    private final Runnable mHidePart2Runnable =
            () -> SystemUtils.getInstance()
                    .systemUiHide(VideoHomePageActivity.this, getWindow().getDecorView());

}
