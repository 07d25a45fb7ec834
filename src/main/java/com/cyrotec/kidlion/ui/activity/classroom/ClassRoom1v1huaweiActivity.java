/*
 * Runs a landscape one-to-one lesson screen that joins a shared whiteboard room and a real-time
 * audio/video channel with the same room id, then lays out the whiteboard, two video tiles and a
 * star bar from the screen size. Messages arriving on the channel's data stream drive most of the
 * behaviour: star awards, drawing permission, a praise animation, and moving the teacher or local
 * video between the side tiles, a small overlay on the whiteboard and a full-size container. The
 * whiteboard handle mRoom stays null until the join promise resolves, so every drawing and paging
 * action checks it first. Video re-rendering relies on mUid, which is filled in when the remote
 * user joins. The leave dialog tears both sessions down, and onDestroy releases the engine and
 * stops the timer.
 */
package com.cyrotec.kidlion.ui.activity.classroom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.herewhite.sdk.CommonCallback;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomListener;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.domain.AnimationMode;
import com.herewhite.sdk.domain.CameraConfig;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.CountdownTimer;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CoursewareDataList;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.StarDataBean;
import com.cyrotec.kidlion.bean.TransSecDataS;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.lesson.UserLessonTimeViewModule;
import com.cyrotec.kidlion.databinding.ActivityClassRoom1v1Binding;
import com.cyrotec.kidlion.popuwindow.BrushPopup;
import com.cyrotec.kidlion.popuwindow.ExitClassroomPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.LocalFileWebViewClient;
import com.cyrotec.kidlion.utils.SystemUtils;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.view.AudioMixerBridgeImpl;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.DataStreamConfig;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.video.VideoCanvas;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.Random;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

public class ClassRoom1v1huaweiActivity extends BaseBindingActivity<ActivityClassRoom1v1Binding> implements CancelAdapt {

    final Gson gson = new Gson();
    /**
     * Prefix for whiteboard scene paths. The courseware pages go under SCENE_DIR + uuid, for
     * example "/abc", and each page is a numbered child such as "/abc/0".
     */
    final String SCENE_DIR = "/";
    private static final String ROOMID = "roomId";
    private static final String WHITEBOARDID = "whiteboardId";
    private static final String ROOMTOKEN = "roomToken";
    private static final String RTCTOKEN = "rtcToken";
    private static final String SECINFO = "secInfoBean";
    private static final String LESSONBEAN = "lessonBean";
    private SurfaceView surfaceView;
    private String channelName = "";
    /**
     * Uid of the most recent remote user reported by onUserJoined. zoomVideo, resumptionVideo and
     * fullVideo render this uid as the teacher stream, so it must be set before any of them is
     * called for the teacher.
     */
    private int mUid;
    private boolean isAttendClass;
    private boolean isExit;
    /**
     * Stays empty unless the intent carries courseware data. It names the scene directory that the
     * pages are inserted into.
     */
    private String uuid = "";
    /**
     * Null until the whiteboard join promise resolves. Every toolbar, paging and permission
     * handler returns early while it is null.
     */
    private Room mRoom;
    private String mRoomId;
    private String mRoomToken;
    /**
     * Counts timer ticks since the screen opened. It only grows, and its formatted value is shown
     * in tvDuration.
     */
    private long currConnTimes = 0L;
    private CountdownTimer timerUtil;
    private long minute = 0L;
    private long mSeconds = 0L;
    private boolean isRemoteVideo = false;
    private UserLessonTimeViewModule viewModule;
    private String mRtcToken;
    /**
     * True while the eraser tool is active. It makes repeated eraser taps no-ops, and
     * eraserUncheck clears it whenever the pencil or undo is used.
     */
    private boolean isEraser;
    /**
     * lineSize and colorType are the last choices from BrushPopup. They are passed back in so the
     * popup reopens with them, and colorType also selects the brush icon.
     */
    private int lineSize;
    private int colorType;
    /**
     * Number of stars awarded in this room. It is read back from storage keyed by the room id, and
     * replaced by each type-0 stream message.
     */
    private long starNum = 0;
    private int mCreateDataStream;
    private WhiteSdk mWhiteSdk;
    private RoomParams roomParams;
    private String whiteboardId;
    private SecInfoBean secInfoBean;
    private TransSecDataS transSecDataS;
    private AudioMixerBridgeImpl audioMixerBridge;
    private int stuState = 0;
    private int teaState = 0;

    /**
     * Tracks where each video currently sits. A "large" flag means the stream is in
     * videoViewContainer, and a "small" flag means it is in the overlay tile on the whiteboard.
     * The type-4 message handling reads these flags to decide what to tear down.
     */
    private boolean stuLargeVideo, stuSmallVideo, teaSmallVideo, teaLargeVideo;
    private io.reactivex.disposables.Disposable disposableOpenMic;
    private final Handler mHideHandler = new Handler();
    /**
     * Hides the system bars. It is posted with a 300 ms delay from init so it runs after the
     * window is set up.
     */
    private final Runnable mHideRunnable = () -> SystemUtils.getInstance().systemUiHide(
            ClassRoom1v1huaweiActivity.this,
            getWindow().getDecorView()
    );

    /**
     * Starts the classroom with the tokens, ids and section data as extras under the same keys
     * that init reads back. A null context does nothing.
     */
    public static void launcher(Context context, String rtcToken, String whiteboardId, String roomToken, String roomId, SecInfoBean secInfoBean) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, ClassRoom1v1huaweiActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an activity, such as an application or service context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(RTCTOKEN, rtcToken);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(WHITEBOARDID, whiteboardId);
        intent.putExtra(ROOMTOKEN, roomToken);
        intent.putExtra(SECINFO, secInfoBean);

        context.startActivity(intent);
    }

    /**
     * Runs once when the screen is created. It configures the window, reads the launch extras,
     * forces landscape, starts the duration timer and then builds the views and both sessions in
     * initView. The extras must be read before initView, because the whiteboard and channel joins
     * use the tokens and ids.
     */
    @Override
    protected void init() {
        // Keeps the screen on for the whole lesson. The translucent pixel format on the next line
        // lets the video SurfaceViews compose with the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mHideHandler.postDelayed(mHideRunnable, 300);
        mRtcToken = getIntent().getStringExtra(RTCTOKEN);
        mRoomId = getIntent().getStringExtra(ROOMID);
        whiteboardId = getIntent().getStringExtra(WHITEBOARDID);
        mRoomToken = getIntent().getStringExtra(ROOMTOKEN);
        secInfoBean = (SecInfoBean) getIntent().getSerializableExtra(SECINFO);
        // Courseware is optional. Without it, transSecDataS stays null and uuid stays empty, and
        // the scene insertion in whiteboardJoinRoom is skipped.
        if (secInfoBean !=null) {
            if (secInfoBean.getTransSecDataS() != null) {
                transSecDataS = secInfoBean.getTransSecDataS();
                uuid = transSecDataS.getUuid();
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        viewModule = new ViewModelProvider(this).get(UserLessonTimeViewModule.class);
        viewModule.getData().observe(this, response -> {

        });
        AppUtil.hideStatusBar(this);
        initTimerUtil();
        initView();
        Log.i("randomrandom",new Random(Long.parseLong(mRoomId)).nextInt()+":::::\n"+Long.parseLong(mRoomId));
    }



    private void initView() {
        // Sizes the whiteboard at a 4:3 ratio inside the screen, minus 50dp of height and 20dp of
        // width. It reserves a further 50dp plus originalWidth on the side for the video column.
        int height = DisplayUtils.getScreenHeight1(this) - AppUtil.dip2px(this, 50);
        int width = DisplayUtils.getScreenWidth1(this) - AppUtil.dip2px(this, 20);
        // The integer division happens before the multiply. For example, a height of 900 gives 450
        // * 1.05 = 472.5, which is truncated to 472.
        int originalWidth = (int) (height / 2 * 1.05);
        RelativeLayout.LayoutParams layoutParams_d = (RelativeLayout.LayoutParams) viewBinding.layoutWhiteboard.getLayoutParams();
        // Picks whichever dimension limits the board. With height 900, width 2000 and 50dp =
        // 150px, the free width is 2000 - 150 - 472 = 1378, and 1378 / 1.333 ≈ 1033 > 900. The
        // board is then height-bound at 900 × 1200. Otherwise the board takes the full free width
        // and height = width / 1.333.
        if ((int) ((width - AppUtil.dip2px(this, 50) - originalWidth) / 1.333333333333333) > height) {
            layoutParams_d.height = height;
            layoutParams_d.width = (int) (height * 1.333333333333333);
        } else {
            layoutParams_d.height = (int) ((width - AppUtil.dip2px(this, 50) - originalWidth) / 1.333333333333333);
            layoutParams_d.width = width - AppUtil.dip2px(this, 50) - originalWidth;
        }

        viewBinding.layoutWhiteboard.setLayoutParams(layoutParams_d);
        // Runs after layout so the whiteboard has its real height. The two video tiles and the
        // star bar are then sized and placed from that height.
        viewBinding.layoutWhiteboard.post(() -> {
            // Each tile takes half the board height less 5dp, so the two tiles stacked in the
            // column roughly match the board. For example, a board height of 900 with 5dp = 15px
            // gives 435.
            int total = (viewBinding.layoutWhiteboard.getHeight() / 2) - AppUtil.dip2px(ClassRoom1v1huaweiActivity.this, 5);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.firstVideo.getLayoutParams();
            layoutParams.height = total;
            // The width is height / 1.05, which makes the tiles slightly taller than wide. For
            // example, 435 gives 414. Both tiles share the same params object.
            layoutParams.width = (int) (total / 1.05);
            viewBinding.firstVideo.setLayoutParams(layoutParams);
            viewBinding.secondVideo.setLayoutParams(layoutParams);
            // Waits for the first tile to be laid out, because its measured width feeds the brush
            // toolbar's right margin.
            viewBinding.firstVideo.post(() -> {

                RelativeLayout.LayoutParams layoutParams_ = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // This is half of the horizontal space left over after viewBinding.layout and a
                // 10dp margin on each side. It is added to the toolbar's right margin so the
                // toolbar lines up with the centred content.
                int total_ = (DisplayUtils.getScreenWidth1(ClassRoom1v1huaweiActivity.this) - viewBinding.layout.getWidth() - AppUtil.dip2px(ClassRoom1v1huaweiActivity.this, 10) * 2) / 2;
                // The top margin is half of the vertical space left after 50dp and the board
                // height, which places the toolbar level with the board's top edge. The same value
                // positions the star bar below.
                layoutParams_.setMargins(0, (DisplayUtils.getScreenHeight1(ClassRoom1v1huaweiActivity.this) - AppUtil.dip2px(ClassRoom1v1huaweiActivity.this, 50) - viewBinding.layoutWhiteboard.getHeight()) / 2, viewBinding.firstVideo.getWidth() + AppUtil.dip2px(ClassRoom1v1huaweiActivity.this, 10)
                        + total_, 0);

                viewBinding.layoutBrushTool.setLayoutParams(layoutParams_);


            });
            RelativeLayout.LayoutParams layoutParams_1 = (RelativeLayout.LayoutParams) viewBinding.layoutStar.getLayoutParams();
            layoutParams_1.setMargins(0, (DisplayUtils.getScreenHeight1(ClassRoom1v1huaweiActivity.this) - AppUtil.dip2px(ClassRoom1v1huaweiActivity.this, 50) - viewBinding.layoutWhiteboard.getHeight()) / 2, 0, 0);
            viewBinding.layoutStar.setLayoutParams(layoutParams_1);

        });

        //拿到系统最大音量
        try {
            // Sets music volume to 70% of the device maximum, truncated. For example, a maximum of
            // 15 gives 10.5, which becomes 10. A maximum of 0 leaves the target at 0. Any failure
            // is only printed and does not stop setup.
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            double maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double curVolume = maxVolume;
            if (maxVolume > 0) {
                curVolume = maxVolume / 100 * 70;
            }
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    (int) curVolume, AudioManager.FLAG_PLAY_SOUND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The whiteboard join and the channel join both start here and complete asynchronously and
        // independently. The click handlers below are registered before either finishes, which is
        // why they check mRoom.
        whiteboardJoinRoom();
        initializeAndJoinChannel();
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        viewBinding.tvName.setText(userInfoBean.getUserName());
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Undoes the last whiteboard step and also drops the eraser highlight, so the next stroke
        // is drawn with whatever tool the room has set.
        viewBinding.ivUndoRedo.setOnClickListener(v -> {
            if (mRoom != null) {
                mRoom.undo();
                eraserUncheck();
            }

        });

        // The isEraser guard makes a second tap while the eraser is active do nothing. The icon
        // switches to the selected state even if the room has not joined yet.
        viewBinding.ivEraser.setOnClickListener(v -> {
            if (isEraser) {
                return;
            }
            isEraser = true;
            if (mRoom != null) {
                setEraser();
            }

            viewBinding.ivEraser.setImageResource(R.mipmap.ic_eraser_selected);
        });

        // Opens the brush popup under the brush button. Its callback reports either a size change
        // or a colour change, together with the current lineSize and colorType.
        viewBinding.ivBrush.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .atView(viewBinding.ivBrush)
                    .isRequestFocus(false)
                    .offsetY(-10)
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasStatusBar(true)
                    .dismissOnBackPressed(false)
                    .hasShadowBg(false)
                    .asCustom(new BrushPopup(this, lineSize, colorType, (type, size, color, lineSize, colorType) -> {
                        // The popup's choices are stored first, whichever type was changed, so the
                        // next popup and setColorType see them.
                        ClassRoom1v1huaweiActivity.this.lineSize = lineSize;
                        ClassRoom1v1huaweiActivity.this.colorType = colorType;

                        // Both branches clear the eraser state and then set the pencil. The
                        // "color" branch also refreshes the brush icon from the stored colorType
                        // before it applies the RGB array.
                        if ("size".equals(type)) {
                            eraserUncheck();
                            setStrokeWidth(size);
                        } else if ("color".equals(type)) {
                            setColorType();
                            eraserUncheck();
                            color(color);
                        }
                    }))
                    .show();
        });

        // Moves one scene back within the current scene directory. At index 0 a toast is shown
        // instead, and the promise results are not acted on.
        viewBinding.ivLastPage.setOnClickListener(v -> {
            if (mRoom == null) {
                return;
            }
            SceneState sceneState = mRoom.getSceneState();
            if (sceneState.getIndex() == 0) {
                ToastUtils.showToast("已经是第一页了");
            } else {
                int index = mRoom.getSceneState().getIndex() - 1;
                mRoom.setSceneIndex(index, new Promise<Boolean>() {
                    @Override
                    public void then(Boolean aBoolean) {

                    }

                    @Override
                    public void catchEx(SDKError t) {

                    }

                });
            }
        });

        viewBinding.ivNextPage.setOnClickListener(v -> {
            if (mRoom == null) {
                return;
            }
            SceneState sceneState = mRoom.getSceneState();
            // The last index is scene count - 1. For example, with 5 scenes, index 4 shows the
            // toast and any lower index advances by one.
            if (sceneState.getIndex() == mRoom.getSceneState().getScenes().length - 1) {
                ToastUtils.showToast("当前页已经是最后一页了");
            } else {
                int index = mRoom.getSceneState().getIndex() + 1;
                mRoom.setSceneIndex(index, new Promise<Boolean>() {
                    @Override
                    public void then(Boolean aBoolean) {

                    }

                    @Override
                    public void catchEx(SDKError t) {

                    }

                });
            }
        });
        lottie();
        lottieGreat();

        // Restores previously awarded stars for this room id, so stars survive leaving and
        // re-entering the same lesson. A missing value reads as zero and checks no stars.
        starNum = MmkvUtils.getLongOrZero(mRoomId);
        starSelector();
    }

    /**
     * Joins the whiteboard room with the whiteboardId and room token, using the user id as the
     * member identity. Once joined, it fills the room with the courseware pages if needed and sets
     * the starting pencil.
     */
    private void whiteboardJoinRoom() {
        LocalFileWebViewClient localFileWebViewClient = new LocalFileWebViewClient();
        // The WebView client is told to serve presentation files from the app cache directory.
        localFileWebViewClient.setPptDirectory(getCacheDir().getAbsolutePath());
        viewBinding.whiteboardView.setWebViewClient(localFileWebViewClient);
        WhiteSdkConfiguration whiteSdkConfiguration = new WhiteSdkConfiguration("YOUR_WHITEBOARD_APP_ID", true);
        whiteSdkConfiguration.setUserCursor(true);
        whiteSdkConfiguration.setDisableNewPencilStroke(false);
        mWhiteSdk = new WhiteSdk(viewBinding.whiteboardView, this, whiteSdkConfiguration);
        mWhiteSdk.setCommonCallbacks(new CommonCallback() {
            @Override
            public void onMessage(JSONObject jsonObject) {

            }

            @Override
            public void onPPTMediaPlay() {
                logAction();
            }

            @Override
            public void onPPTMediaPause() {
                logAction();
            }

            @Override
            public void onLogger(JSONObject jsonObject) {
                Log.i("白板RoomAction", Thread.currentThread().getStackTrace()[3].getMethodName() + " " + jsonObject.toString());
            }

            @Override
            public void sdkSetupFail(SDKError sdkError) {

            }

            @Override
            public void throwError(Object o) {

            }

            @Override
            public String urlInterrupter(String sourceUrl) {
                return sourceUrl;
            }
        });
        // Camera moves and device input are disabled in the join parameters. Camera transform is
        // disabled again after the scene setup, so the student cannot pan or zoom the board.
        roomParams = new RoomParams(whiteboardId, mRoomToken, UserManager.getInstance().getUserId() + "");
        roomParams.setDisableNewPencil(false);
        roomParams.setDisableCameraTransform(true);
        roomParams.setDisableDeviceInputs(true);
        Date joinDate = new Date();
        mWhiteSdk.joinRoom(roomParams, new RoomListener() {

            @Override
            public void onPhaseChanged(RoomPhase phase) {
                logRoomInfo("onPhaseChanged: " + phase.name());
                // Compares the phase by its enum name. Only the "connected" phase hides the
                // student placeholder image, and other phases are only logged.
                if (phase.name().equals("connected")) {
                    viewBinding.ivStudentDefault.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDisconnectWithError(Exception e) {
                logRoomInfo("onDisconnectWithError: " + e.getMessage());
            }

            @Override
            public void onKickedWithReason(String reason) {
                logRoomInfo("onKickedWithReason: " + reason);
            }

            @Override
            public void onCanUndoStepsUpdate(long canUndoSteps) {
                logRoomInfo("canUndoSteps: " + canUndoSteps);
            }

            @Override
            public void onCanRedoStepsUpdate(long canRedoSteps) {
                logRoomInfo("onCanRedoStepsUpdate: " + canRedoSteps);
            }

            @Override
            public void onCatchErrorWhenAppendFrame(long userId, Exception error) {
                logRoomInfo("onCatchErrorWhenAppendFrame: " + userId + " error " + error.getMessage());
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                Log.i("sdsdsdsdsdsdsdsdsdsds", gson.toJson(modifyState));
                logRoomInfo("onRoomStateChanged:" + gson.toJson(modifyState));
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // On a successful join, the board becomes visible in place of the default
                // background, and the room handle is published to mRoom for all other handlers.
                viewBinding.whiteboardView.setVisibility(View.VISIBLE);
                viewBinding.ivDefaultBg.setVisibility(View.GONE);
                mRoom = room;
                mRoom.disableSerialization(false);
                // Reads the scene state asynchronously. Scene insertion, enabling operations and
                // fit-to-view all happen only once that state is returned.
                mRoom.getSceneState(new Promise<SceneState>() {
                    @Override
                    public void then(SceneState state) {
                        // Pages are inserted only when the room has no scenes or at most one
                        // scene, so a room that already holds the courseware is not filled twice.
                        if (mRoom.getScenes() == null || (mRoom.getScenes() != null && mRoom.getScenes().length <= 1)) {
                            if (transSecDataS != null && !ListUtils.isEmpty(transSecDataS.getProgress().getConvertedFileList())) {
                                for (int i = 0; i < transSecDataS.getProgress().getConvertedFileList().size(); i++) {
                                    CoursewareDataList coursewareDataList = (CoursewareDataList) transSecDataS.getProgress().getConvertedFileList().get(i);
                                    // Each converted file becomes a scene named by its position,
                                    // for example "0", "1" and "2" for three files, inserted at
                                    // that index under "/" + uuid. The check skips insertion when
                                    // the room's current directory is already that path.
                                    if (!mRoom.getSceneState().getContextPath().equals(SCENE_DIR + uuid)) {
                                        mRoom.putScenes(SCENE_DIR + uuid, new Scene[]{new Scene(i + "",
                                                new PptPage(coursewareDataList.getConversionFileUrl(), coursewareDataList.getWidth(), coursewareDataList.getHeight()))}, i);
                                    }
                                }
                                // Switches to the courseware directory at the current index. For
                                // example, index 0 gives "/" + uuid + "/0".
                                mRoom.setScenePath(SCENE_DIR + uuid + "/" + mRoom.getSceneState().getIndex());
                            }
                        }
                        // Operations are enabled here. Later permission messages can disable them
                        // again with touch values other than 1 or 2.
                        mRoom.disableOperations(false);
                        mRoom.disableCameraTransform(true);
                        mRoom.scalePptToFit();
                        mRoom.scaleIframeToFit();
                    }

                    @Override
                    public void catchEx(SDKError t) {

                    }
                });
                CameraConfig cameraConfig = new CameraConfig();
                cameraConfig.setCenterX(0.0);
                cameraConfig.setCenterY(0.0);
                cameraConfig.setScale(0.449);
                cameraConfig.setAnimationMode(AnimationMode.Immediately);
                // Logs how long the join took in seconds, measured from joinDate taken just before
                // joinRoom.
                logRoomInfo("native join in room duration: " + (System.currentTimeMillis() - joinDate.getTime()) / 1000f + "s");
                MemberState memberState = new MemberState();

                // The member starts with the pencil at stroke width 6 and the colour given by the
                // three channel values.
                memberState.setCurrentApplianceName("pencil");
                memberState.setStrokeWidth(6.0);
                memberState.setStrokeColor(new int[]{231, 94, 88});
                mRoom.setMemberState(memberState);
            }

            @Override
            public void catchEx(SDKError t) {
                logRoomInfo("native join fail: " + t.getMessage());
            }
        });
    }

    /**
     * Logs whiteboard room events under one tag, with a leading space.
     */
    void logRoomInfo(String tag) {
        Log.i("白板RoomInfo", " " + tag);
    }

    void logAction() {
        // Frame 3 of the current stack is the caller of the method that called logAction. For
        // example, for onPPTMediaPlay that is whatever invoked the callback, and that method's
        // name is logged.
        Log.i("白板RoomAction", Thread.currentThread().getStackTrace()[3].getMethodName());
    }

    //笔画粗细
    public void setStrokeWidth(int size) {
        // Switches the tool to the pencil with the given width. It does nothing before the room
        // has joined.
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();

        //设置工具为铅笔
        memberState.setCurrentApplianceName("pencil");
        //设置铅笔粗细
        memberState.setStrokeWidth((double) size);
        //把笔画状态改变更新到白板
        mRoom.setMemberState(memberState);

    }

    //笔画颜色
    public void color(int[] color) {
        // Applies an RGB colour and switches to the pencil in one member-state update. It does
        // nothing before the room has joined.
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();
        //设置画笔颜色
        memberState.setStrokeColor(color);
        //设置工具为铅笔
        memberState.setCurrentApplianceName("pencil");
        //把状态同步到白板
        mRoom.setMemberState(memberState);

    }

    /**
     * Creates the RTC engine with mRtcEventHandler, shows the local camera preview in the student
     * tile and joins channel mRoomId as a broadcaster. The user's id string is used as the
     * account.
     */
    private void initializeAndJoinChannel() {
        try {
            viewBinding.tvTeacherName.setText("Teacher");
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getBaseContext();
            config.mAppId = "YOUR_AGORA_APP_ID";
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);
            // The first local preview surface goes into the student container. zoomVideo,
            // resumptionVideo and fullVideo later replace it when the local video is moved.
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            viewBinding.studentVideoViewContainer.addView(surfaceView);
            mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
            // The role is set as a broadcaster and video is enabled before the preview and join,
            // so the camera and microphone tracks can be published as the options request.
            mRtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            mRtcEngine.enableVideo();
            mRtcEngine.startPreview();
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.autoSubscribeAudio = true;
            options.autoSubscribeVideo = true;
            options.publishMicrophoneTrack = true;

            options.publishCameraTrack = true;
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            // Creates an ordered data stream that is not synced with audio. Its id is stored in
            // mCreateDataStream.
            DataStreamConfig cfg = new DataStreamConfig();
            cfg.syncWithAudio = false;
            cfg.ordered = true;
            mCreateDataStream = mRtcEngine.createDataStream(cfg);
            String account = String.valueOf(UserManager.getInstance().getUserId());
            // The data-stream messages handled in onStreamMessage arrive once this join succeeds.
            mRtcEngine.joinChannelWithUserAccount(mRtcToken, mRoomId, account, options);

        } catch (Exception e) {
            // Any failure during engine setup or join is rethrown unchecked from here, and it
            // propagates out of initView and init.
            throw new RuntimeException("Check the error.");
        }
    }

    @Override
    protected ActivityClassRoom1v1Binding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityClassRoom1v1Binding.inflate(layoutInflater);
    }

    private RtcEngine mRtcEngine;
    /**
     * Handles engine events. Handlers that touch views or fields switch to the UI thread with
     * runOnUiThread first.
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int errorCode) {
            super.onError(errorCode);
            // Only these two error codes are acted on: each leaves the channel and shows its own
            // toast. All other codes are ignored.
            if (errorCode == 110 || errorCode == 109) {
                mRtcEngine.leaveChannel();
                if (110 == errorCode) {
                    ToastUtils.showToast("Token不存在");
                }
                if (109 == errorCode) {
                    ToastUtils.showToast("Token已过期");
                }
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            runOnUiThread(() -> {
                // Each join overwrites mUid, so the most recently joined remote user is the one
                // rendered as the teacher video everywhere.
                mUid = uid;
                UserInfo userInfo = new UserInfo();
                mRtcEngine.getUserInfoByUid(uid, userInfo);
                setupRemoteVideo(uid);
            });
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {

        }

        @Override
        public void onUserOffline(int uid, int reason) {
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            // Parses each message as StarDataBean JSON and acts only when its toUid matches this
            // user's id. Both ids are compared as strings, so numeric types of different widths
            // still match.
            runOnUiThread(() -> {
                String streamMessage = new String(data, Charset.forName("UTF-8"));
                StarDataBean starDataBean = gson.fromJson(streamMessage, StarDataBean.class);
                if (String.valueOf(starDataBean.getToUid()).equals(String.valueOf(UserManager.getInstance().getUserId()))) {
                    // Type 0 awards stars. It stores the new count under the room id, refreshes
                    // the star bar, plays the star animation and plays the award sound.
                    if (starDataBean.getType() == 0) {
                        starNum = starDataBean.getStarNum();
                        MmkvUtils.putLong2(mRoomId, starNum);
                        starSelector();
                        logRoomInfo("customEvent payload: " + streamMessage);
                        viewBinding.lottie.setVisibility(View.VISIBLE);
                        viewBinding.lottie.playAnimation();
                        initLocalPlayer();
                    } else if (starDataBean.getType() == 1) {
                        if (mRoom == null) {
                            return;
                        }

                        // A touch value of 1 grants drawing: it shows the brush toolbar, sets the
                        // pencil and restores the brush icon. A value of 2 shows only the arrow
                        // and sets the clicker tool. Any other value hides both and disables
                        // operations.
                        if (starDataBean.getTouch() == 1) {
                            viewBinding.layoutBrushTool.setVisibility(View.VISIBLE);
                            viewBinding.ivStuArrow.setVisibility(View.GONE);
                            mRoom.disableOperations(false);
                            setPencil();
                            setColorType();
                        } else if (starDataBean.getTouch() == 2) {
                            viewBinding.ivStuArrow.setVisibility(View.VISIBLE);
                            viewBinding.layoutBrushTool.setVisibility(View.GONE);
                            mRoom.disableOperations(false);
                            setAppLianceClicker();
                        } else {
                            viewBinding.layoutBrushTool.setVisibility(View.GONE);
                            viewBinding.ivStuArrow.setVisibility(View.GONE);
                            mRoom.disableOperations(true);
                        }
                    } else if (starDataBean.getType() == 3) {
                        viewBinding.lottieGreat.setVisibility(View.VISIBLE);
                        viewBinding.lottieGreat.playAnimation();
                    } else if (starDataBean.getType() == 4) {
                        // The overlay tile side is 0.324 of the board height, and total is half of
                        // that, which is used to centre the tile on the given point. For example,
                        // a board height of 900 gives a side of 291.6, cast to 291, and total =
                        // 145.
                        int total = (int) Math.abs((double) viewBinding.whiteboardView.getHeight() * 0.324) / 2;
                        // Type 4 places a video. When vid equals this user's id, the local
                        // (student) video is moved, and otherwise the remote (teacher) video is
                        // moved.
                        if (String.valueOf(starDataBean.getVid()).equals(String.valueOf(UserManager.getInstance().getUserId()))) {

                            // fly == 1 shows the video. The integer part of s equal to 1 means
                            // full-size, for example 1.0 or 1.7. Any other s means a small tile on
                            // the whiteboard.
                            if (starDataBean.getFly() == 1) {
                                if (String.valueOf((int) starDataBean.getS()).equals("1")) {
                                    // Only one full-size video is kept. If the teacher is
                                    // full-size, it is first returned to its side tile before the
                                    // student goes full-size.
                                    if (teaLargeVideo) {
                                        teaSmallVideo = false;
                                        teaLargeVideo = false;
                                        viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.GONE);
                                        viewBinding.teacherWhiteboardVideo.removeAllViews();
                                        viewBinding.videoViewContainer.setVisibility(View.GONE);
                                        viewBinding.videoViewContainer.removeAllViews();
                                        resumptionVideo(true);
                                    }

                                    stuLargeVideo = true;
                                    viewBinding.studentVideoViewContainer.removeAllViews();
                                    fullVideo(false);
                                } else {
                                    // fullType 0 marks the student tile as the last one placed. A
                                    // repeat message with the same x is dropped, so the surface is
                                    // not rebuilt.
                                    if (fullType == 0 && String.valueOf(stuStateD).equals(String.valueOf(starDataBean.getX()))) {
                                        return;
                                    }

                                    stuSmallVideo = true;
                                    fullType = 0;
                                    stuStateD = starDataBean.getX();
                                    FrameLayout.LayoutParams layoutParams_d = (FrameLayout.LayoutParams) viewBinding.studentWhiteboardVideo.getLayoutParams();
                                    layoutParams_d.height = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                    layoutParams_d.width = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                    viewBinding.studentWhiteboardVideo.setLayoutParams(layoutParams_d);


                                    // The x and y values are fractions of the board size. For
                                    // example, x = 0.5 on a board 1200 wide gives 600 - 145 = 455,
                                    // which puts the tile's centre at the board's midpoint.
                                    viewBinding.layoutStuWhiteboardVideo.setX((float) (starDataBean.getX() * (double) viewBinding.whiteboardView.getWidth() - total));
                                    viewBinding.layoutStuWhiteboardVideo.setY((float) (starDataBean.getY() * (double) viewBinding.whiteboardView.getHeight() - total));
                                    viewBinding.layoutStuWhiteboardVideo.setVisibility(View.VISIBLE);
                                    zoomVideo(false);
                                }
                            } else {
                                // For the student, any fly other than 1 clears both student flags,
                                // hides the full and overlay containers and returns the local
                                // video to its side tile.
                                stuSmallVideo = false;
                                stuLargeVideo = false;
                                viewBinding.videoViewContainer.setVisibility(View.GONE);
                                viewBinding.videoViewContainer.removeAllViews();
                                viewBinding.layoutStuWhiteboardVideo.setVisibility(View.GONE);
                                viewBinding.studentWhiteboardVideo.removeAllViews();
                                resumptionVideo(false);
                            }
                        } else {
                            if (starDataBean.getFly() == 1) {
                                if (String.valueOf((int) starDataBean.getS()).equals("1")) {
                                    // This mirrors the student case. A full-size student video is
                                    // sent back to its tile before the teacher takes the full-size
                                    // container.
                                    if (stuLargeVideo) {
                                        stuSmallVideo = false;
                                        stuLargeVideo = false;
                                        viewBinding.videoViewContainer.setVisibility(View.GONE);
                                        viewBinding.videoViewContainer.removeAllViews();
                                        viewBinding.layoutStuWhiteboardVideo.setVisibility(View.GONE);
                                        viewBinding.studentWhiteboardVideo.removeAllViews();
                                        resumptionVideo(false);
                                    }

                                    teaLargeVideo = true;
                                    viewBinding.teacherVideoViewContainer.removeAllViews();
                                    fullVideo(true);
                                } else {
                                    // fullType 1 marks the teacher tile, and teaStateD holds its
                                    // last x for the same duplicate check.
                                    if (fullType == 1 && String.valueOf(teaStateD).equals(String.valueOf(starDataBean.getX()))) {
                                        return;
                                    }

                                    teaSmallVideo = true;
                                    fullType = 1;
                                    teaStateD = starDataBean.getX();
                                    FrameLayout.LayoutParams layoutParams_d = (FrameLayout.LayoutParams) viewBinding.teacherWhiteboardVideo.getLayoutParams();
                                    layoutParams_d.height = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                    layoutParams_d.width = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                    viewBinding.teacherWhiteboardVideo.setLayoutParams(layoutParams_d);
                                    viewBinding.layoutTeaWhiteboardVideo.setX((float) (starDataBean.getX() * (double) viewBinding.whiteboardView.getWidth() - total));
                                    viewBinding.layoutTeaWhiteboardVideo.setY((float) (starDataBean.getY() * (double) viewBinding.whiteboardView.getHeight() - total));
                                    viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.VISIBLE);
                                    zoomVideo(true);
                                }
                            } else if (starDataBean.getFly() == 2) {
                                if (stuSmallVideo) {
                                    viewBinding.layoutStuWhiteboardVideo.setVisibility(View.GONE);
                                    viewBinding.studentWhiteboardVideo.removeAllViews();
                                    resumptionVideo(false);
                                    stuSmallVideo = false;
                                }
                                if (teaSmallVideo) {
                                    viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.GONE);
                                    viewBinding.teacherWhiteboardVideo.removeAllViews();
                                    resumptionVideo(true);
                                    teaSmallVideo = false;
                                }
                                if (teaLargeVideo) {
                                    viewBinding.videoViewContainer.setVisibility(View.GONE);
                                    viewBinding.videoViewContainer.removeAllViews();
                                    viewBinding.teacherVideoViewContainer.removeAllViews();
                                    resumptionVideo(true);
                                    teaLargeVideo = false;
                                }
                                if (stuLargeVideo) {
                                    viewBinding.videoViewContainer.setVisibility(View.GONE);
                                    viewBinding.videoViewContainer.removeAllViews();
                                    viewBinding.studentVideoViewContainer.removeAllViews();
                                    resumptionVideo(false);
                                    stuLargeVideo = false;
                                }
                            } else {
                                teaSmallVideo = false;
                                teaLargeVideo = false;
                                viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.GONE);
                                viewBinding.teacherWhiteboardVideo.removeAllViews();
                                viewBinding.videoViewContainer.setVisibility(View.GONE);
                                viewBinding.videoViewContainer.removeAllViews();
                                resumptionVideo(true);
                            }
                        }

                    }

                }
            });

        }
    };

    private void setupRemoteVideo(int uid) {
        try {
            // Posted to the teacher container, so the view is added after the container's pending
            // layout. The network icon becomes visible together with the remote video.
            viewBinding.teacherVideoViewContainer.post(() -> {
                surfaceView = new SurfaceView(ClassRoom1v1huaweiActivity.this);
                // Media-overlay z-order draws this surface above other SurfaceViews in the window,
                // such as the local preview.
                surfaceView.setZOrderMediaOverlay(true);
                viewBinding.ivTeaNetwork.setVisibility(View.VISIBLE);
                viewBinding.teacherVideoViewContainer.addView(surfaceView);
                mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isExit is true while the screen is visible and is set back to false in onStop. The
        // minute counter is reset on every resume.
        isExit = true;
        minute = 0L;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any pending microphone subscription, leaves the channel, then destroys the
        // engine and nulls it, so later callbacks that check mRtcEngine see no engine. The
        // duration timer is stopped last.
        cancelVoiceOpenMic();
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
            mRtcEngine = null;
        }
        if (timerUtil != null) {
            timerUtil.stop();
        }
    }


    @Override
    public void onBackPressed() {
        // Back is confirmed through a dialog that cannot be dismissed by tapping outside it.
        // Closing without confirming keeps the lesson running.
        new XPopup.Builder(this)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .isRequestFocus(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new ExitClassroomPopup(this, () -> {
                    // On confirmation, the preview stops and the channel is left, but the engine
                    // is only destroyed later in onDestroy.
                    if (mRtcEngine != null) {
                        mRtcEngine.stopPreview();
                        mRtcEngine.leaveChannel();
                    }

                    // The whiteboard player and room are released before the WebView is destroyed,
                    // and only then does the activity finish through super.onBackPressed.
                    if (mWhiteSdk != null) {

                        mWhiteSdk.releasePlayer();
                        mWhiteSdk.releaseRoom();
                        viewBinding.whiteboardView.destroy();
                    }

                    super.onBackPressed();
                })).show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isExit = false;
    }

    //退出页面时保存停留时长
    @Override
    protected void onPause() {
        super.onPause();
        // The stay duration is saved only when the activity is finishing, not on a temporary
        // pause, and only when isAttendClass is set.
        if (isFinishing() && isAttendClass) {
            MmkvUtils.putLong2("stayDuration", mSeconds);
        }
    }


    private void lottieGreat() {
        try {
            viewBinding.lottieGreat.setAnimation("great.json");
            // Both animations are loaded once at setup. Each one hides its own view in
            // onAnimationEnd, so a stream message only has to make the view visible and play it.
            viewBinding.lottieGreat.setRepeatMode(ValueAnimator.REVERSE);
            viewBinding.lottieGreat.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewBinding.lottieGreat.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the star-award animation. Its end listener hides the view after each play.
     */
    private void lottie() {
        try {
            viewBinding.lottie.setAnimation("star.json");
            viewBinding.lottie.setRepeatMode(ValueAnimator.REVERSE);
            viewBinding.lottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    viewBinding.lottie.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the award sound from assets once. Each call uses a new MediaPlayer, which is released
     * when it completes or when loading fails.
     */
    private void initLocalPlayer() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            mp.release();
        });

        try {
            AssetFileDescriptor afd = getResources().getAssets().openFd("award_receive.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed straight after setDataSource. The player does not need it
            // once the data source is set.
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mediaPlayer.release();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }


    /**
     * Checks the first starNum stars for counts from 1 to 5. Values of 0 or above 5 change
     * nothing, and no star is ever unchecked here.
     */
    private void starSelector() {
        if (starNum == 1) {
            viewBinding.ivStar1.setChecked(true);
        } else if (starNum == 2) {
            viewBinding.ivStar1.setChecked(true);
            viewBinding.ivStar2.setChecked(true);
        } else if (starNum == 3) {
            viewBinding.ivStar1.setChecked(true);
            viewBinding.ivStar2.setChecked(true);
            viewBinding.ivStar3.setChecked(true);
        } else if (starNum == 4) {
            viewBinding.ivStar1.setChecked(true);
            viewBinding.ivStar2.setChecked(true);
            viewBinding.ivStar3.setChecked(true);
            viewBinding.ivStar4.setChecked(true);
        } else if (starNum == 5) {
            viewBinding.ivStar1.setChecked(true);
            viewBinding.ivStar2.setChecked(true);
            viewBinding.ivStar3.setChecked(true);
            viewBinding.ivStar4.setChecked(true);
            viewBinding.ivStar5.setChecked(true);
        }
    }


    //橡皮擦
    public void setEraser() {
        // Switches the member tool to the eraser. It does nothing before the room has joined.
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();
        memberState.setCurrentApplianceName("eraser");
        mRoom.setMemberState(memberState);

    }

    /**
     * Clears the eraser flag and restores the unselected icon, so the next eraser tap applies the
     * eraser again.
     */
    private void eraserUncheck() {
        isEraser = false;
        viewBinding.ivEraser.setImageResource(R.mipmap.ic_eraser);
    }

    //选择默认工具
    public void setPencil() {
        // Selects the pencil without touching width or colour. It is used when drawing permission
        // is granted.
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();
        memberState.setCurrentApplianceName("pencil");
        mRoom.setMemberState(memberState);
    }

    /**
     * Selects the clicker tool for the arrow-only permission mode.
     */
    public void setAppLianceClicker() {
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();
        //设置工具为点击工具
        memberState.setCurrentApplianceName("clicker");
        //把笔画状态改变更新到白板
        mRoom.setMemberState(memberState);

    }

    /**
     * Maps colorType values 1 to 10 to brush icons. Any other value, including the initial 0,
     * leaves the icon unchanged.
     */
    private void setColorType() {
        if (colorType == 1) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_white);
        } else if (colorType == 2) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_black);
        } else if (colorType == 3) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_red);
        } else if (colorType == 4) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_yellow);
        } else if (colorType == 5) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_green);
        } else if (colorType == 6) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_blue);
        } else if (colorType == 7) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_purple);
        } else if (colorType == 8) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_brown);
        } else if (colorType == 9) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_pink);
        } else if (colorType == 10) {
            viewBinding.ivBrush.setImageResource(R.mipmap.ic_whiteboard_brush_orange);
        }
    }

    /**
     * Disposes and clears the subscription, so calling this again does nothing.
     */
    private void cancelVoiceOpenMic() {
        if (disposableOpenMic != null) {
            disposableOpenMic.dispose();
            disposableOpenMic = null;
        }
    }

    /**
     * Moves a video into its overlay tile on the whiteboard. True means the teacher (remote mUid)
     * video and false means the local video. A fresh SurfaceView is created each time.
     */
    private void zoomVideo(boolean isTeach) {
        runOnUiThread(() -> {
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            if (isTeach) {
                viewBinding.teacherVideoViewContainer.post(() -> {
                    // Both the overlay and the side container are emptied before adding the
                    // surface, so the stream is drawn in exactly one place.
                    viewBinding.teacherWhiteboardVideo.removeAllViews();
                    viewBinding.teacherVideoViewContainer.removeAllViews();
                    viewBinding.teacherWhiteboardVideo.addView(surfaceView);
                    mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mUid));
                });
            } else {
                viewBinding.studentWhiteboardVideo.post(() -> {
                    viewBinding.studentWhiteboardVideo.removeAllViews();
                    viewBinding.studentVideoViewContainer.removeAllViews();
                    viewBinding.studentWhiteboardVideo.addView(surfaceView);
                    mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
                });
            }
        });
    }

    /**
     * Returns a video to its side tile, with true meaning the teacher and false meaning the local
     * video. It replaces whatever surface the tile held with a new one bound to the stream.
     */
    private void resumptionVideo(boolean hin) {
        runOnUiThread(() -> {
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            if (hin) {
                viewBinding.teacherVideoViewContainer.post(() -> {
                    viewBinding.teacherVideoViewContainer.removeAllViews();
                    viewBinding.teacherVideoViewContainer.addView(surfaceView);
                    mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mUid));
                });
            } else {
                viewBinding.studentVideoViewContainer.post(() -> {
                    viewBinding.studentVideoViewContainer.removeAllViews();
                    viewBinding.studentVideoViewContainer.addView(surfaceView);
                    mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
                });
            }
        });

    }


    /**
     * Marks which overlay tile was placed last: 0 for the student, 1 for the teacher. The starting
     * value 2 matches neither, so the first type-4 message is never dropped as a repeat.
     */
    private int fullType = 2;
    private void fullVideo(boolean isTeach) {
        // Shows the full-size container and binds a new surface in it to either the remote mUid
        // video or the local video. The surface is created inside the posted block, so it is built
        // after the container's pending layout.
        runOnUiThread(() -> viewBinding.videoViewContainer.post(() -> {
            viewBinding.videoViewContainer.setVisibility(View.VISIBLE);
            viewBinding.videoViewContainer.removeAllViews();
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            viewBinding.videoViewContainer.addView(surfaceView);
            if (isTeach) {
                mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mUid));
            } else {
                mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
            }
        }));
    }

    /**
     * The last overlay x for the teacher and the student. Together with fullType, they let a
     * repeated placement message be skipped.
     */
    private double teaStateD = 0;
    private double stuStateD = 0;

    /**
     * Shows a toast with the result string on success, or with the error message on failure.
     */
    private Promise<String> insertPromise = new Promise<String>() {
        @Override
        public void then(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void catchEx(SDKError t) {
            ToastUtils.showToast(t.getMessage());
        }
    };

    private void initTimerUtil() {
        // On each timer change, the tick count goes up by one and the duration label is redrawn
        // with formatMs of the new count.
        CountdownTimer.ChangeListener changeListener = () -> {
            currConnTimes++;
            viewBinding.tvDuration.setText(timerUtil.formatMs(currConnTimes));
        };
        // The timer is started here once and stopped only in onDestroy.
        timerUtil = new CountdownTimer(0, 1000, changeListener);
        timerUtil.start();
    }
}
