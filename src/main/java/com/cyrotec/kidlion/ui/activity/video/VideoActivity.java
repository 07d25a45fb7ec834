/*
 * Plays one video URL in a landscape, full-screen activity whose player frame switches between a
 * small framed size and a larger size. launcher puts the URL into the intent, and init reads it,
 * sizes the frame and calls initData. initData sets up the player, its buttons, seek bar and
 * callbacks, and starts playback. Every size change goes through setFullscreen, called both by the
 * player's fullscreen listener and by a drag-helper release; mLockLand and mFullscreen are shared
 * between these paths to decide whether the small layout may come back. Lifecycle methods pause,
 * resume and release the player, and seek bar values are read as a percentage of the duration.
 */
package com.cyrotec.kidlion.ui.activity.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityVideoBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.SystemUtils;
import com.cyrotec.kidlion.video.CoverGSYVideoPlayer;
import com.cyrotec.kidlion.view.SlideRightViewDragHelper;
import com.cyrotec.kidlion.view.ViewSizeChangeAnimation;

import me.jessyan.autosize.internal.CustomAdapt;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * @Description 视频专栏
 */
public class VideoActivity extends BaseBindingActivity<ActivityVideoBinding>
        implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener, CustomAdapt {

    /**
     * Intent extra key that launcher writes and init reads for the video address.
     */
    private static final String URL = "url";
    private boolean fullscreen = true;
    private String url;
    /**
     * Set when a drag release locks the large layout; while true, setFullscreen(false) keeps the
     * large frame and only shows layoutLock.
     */
    private boolean mLockLand = false;
    /**
     * Last value passed to setFullscreen; the drag release reads it to skip a resize when the
     * frame is already large.
     */
    private boolean mFullscreen = false;
    /**
     * Guards onPlayingShow so that hiding the loading image is scheduled at most once.
     */
    private boolean mPlayingShow = false;

    /**
     * Value returned by onTouch: false after a press, true after a move or release.
     */
    private boolean mScrolling;
    /**
     * Small frame size, set only when the block posted in init runs; until then both fields stay
     * 0.
     */
    private int smallHeight;
    private int smallWidth;
    /**
     * Large frame size, computed synchronously in init from the screen height.
     */
    private int largeHeight;
    private int largeWidth;
    /**
     * Created in initData and released in onDestroy.
     */
    private OrientationUtils orientationUtils;

    /*
     *
     * @param context  上下文对象
     * @param url 链接地址
     */
    public static void launcher(Context context, String url) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VideoActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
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
        // The window is made full-screen and held in landscape before any layout is measured.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // systemUiInit prepares the decor view here; the matching systemUiHide runs 300 ms later
        // through mHidePart2Runnable.
        SystemUtils.getInstance().systemUiInit(this, getWindow().getDecorView());
        // If the activity was started without the extra, url is null and is passed to setUp
        // unchanged.
        url = getIntent().getStringExtra(URL);

        //隐藏状态栏
        AppUtil.hideStatusBar(this);
        // Posted so it runs after layoutVideo has been measured, because its height must be
        // subtracted to leave room for that strip under the small frame.
        viewBinding.layoutVideo.post(() -> {
            // Example: a 720 px screen height minus a 100 px layoutVideo minus 14 dp (28 px at
            // density 2) gives 592.
            int screenHeight =
                    DisplayUtils.getScreenHeight1(VideoActivity.this)
                            - viewBinding.layoutVideo.getHeight()
                            - AppUtil.dip2px(VideoActivity.this, 14);
            int screenWidth = DisplayUtils.getScreenWidth1(VideoActivity.this);

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) viewBinding.rlayoutVideo.getLayoutParams();
            // The cast truncates: 592 / 0.5678119349005425 ≈ 1042.6, so smallWidth becomes 1042.
            smallWidth = (int) (screenHeight / 0.5678119349005425);
            smallHeight = screenHeight;
            params.height = screenHeight;
            params.width = smallWidth;
            viewBinding.rlayoutVideo.setLayoutParams(params);
        });
        // Example: 720 px minus 24 dp (48 px at density 2) gives 672, and 672 / 0.5653514180024661
        // ≈ 1188.6 truncates to a largeWidth of 1188.
        largeHeight = DisplayUtils.getScreenHeight1(VideoActivity.this) - AppUtil.dip2px(VideoActivity.this, 24);
        largeWidth = (int) (largeHeight / 0.5653514180024661);

        // initData needs url, which was read above.
        initData();
        mHideHandler.postDelayed(mHidePart2Runnable, 300);
        // Each drag release toggles the locked large mode on or off.
        viewBinding.getOrderDragHelper.setOnReleasedListener(
                new SlideRightViewDragHelper.OnReleasedListener() {
                    @Override
                    public void onReleased() {
                        // Locking swaps the screen icons, tells the player it is fullscreen and
                        // sets mLockLand before any resize.
                        if (!mLockLand) {
                            viewBinding.ivSmallScreen.setVisibility(View.VISIBLE);
                            viewBinding.ivFullScreen.setVisibility(View.GONE);
                            viewBinding.videoview.setIfCurrentIsFullscreen(true);
                            mLockLand = true;

                            // If the frame is already large there is nothing to resize, and
                            // layoutLock is left as it is.
                            if (mFullscreen) {
                                return;
                            }

                            viewBinding.layoutLock.setVisibility(View.GONE);
                            setFullscreen(true);
                        } else {
                            // On unlock, mLockLand is cleared before setFullscreen(false);
                            // otherwise that call would take its locked branch and keep the large
                            // frame.
                            viewBinding.ivSmallScreen.setVisibility(View.GONE);
                            viewBinding.ivFullScreen.setVisibility(View.VISIBLE);
                            viewBinding.videoview.setIfCurrentIsFullscreen(false);
                            mLockLand = false;
                            setFullscreen(false);
                        }
                    }

                    @Override
                    public void onLockEvent() {
                        // A lock event plays the short slide-out-and-back animation on
                        // layoutFullScreen1.
                        showShareImage();
                    }
                });
    }

    private void initData() {
        // If loading the asset GIF into videoLoading fails, the error is only printed and player
        // setup still continues.
        try {
            Glide.with(VideoActivity.this)
                    .load("file:///android_asset/video_loading.gif")
                    .into(viewBinding.videoLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The second argument is false here, while VideoHomePageActivity passes true; the title is
        // empty.
        viewBinding.videoview.setUp(url, false, "");
        // PlayerFactory and CacheFactory are set through static calls of the player library, not
        // on this view alone.
        PlayerFactory.setPlayManager(SystemPlayerManager.class);

        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        viewBinding.videoview.setShowPauseCover(false);
        viewBinding.videoview.setLooping(true);

        orientationUtils = new OrientationUtils(this, viewBinding.videoview);

        viewBinding.videoview.setShowFullAnimation(false);

        // The backward and forward buttons call the player's own step methods.
        viewBinding.ivBackward.setOnClickListener(view -> viewBinding.videoview.backward());
        viewBinding.ivFastForward.setOnClickListener(
                view -> viewBinding.videoview.fastForward());

        //设置触摸显示
        viewBinding.videoview.setIsTouchWiget(true);
        viewBinding.videoview.startPlayLogic();

        viewBinding.videoview.setSeekOnStart(5 * 1000);
        viewBinding.ivBack.setOnClickListener(view -> onBackPressed());

        runOnUiThread(
                () -> {
                    viewBinding.videoview.setSmallscreenVisibility().setVisibility(View.GONE);
                });
        // The player is told not to drive orientation and not to treat itself as fullscreen; frame
        // size changes come only from setFullscreen.
        viewBinding.videoview.setNeedOrientationUtils(false);
        viewBinding.videoview.setIfCurrentIsFullscreen(false);

        // The player's own fullscreen toggle reports back here: layoutLock is shown only in the
        // small layout, and setFullscreen resizes the frame.
        viewBinding.videoview.isFullscreen(
                new CoverGSYVideoPlayer.FullscreenListener() {
                    @Override
                    public void onIsFullscreen(Boolean isFullscreen) {
                        if (isFullscreen) {
                            viewBinding.layoutLock.setVisibility(View.GONE);
                        } else {
                            viewBinding.layoutLock.setVisibility(View.VISIBLE);
                        }

                        setFullscreen(isFullscreen);
                    }

                    @Override
                    public void onPlayingShow() {
                        // onPlayingShow may fire more than once; only the first call hides the
                        // loading GIF, 800 ms later.
                        if (!mPlayingShow) {
                            mPlayingShow = true;
                            Handler handler = new Handler();
                            handler.postDelayed(
                                    () -> {
                                        viewBinding.videoLoading.setVisibility(View.GONE);
                                    },
                                    800);
                        }
                    }
                });

        // The play button branches on the raw player state: 5 resumes, -1, 6 or 7 restart through
        // startPlayLogic, and any other state pauses; each branch sets ivPlay's icon to match.
        viewBinding.ivPlay.setOnClickListener(
                view -> {
                    if (viewBinding.videoview.getCurrentState() == 5) {
                        viewBinding.videoview.onVideoResume(false);
                        viewBinding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                    } else if (viewBinding.videoview.getCurrentState() != -1
                            && viewBinding.videoview.getCurrentState() != 6
                            && viewBinding.videoview.getCurrentState() != 7) {
                        viewBinding.videoview.onVideoPause();
                        viewBinding.ivPlay.setImageResource(R.mipmap.ic_video_suspend);
                    } else {
                        viewBinding.videoview.startPlayLogic();
                        viewBinding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                    }
                });
        // This activity receives seek bar events, and only onStopTrackingTouch acts on them.
        viewBinding.videoProgress.setOnSeekBarChangeListener(this);
        // Most callbacks only log. onClickStop and onClickResume keep ivPlay's icon in step with
        // the player's own controls, and onAutoComplete pauses the player.
        viewBinding.videoview.setVideoAllCallBack(
                new VideoAllCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onStartPrepared");
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onPrepared");
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickStartIcon");
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickStartIcon");
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickStop");
                        viewBinding.ivPlay.setImageResource(R.mipmap.ic_video_suspend);
                        Log.i("进度进度进度进度进度进度：", "暂停");
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickStopFullscreen");
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickResume");
                        viewBinding.ivPlay.setImageResource(R.mipmap.ic_video_play);
                        Log.i("进度进度进度进度进度进度：", "播放");
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickResumeFullscreen");
                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickSeekbar");
                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickSeekbarFullscreen");
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onAutoComplete");
                        viewBinding.videoview.onVideoPause();
                        Log.i("进度进度进度进度进度进度：", "播放完成");
                    }

                    @Override
                    public void onComplete(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onComplete");
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onEnterFullscreen");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        Log.i("onQuitFullscreen", "onEnterFullscreen");
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onQuitSmallWidget");
                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onEnterSmallWidget");
                    }

                    @Override
                    public void onTouchScreenSeekVolume(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onTouchScreenSeekVolume");
                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onTouchScreenSeekPosition");
                    }

                    @Override
                    public void onTouchScreenSeekLight(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onTouchScreenSeekLight");
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onPlayError");
                    }

                    @Override
                    public void onClickStartThumb(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickStartThumb");
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickBlank");
                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                        Log.i("setVideoAllCallBack", "onClickBlankFullscreen");
                    }
                });
        // Player progress is written straight into the seek bar, and onStopTrackingTouch reads it
        // back as a percentage of the duration.
        viewBinding.videoview.setGSYVideoProgressListener(
                (progress, secProgress, currentPosition, duration) -> {
                    viewBinding.videoProgress.setProgress(progress);
                });
    }

    @Override
    protected ActivityVideoBinding initViewBinding(LayoutInflater inflater) {
        return ActivityVideoBinding.inflate(inflater);
    }

    /**
     * GSYVideoManager.releaseAllVideos() runs after super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes along with the activity lifecycle.
        viewBinding.videoview.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.videoview.onVideoResume(false);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy; orientationUtils is created in initData,
        // which init calls.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
        super.onDestroy();
    }

    /**
     * These are initialised with the instance, so both exist when init posts the runnable 300 ms
     * after systemUiInit.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHidePart2Runnable =
            () ->
                    SystemUtils.getInstance()
                            .systemUiHide(VideoActivity.this, getWindow().getDecorView());

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the released seek bar position to a player position; for example, progress 40 with
        // duration 90000 gives 36000.
        int duration = viewBinding.videoview.getDuration();
        // The product is computed as an int, so it stays in range only while progress × duration
        // is below Integer.MAX_VALUE, for example a duration below 21474836 at progress 100.
        int currentPosition = (seekBar.getProgress() * duration) / 100;

        viewBinding.videoview.stopTracking(currentPosition);
    }

    /**
     * With isBaseOnWidth true, AndroidAutoSize scales this activity's layouts as if the screen
     * were 667 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 全屏的时候处理逻辑，显示和隐藏不需要的view
     */
    public void setFullscreen(boolean fullscreen) {
        Log.i("setFullscreensetFullsc", "fullscreen:" + fullscreen);
        // mFullscreen is recorded even when the locked branch below returns early.
        this.mFullscreen = fullscreen;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (fullscreen) {
            // Growing to full size hides the strip, the seek bar and the back button, then
            // animates the frame to largeHeight × largeWidth over 180 ms.
            viewBinding.layoutVideo.setVisibility(View.GONE);
            viewBinding.videoProgress.setVisibility(View.GONE);
            viewBinding.ivBack.setVisibility(View.GONE);

            Animation anim =
                    new ViewSizeChangeAnimation(
                            viewBinding.rlayoutVideo, largeHeight, largeWidth);
            anim.setDuration(180);
            viewBinding.rlayoutVideo.startAnimation(anim);
            // The margins are cleared after the same 180 ms the animation takes, once the frame
            // has reached its large size.
            Handler handler = new Handler();
            handler.postDelayed(
                    () -> {
                        ViewGroup.MarginLayoutParams params =
                                (ViewGroup.MarginLayoutParams)
                                        viewBinding.rlayoutVideo.getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        viewBinding.rlayoutVideo.requestLayout();
                    },
                    180);
        } else {
            // While locked, leaving fullscreen keeps the large frame and only brings back
            // layoutLock.
            if (mLockLand) {
                viewBinding.layoutLock.setVisibility(View.VISIBLE);
                return;
            }

            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) viewBinding.rlayoutVideo.getLayoutParams();
            // Shrinking restores the 6 dp top margin first, then shows the hidden views and
            // animates back to the small size computed in init.
            params.setMargins(0, AppUtil.dip2px(VideoActivity.this, 6), 0, 0);
            viewBinding.rlayoutVideo.requestLayout();
            viewBinding.layoutVideo.setVisibility(View.VISIBLE);
            viewBinding.videoProgress.setVisibility(View.VISIBLE);
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            Animation anim =
                    new ViewSizeChangeAnimation(viewBinding.rlayoutVideo, smallHeight, smallWidth);
            anim.setDuration(180);
            viewBinding.rlayoutVideo.startAnimation(anim);
        }
    }

    private void showShareImage() {
        float nowX = viewBinding.layoutFullScreen1.getTranslationX();
        // With a single target value, the animation runs from the current translationX to 10 dp
        // over 300 ms; when it ends, hideShareImage slides it back to 0 over another 300 ms.
        ObjectAnimator oa =
                ObjectAnimator.ofFloat(
                        viewBinding.layoutFullScreen1, "translationX", AppUtil.dip2px(this, 10));
        oa.setDuration(300);
        oa.addListener(
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hideShareImage();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        oa.start();
    }

    private void hideShareImage() {
        float nowX = viewBinding.layoutFullScreen1.getTranslationX();
        ObjectAnimator oa =
                ObjectAnimator.ofFloat(viewBinding.layoutFullScreen1, "translationX", 0);
        oa.setDuration(300);
        oa.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on iv_full_screen update mScrolling; any other view gets whatever value the
        // last such touch left behind.
        if (v.getId() == R.id.iv_full_screen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // 按下
                    // Returning false on a press leaves the down event unconsumed, while move and
                    // release events are consumed.
                    mScrolling = false;
                    break;

                case MotionEvent.ACTION_UP: // 抬起
                    mScrolling = true;
                    break;

                case MotionEvent.ACTION_MOVE: // 移动
                    mScrolling = true;
                    break;
            }
        }

        return mScrolling;
    }
}
