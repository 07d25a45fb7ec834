/*
 * Extends a standard player view so that a cover thumbnail stays up until video frames arrive, and
 * passes the cover source and a FullscreenListener on to the fullscreen and cloned players. It
 * also reports fullscreen toggles and the playing state to that listener, and adds 15-second seek
 * helpers. Each time a view of this class is built, init also sets the global scale ratio, cache
 * manager and player manager. byStartedClick is set on taps and seek-bar drags and cleared when
 * the UI returns to normal. A listener must be set through isFullscreen before any tap or playing
 * state, because onClickUiToggle and changeUiToPlayingShow call it without a null check.
 */
package com.cyrotec.kidlion.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.cyrotec.kidlion.R;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

public class CoverGSYVideoPlayer extends StandardGSYVideoPlayer {
    private FullscreenListener fullscreenListener;
    protected boolean IsFullscreen;
    String mCoverOriginUrl;//封面图
    int mDefaultRes;//默认图
    /**
     * Zero means no resource id; startWindowFullscreen passes the id on only when it is non-zero
     * and mCoverOriginUrl is null.
     */
    int mCoverOriginId = 0;//图标id
    ImageView mSmallscreen;
    Context mContext;
    protected boolean byStartedClick;//是否由点击或拖动触发

    public CoverGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mContext = context;
        mSmallscreen = findViewById(R.id.iv_smallscreen);

        // State -1 is accepted together with normal and error, so the cover shows before any
        // playback state has been set, as well as when the player is idle or failed.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }

        // These setters are called on the classes rather than on this instance, so they take
        // effect beyond this one view.
        GSYVideoType.setScreenScaleRatio(4.0f);
        //exo缓存模式，支持m3u8，只支持exo
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
    }

    /**
     * Only stores the URL and the fallback resource; nothing here draws an image, and
     * startWindowFullscreen reads these values later.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
    }

    public void loadCoverImageBy(int thumb, int res) {
        mCoverOriginId = thumb;
        mDefaultRes = res;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base builds the fullscreen player from this class. A URL wins over
        // an id: with a URL set and id 5, only the URL is passed.
        GSYBaseVideoPlayer afterListener = super.startWindowFullscreen(context, actionBar, statusBar);
        //将封面图传给全屏播放器
        CoverGSYVideoPlayer videoPlayer = (CoverGSYVideoPlayer) afterListener;
        if (mCoverOriginUrl != null) {
            videoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
        } else if (mCoverOriginId != 0) {
            videoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes);
        }
        return afterListener;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public void releasePauseCover() {
        super.releasePauseCover();
    }

    @Override
    protected void showPauseCover() {
        super.showPauseCover();
    }

    /**
     * 小窗口
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy has its start button hidden and its field set to null, so later
        // code on that instance that uses mStartButton has to allow for null.
        CoverGSYVideoPlayer small = (CoverGSYVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        small.mStartButton.setVisibility(GONE);
        small.mStartButton = null;
        return small;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // After the base copy, the animation flag and the listener are carried over so the clone
        // reports to the same listener; both arguments must be of this class for the casts to
        // succeed.
        super.cloneParams(from, to);
        CoverGSYVideoPlayer sf = (CoverGSYVideoPlayer) from;
        CoverGSYVideoPlayer st = (CoverGSYVideoPlayer) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
        st.fullscreenListener = sf.fullscreenListener;
    }

    /**
     * 退出全屏
     */
    @Override
    protected void clearFullscreenLayout() {
        // While the fullscreen animation is unfinished, the call returns without exiting, so a
        // repeated call during the animation is dropped.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // backToProtVideo supplies the wait before the normal layout is restored; the
            // orientation helper is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, the restore happens at once whatever delay the
        // orientation helper gave.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        // Finds the fullscreen player that was added to the activity's content view under
        // getFullId and clears its fullscreen flag before backToNormal runs.
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CoverGSYVideoPlayer gsyVideoPlayer = (CoverGSYVideoPlayer) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        // With a delay of 300, for example, backToNormal runs 300 ms later on this view's message
        // queue; with 0 it runs immediately in this call.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    /**
     * 画面更新后隐藏封面图
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once a frame has been drawn the cover is hidden directly, because setViewShowState below
        // ignores any request to hide it.
        if (mThumbImageViewLayout != null &&
                mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);

        }
    }

    /**
     * 封面图只允许在这里设为可见
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to make the cover anything but VISIBLE are dropped, so it is hidden only
        // through the direct setVisibility calls in the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE, the cover is hidden as soon as the surface exists,
        // without waiting for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * 全屏/非全屏切换
     */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // Flips the fullscreen flag and tells the listener; the order differs by branch, so the
        // listener hears false before the flag clears and true after it is set.
        boolean isCurrentFullscreen = isIfCurrentIsFullscreen();
        if (isCurrentFullscreen) { // 当前是全屏
            fullscreenListener.onIsFullscreen(false);
            setIfCurrentIsFullscreen(false);
        } else { // 当前是非全屏
            setIfCurrentIsFullscreen(true);
            fullscreenListener.onIsFullscreen(true);
        }

        if (mIfCurrentIsFullscreen) {
            // When the player is now fullscreen and the screen is locked, only the lock icon is
            // shown and the base toggle is skipped, which leaves byStartedClick unchanged.
            if (mLockCurScreen && mNeedLockFull) {
                setViewShowState(mLockScreen, VISIBLE);
                return;
            }
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Cleared after the base call, so the next playing state counts as not started by a tap or
        // drag until one happens.
        byStartedClick = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Log.i("setVideoAllCallBack", "changeUiToPreparingShow");
        // Runs after the base has set its own preparing UI, then hides the bottom bar and the
        // start button on top of it.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 缓冲中
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Log.i("setVideoAllCallBack", "changeUiToPlayingBufferingShow");
    }

    /**
     * 播放中
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.i("setVideoAllCallBack", "changeUiToPlayingShow");
        // This branch only logs; the UI is the same whether or not a tap or drag started playback.
        if (!byStartedClick) {
            Log.i("setVideoAllCallBack", "changeUiToPlayingShow1");
        }

        // Called every time the playing UI is shown, including after buffering, not only on the
        // first start.
        fullscreenListener.onPlayingShow();
    }

    /**
     * 准备UI完成
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Log.i("setVideoAllCallBack", "startAfterPrepared");
        // After the start, the controls are hidden and only the thin bottom progress bar is left
        // showing.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }


    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    /**
     * 开始拖动进度条的回调
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before the base call so that any UI change the base triggers already sees the drag
        // marked.
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    /**
     * 快进
     */
    public void fastForward() {
        if (getGSYVideoManager() != null) {
            long currentPosition = getGSYVideoManager().getCurrentPosition();
            // Adds 15000 ms with no bound here: at 50000 in a 60000 ms video, 65000 is passed to
            // seekTo as is.
            long endPosition = currentPosition + 15000;
            seekTo(endPosition);
        }
    }

    /**
     * 快退
     */
    public void backward() {
        if (getGSYVideoManager() != null) {
            long currentPosition = getGSYVideoManager().getCurrentPosition();
            // Subtracts 15000 ms, so near the start the target goes negative: 5000 becomes -10000
            // and is passed to seekTo unchanged.
            long endPosition = currentPosition - 15000;
            seekTo(endPosition);
        }
    }

    /**
     * 停止跟踪
     */
    public void stopTracking(int progress) {
        // progress goes straight to the manager's seekTo, bypassing this view's own seekTo.
        if (getGSYVideoManager() != null) {
            getGSYVideoManager().seekTo(progress);
        }
    }


    /**
     * 返回小屏图标
     */
    public ImageView setSmallscreenVisibility() {
        // Changes nothing despite its name; it returns the icon found in init, which is null if
        // the layout has no iv_smallscreen.
        return mSmallscreen;
    }


    /**
     * 设置全屏切换监听
     */
    public void isFullscreen(FullscreenListener fullscreenListener) {
        // Stores the listener that onClickUiToggle and changeUiToPlayingShow call, and that
        // cloneParams copies to clones.
        this.fullscreenListener = fullscreenListener;
    }

    public interface FullscreenListener {
        void onIsFullscreen(Boolean b);

        void onPlayingShow();
    }

    @Override
    public int getLayoutId() {
        // init looks up iv_smallscreen in the view tree, so this layout is expected to contain
        // that id.
        return R.layout.video_layout_cover;
    }
}
