// Stand-in for GSYVideoPlayer's player view base (com.shuyu.gsyvideoplayer.video.base.
// GSYBaseVideoPlayer; no registry here serves GSYVideoPlayer), with the view and control logic the
// library spreads over its base classes. It inflates getLayoutId() and finds its parts by the
// stand-in's ids (gsy_start, gsy_surface_container, gsy_thumb, gsy_title, gsy_back, gsy_fullscreen,
// gsy_layout_top, gsy_layout_bottom, gsy_progress, gsy_current, gsy_total, gsy_bottom_progressbar,
// gsy_loading, gsy_lock_screen; any may be missing). setUp takes the URL and title; startPlayLogic
// prepares the video through GSYVideoManager; the view reports prepared, playing, paused, complete
// and errors through its state, its UI and the VideoAllCallBack. No frames are drawn: the surface
// callbacks fire, with a null Surface, when playback starts, as the first frame would.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyrotec.kidlion.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout
        implements GSYMediaPlayerListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * Nothing in this stub enters this state, since the engine reports no buffering; in the
     * library the player's buffering-start info sets it.
     */
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final int PROGRESS_INTERVAL_MS = 300;

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected boolean mLooping;
    protected long mSeekOnStart = -1;
    protected boolean mShowPauseCover = true;
    protected boolean mShowFullAnimation;
    protected boolean mFullAnimEnd = true;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected OrientationUtils mOrientationUtils;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected View mStartButton;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ImageView mLockScreen;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    private boolean touchingSeekBar;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(R.id.gsy_start);
        mTextureViewContainer = findViewById(R.id.gsy_surface_container);
        mThumbImageViewLayout = findViewById(R.id.gsy_thumb);
        mTopContainer = findViewById(R.id.gsy_layout_top);
        mBottomContainer = findViewById(R.id.gsy_layout_bottom);
        mTitleTextView = findViewById(R.id.gsy_title);
        mBackButton = findViewById(R.id.gsy_back);
        mFullscreenButton = findViewById(R.id.gsy_fullscreen);
        mProgressBar = findViewById(R.id.gsy_progress);
        mCurrentTimeTextView = findViewById(R.id.gsy_current);
        mTotalTimeTextView = findViewById(R.id.gsy_total);
        mBottomProgressBar = findViewById(R.id.gsy_bottom_progressbar);
        mLoadingProgressBar = findViewById(R.id.gsy_loading);
        mLockScreen = findViewById(R.id.gsy_lock_screen);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else {
                    startWindowFullscreen(getContext(), false, true);
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> mLockCurScreen = !mLockCurScreen);
        }
        View touchArea = mTextureViewContainer != null ? mTextureViewContainer : this;
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        final float[] down = new float[2];
        touchArea.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                down[0] = event.getX();
                down[1] = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && Math.abs(event.getX() - down[0]) <= slop && Math.abs(event.getY() - down[1]) <= slop) {
                if (mVideoAllCallBack != null && mCurrentState != -1) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickBlankFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
                    }
                }
                onClickUiToggle(event);
            }
            return true;
        });
    }

    // ---- the app's settings ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        // Kept only so fullscreen and small copies get it; nothing here caches, whereas the
        // library can cache the media while playing when this is true.
        mCache = cacheWithPlay;
        mTitle = title != null ? title : "";
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * Only stored and copied: the touch listener in init handles taps alone, while in the library
     * swipes on the picture seek or change volume or brightness when this is true.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean need) {
        mNeedOrientationUtils = need;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        mIfCurrentIsFullscreen = fullscreen;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The video's length in ms, once prepared (0 before). */
    public int getDuration() {
        return owner() ? (int) getGSYVideoManager().getDuration() : 0;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    protected GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    // ---- playback ----

    /** Prepares the video set up and plays it once prepared. */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        getGSYVideoManager().prepare(getContext(), mUrl, mLooping, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void onVideoPause() {
        // A pause while preparing is dropped here, so the video still starts once prepared; the
        // library remembers such a pause and stays paused after preparing.
        if (owner() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mShowPauseCover) {
                showPauseCover();
            }
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        // seek is ignored: play goes on from where the engine paused, while the library, when seek
        // is true, first seeks back to the position it saved at pause.
        if (owner() && mCurrentState == CURRENT_STATE_PAUSE) {
            releasePauseCover();
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        if (owner() && mCurrentState >= CURRENT_STATE_PLAYING) {
            getGSYVideoManager().seekTo(Math.max(0, position));
            updateProgress();
        } else {
            mSeekOnStart = position;
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        startAfterPrepared();
    }

    /** Starts playing once prepared, at the seek-on-start position if one was set. */
    public void startAfterPrepared() {
        getGSYVideoManager().start();
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        onSurfaceAvailable(null);
        onSurfaceUpdated(null);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    /** No frame is captured here, so there is no pause cover to show or drop. */
    protected void showPauseCover() {
    }

    public void releasePauseCover() {
    }

    private boolean owner() {
        return getGSYVideoManager().listener() == this;
    }

    private void clickStartIcon() {
        boolean full = mIfCurrentIsFullscreen;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (mVideoAllCallBack != null) {
                    if (full) {
                        mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
                    }
                }
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (full) {
                        mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                    }
                }
                onVideoResume(false);
                break;
            case CURRENT_STATE_ERROR:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                }
                startPlayLogic();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            // Any other state starts the video at once; the library first refuses an empty URL
            // and, for network media off WiFi, can ask in a dialog before playing.
            default:
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
                startPlayLogic();
                break;
        }
    }

    // ---- state and UI ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                stopProgress();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgress();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                stopProgress();
                updateProgress();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                stopProgress();
                setProgressUi(100, getGSYVideoManager().getDuration(), getGSYVideoManager().getDuration());
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                stopProgress();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    /** A tap on the picture shows the controls, or hides them (leaving the thin progress bar). */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Controls stay as they are until the next tap; the library also hides them on a timer
        // while playing.
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomProgressBar, mCurrentState == CURRENT_STATE_PLAYING ? VISIBLE : INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, mCurrentState == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            updateStartImage();
        }
    }

    // ---- progress ----

    private void startProgress() {
        mainHandler.removeCallbacks(progressTask);
        mainHandler.post(progressTask);
    }

    private void stopProgress() {
        mainHandler.removeCallbacks(progressTask);
    }

    private void updateProgress() {
        if (!owner()) {
            return;
        }
        long position = getGSYVideoManager().getCurrentPosition();
        long duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressUi(progress, position, duration);
        if (mGSYVideoProgressListener != null) {
            // The buffered percent is always 100 here, since nothing is fetched; the library
            // passes how much of the media is buffered.
            mGSYVideoProgressListener.onProgress(progress, 100, (int) position, (int) duration);
        }
    }

    private void setProgressUi(int progress, long position, long duration) {
        if (mProgressBar != null && !touchingSeekBar) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touchingSeekBar = true;
        stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        touchingSeekBar = false;
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
            }
        }
        if (owner() && mCurrentState >= CURRENT_STATE_PLAYING) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startProgress();
        }
    }

    // ---- fullscreen and small window: copies of this player over the activity's content ----

    protected int getFullId() {
        return R.id.gsy_full_id;
    }

    protected int getSmallId() {
        return R.id.gsy_small_id;
    }

    /**
     * actionBar and statusBar are ignored here; the library hides the action bar and status bar
     * according to them.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getFullId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer full = copy(activity);
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(v -> clearFullscreenLayout());
        }
        if (mNeedOrientationUtils) {
            mOrientationUtils = new OrientationUtils(activity, full);
            mOrientationUtils.resolveByClick();
        }
        mIfCurrentIsFullscreen = true;
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves fullscreen: playback comes back to this player. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View oldF = vp.findViewById(getFullId());
        resolveNormalVideoShow(oldF, vp, oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null) {
            ((ViewGroup) oldF.getParent()).removeView(oldF);
        }
        mIfCurrentIsFullscreen = false;
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            ((GSYBaseVideoPlayer) gsyVideoPlayer).handOver(this);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer small = copy(activity);
        small.setId(getSmallId());
        cloneParams(this, small);
        vp.addView(small, new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
        handOver(small);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterSmallWidget(mUrl, mTitle, small);
        }
        return small;
    }

    /** Copies the video and settings of from into to. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockCurScreen = from.mLockCurScreen;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(to.mTitle);
        }
        to.mCurrentState = from.mCurrentState;
    }

    /** Makes to the view that owns playback, showing this one's state. */
    private void handOver(GSYBaseVideoPlayer to) {
        if (owner()) {
            getGSYVideoManager().setListener(to);
        }
        stopProgress();
        to.setStateAndUi(to.mCurrentState);
    }

    private GSYBaseVideoPlayer copy(Activity activity) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, Boolean.TRUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgress();
    }
}
