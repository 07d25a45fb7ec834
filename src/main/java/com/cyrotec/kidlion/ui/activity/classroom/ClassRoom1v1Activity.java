/*
 * Runs the student side of a one-to-one live lesson. It joins a shared whiteboard room and an RTC
 * video channel using the credentials passed to launcher, then sizes the board, two video tiles
 * and the star row. Data-stream messages from the teacher are decoded into StarDataBean and can
 * award stars, grant or revoke drawing rights, or move either video into a small tile over the
 * board or into a full-size container; the four tea/stu Small/Large flags track where each video
 * is. A one-second Rx timer counts down to the lesson start and then counts elapsed time, saving
 * stayed seconds through MmkvUtils under roomId-based keys and reporting them through
 * UserLessonTimeViewModule. init must run first, because it reads the intent extras every later
 * step uses; onBackPressed and onDestroy release both sessions.
 */
package com.cyrotec.kidlion.ui.activity.classroom;

import io.reactivex.schedulers.Schedulers;
import static io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
import static io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER;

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
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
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
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.cyrotec.kidlion.utils.AppUtil;
import com.obvarel.commonlib.utils.ImageLoader;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.CoursewareDataList;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.StarDataBean;
import com.cyrotec.kidlion.bean.TransSecDataS;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.lesson.UserLessonTimeViewModule;
import com.cyrotec.kidlion.core.lesson.boby.TimeBody;
import com.cyrotec.kidlion.databinding.ActivityClassRoom1v1Binding;
import com.cyrotec.kidlion.popuwindow.BrushPopup;
import com.cyrotec.kidlion.popuwindow.ExitClassroomPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.LocalFileWebViewClient;
import com.cyrotec.kidlion.utils.SystemUtils;
import com.obvarel.commonlib.core.ThreadPoolManager;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.view.AudioMixerBridgeImpl;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.DataStreamConfig;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.video.VideoCanvas;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

/**
 * Implementing CancelAdapt opts this screen out of AutoSize density adaptation, so the pixel and
 * dp arithmetic in initView works on the device's real metrics.
 */
public class ClassRoom1v1Activity extends BaseBindingActivity<ActivityClassRoom1v1Binding> implements CancelAdapt {
    /**
     * RTC Token
     */
    private String mRtcToken;
    /**
     * Serves as the RTC channel name, the key of the stored star count, and the suffix of the
     * lessonTime and stayDuration keys.
     */
    private String mRoomId;
    private String mRoomToken;
    /**
     * Room uuid handed to RoomParams when joining the whiteboard.
     */
    private String whiteboardId;
    private SecInfoBean secInfoBean;
    /**
     * Converted courseware pages; stays null when secInfoBean has none, and then no scenes are
     * inserted after the whiteboard join.
     */
    private TransSecDataS transSecDataS;
    private RtcEngine mRtcEngine;
    /**
     * Prefix of the scene directory; pages go under SCENE_DIR + uuid.
     */
    final String SCENE_DIR = "/";
    private String channelName = "";
    final Gson gson = new Gson();
    private LessonListBean lessonData;
    private UserLessonTimeViewModule viewModule;
    /**
     * currConnTimes counts seconds: before the lesson it is the remaining time and counts down,
     * during the lesson it is the elapsed time and counts up. minute counts ticks since the last
     * report, and mSeconds totals the seconds spent in the foreground.
     */
    private long currConnTimes, minute, mSeconds;
    /**
     * isAttendClass is true while the lesson timer counts up; isExit is set true in onResume and
     * false in onStop, so stayed seconds only grow in the foreground.
     */
    private boolean isAttendClass, isExit, isRemoteVideo;
    /**
     * Subscription of the one-second timer; cancelVoiceOpenMic disposes it and sets it back to
     * null.
     */
    private Disposable disposableOpenMic;
    /**
     * Number of stars awarded in this room, persisted under mRoomId and drawn by starSelector.
     */
    private long starNum;
    /**
     * Runs mHideRunnable on the main thread 300 ms after init to hide the system bars once the
     * window is up.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHideRunnable = () -> {
        // Hide UI first
        SystemUtils.getInstance().systemUiHide(this, getWindow().getDecorView());
    };

    /**
     * IRtcEngineEventHandler 是 SDK 事件的回调接口
     * 开发者需要按场景在回调事件中编写相应的处理代码
     * SDK 通过该类向开发者反馈事件、错误或警告等状态
     */
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        /**
         * 远端视频首帧回调
         * @param uid 用户 ID，指定是哪个用户的视频流
         * @param width 视频流宽（像素）
         * @param height 视频流高（像素）
         * @param elapsed 时延（毫秒）
         */
        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        }


        /**
         * 发生某个错误时回调此事件
         * 错误代码
         */
        @Override
        public void onError(int err) {
            // The base call comes first; only the two token errors below are handled, and any
            // other error code is ignored.
            super.onError(err);
            // 110：Token 无效，109：Token 已过期
            if (err == 110 || err == 109) {
                // After leaving on a token error the student has no audio or video until the
                // activity is started again, since only initializeAndJoinChannel joins the
                // channel.
                mRtcEngine.leaveChannel();
                if (110 == err) {
                    ToastUtils.showToast("Token不存在");
                }
                if (109 == err) {
                    ToastUtils.showToast("Token已过期");
                }
            }
        }

        // Called on an SDK thread, so all handling hops to the UI thread. The payload is UTF-8
        // JSON decoded as StarDataBean and is dropped unless toUid matches this user. type 0
        // awards stars, 1 sets drawing permission, 3 plays the praise animation and 4 places
        // videos; other types do nothing.
        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            runOnUiThread(() -> {
                String receiveDataStr = new String(data, Charset.forName("UTF-8"));
                StarDataBean starDataBean = gson.fromJson(receiveDataStr, StarDataBean.class);
                // Both ids are compared as strings, so a numeric toUid of a different Java type
                // still matches the user id.
                if (!String.valueOf(starDataBean.getToUid()).equals(String.valueOf(UserManager.getInstance().getUserId()))) {
                    return;
                }
                if (starDataBean.getType() == 0) {
                    // The message carries the absolute star count, not an increment; storing it
                    // under mRoomId lets initView restore the stars when the room is reopened.
                    starNum = starDataBean.getStarNum();
                    MmkvUtils.putLong2(mRoomId, starNum);
                    starSelector();

                    // Logs the raw payload of the star award.
                    logRoomInfo("customEvent payload: " + receiveDataStr);
                    viewBinding.lottie.setVisibility(View.VISIBLE);
                    viewBinding.lottie.playAnimation();

                    // A new MediaPlayer plays the award sound for each star message.
                    initLocalPlayer();
                } else if (starDataBean.getType() == 1) {
                    // Permission messages that arrive before the whiteboard join completes are
                    // dropped, because mRoom is only set in the join promise.
                    if (mRoom == null) {
                        return;
                    }
                    // touch 1 gives the pencil with its toolbar and injects the click script;
                    // touch 2 selects the clicker tool, shows the arrow and injects the removal
                    // script; any other value makes the board read-only and hides both controls.
                    if (starDataBean.getTouch() == 1) {
                        viewBinding.layoutBrushTool.setVisibility(View.VISIBLE);
                        viewBinding.ivStuArrow.setVisibility(View.GONE);
                        //允许操作
                        mRoom.disableOperations(false);
                        injectjs(true);
                        setPencil();
                        // Refreshes the brush icon so it matches the colour last chosen in
                        // BrushPopup.
                        setColorType();
                    } else if (starDataBean.getTouch() == 2) {
                        viewBinding.ivStuArrow.setVisibility(View.VISIBLE);
                        viewBinding.layoutBrushTool.setVisibility(View.GONE);
                        injectjs(false);
                        //允许操作
                        mRoom.disableOperations(false);
                        setAppLianceClicker();
                    } else {
                        viewBinding.layoutBrushTool.setVisibility(View.GONE);
                        viewBinding.ivStuArrow.setVisibility(View.GONE);
                        //禁止操作
                        mRoom.disableOperations(true);
                    }
                } else if (starDataBean.getType() == 3) {
                    // The praise animation hides itself through the listener added in lottieGreat.
                    viewBinding.lottieGreat.setVisibility(View.VISIBLE);
                    viewBinding.lottieGreat.playAnimation();
                } else if (starDataBean.getType() == 4) {
                    // Half the side of the square overlay tile, used to centre the tile on the
                    // sent point. The side is 0.324 × board height; for a 600 px board, (int)
                    // 194.4 = 194 and moveView is 97.
                    int moveView = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324)) / 2;
                    // When vid equals this user, the message moves the student's own camera;
                    // otherwise it moves the teacher's video.
                    if (String.valueOf(starDataBean.getVid()).equals(String.valueOf(UserManager.getInstance().getUserId()))) {
                        // fly 1 with s equal to 1 sends the student video to the full container;
                        // fly 1 with any other s places it in the small tile; any other fly sends
                        // it back home. s is cast to int so 1.0 compares equal to "1".
                        if (starDataBean.getFly() == 1) {
                            if (String.valueOf((int) starDataBean.getS()).equals("1")) {
                                // Only one video may be large: a large teacher video is first
                                // cleared and restored to its own tile before the student video
                                // takes the full container.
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
                                // Removes the local preview from its home tile so the camera is
                                // rendered only in the full container.
                                viewBinding.studentVideoViewContainer.removeAllViews();
                                fullVideo(false);
                            } else {
                                // Skips the repeat when the student video is already small
                                // (fullType 0) at the same x. Only x is compared, so a message
                                // that differs only in y is also skipped.
                                if (fullType == 0 && String.valueOf(stuStateD).equals(String.valueOf(starDataBean.getX()))) {
                                    return;
                                }
                                stuSmallVideo = true;
                                fullType = 0;
                                stuStateD = starDataBean.getX();
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.studentWhiteboardVideo.getLayoutParams();
                                // The tile is square, with its side 0.324 × the board height, the
                                // same value used for moveView.
                                layoutParams.height = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                layoutParams.width = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                viewBinding.studentWhiteboardVideo.setLayoutParams(layoutParams);
                                // x and y are fractions of the board size. For example, x = 0.5 on
                                // an 800 px wide board with moveView 97 gives 400 − 97 = 303 px.
                                viewBinding.layoutStuWhiteboardVideo.setX(
                                        (float) (starDataBean.getX() * viewBinding.whiteboardView.getWidth() - moveView)
                                );
                                viewBinding.layoutStuWhiteboardVideo.setY(
                                        (float) (starDataBean.getY() * viewBinding.whiteboardView.getHeight() - moveView)
                                );
                                viewBinding.layoutStuWhiteboardVideo.setVisibility(View.VISIBLE);
                                zoomVideo(false);
                            }
                        } else {
                            // Any fly other than 1 for the student target clears both student
                            // flags, hides the overlay and full container, and returns the local
                            // preview to its own tile.
                            stuSmallVideo = false;
                            stuLargeVideo = false;
                            viewBinding.videoViewContainer.setVisibility(View.GONE);
                            viewBinding.videoViewContainer.removeAllViews();
                            viewBinding.layoutStuWhiteboardVideo.setVisibility(View.GONE);
                            viewBinding.studentWhiteboardVideo.removeAllViews();
                            resumptionVideo(false);
                        }
                    } else {
                        // The teacher branch mirrors the student one and adds fly 2, which puts
                        // every moved video back.
                        if (starDataBean.getFly() == 1) {
                            if (String.valueOf((int) starDataBean.getS()).equals("1")) {
                                // A large student video is cleared and restored first, so the
                                // teacher video is the only large one.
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
                                // Same duplicate check as for the student, using fullType 1 and
                                // the last teacher x.
                                if (fullType == 1 && String.valueOf(teaStateD).equals(String.valueOf(starDataBean.getX()))) {
                                    return;
                                }
                                teaSmallVideo = true;
                                fullType = 1;
                                teaStateD = starDataBean.getX();
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.teacherWhiteboardVideo.getLayoutParams();
                                layoutParams.height = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                layoutParams.width = (int) Math.abs((viewBinding.whiteboardView.getHeight() * 0.324));
                                viewBinding.teacherWhiteboardVideo.setLayoutParams(layoutParams);
                                viewBinding.layoutTeaWhiteboardVideo.setX(
                                        (float) (starDataBean.getX() * viewBinding.whiteboardView.getWidth() - moveView)
                                );
                                viewBinding.layoutTeaWhiteboardVideo.setY(
                                        (float) (starDataBean.getY() * viewBinding.whiteboardView.getHeight() - moveView)
                                );
                                viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.VISIBLE);
                                zoomVideo(true);
                            }
                        }else if (starDataBean.getFly() == 2){
                            if (stuSmallVideo){
                                viewBinding.layoutStuWhiteboardVideo.setVisibility(View.GONE);
                                viewBinding.studentWhiteboardVideo.removeAllViews();
                                resumptionVideo(false);
                                stuSmallVideo = false;
                            }
                            if (teaSmallVideo){
                                viewBinding.layoutTeaWhiteboardVideo.setVisibility(View.GONE);
                                viewBinding.teacherWhiteboardVideo.removeAllViews();
                                resumptionVideo(true);
                                teaSmallVideo = false;
                            }
                            if (teaLargeVideo){
                                viewBinding.videoViewContainer.setVisibility(View.GONE);
                                viewBinding.videoViewContainer.removeAllViews();
                                viewBinding.teacherVideoViewContainer.removeAllViews();
                                resumptionVideo(true);
                                teaLargeVideo = false;
                            }
                            if (stuLargeVideo){
                                viewBinding.videoViewContainer.setVisibility(View.GONE);
                                viewBinding.videoViewContainer.removeAllViews();
                                viewBinding.studentVideoViewContainer.removeAllViews();
                                resumptionVideo(false);
                                stuLargeVideo = false;
                            }
                        } else {
                            // For any other fly value only the teacher video is reset; the student
                            // flags stay as they are.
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
            });
        }

        /**
         * 远端用户加入当前频道回调
         * @param uid 用户 ID
         * @param elapsed 从本地用户调用 joinChannel 到该回调触发的时间（毫秒）
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            // The uid may not yet map to an account name. In that case it is stored in mPendingUid
            // and onUserInfoUpdated replays this method once the mapping arrives. Only the user
            // whose account equals the lesson's teacher id is rendered.
            runOnUiThread(() -> {
                UserInfo userInfo = new UserInfo();
                mRtcEngine.getUserInfoByUid(uid, userInfo);
                if (userInfo.userAccount == null) {
                    mPendingUid = uid;
                    return;
                }
                if (lessonData != null && lessonData.getTeaInfo() != null && userInfo.userAccount.equals(String.valueOf(lessonData.getTeaInfo().getTeaId()))) {
                    //视频设置
                    setupRemoteVideo(uid);
                    // The teacher uid is kept so that zoomVideo, resumptionVideo and fullVideo can
                    // re-render the remote stream later.
                    mUid = uid;

                    // A type 2 message tells the teacher the student's current star count as soon
                    // as the teacher is seen; touch 0 and version 1 are sent as fixed values.
                    HashMap<String, Object> data1 = new HashMap<>();

                    data1.put("starNum", starNum);
                    data1.put("toUid", lessonData.getTeaInfo().getTeaId());
                    data1.put("userId", UserManager.getInstance().getUserId());
                    data1.put("type", 2L);
                    data1.put("touch", 0L);
                    data1.put("version", 1L);

                    // Uses the ordered data stream created in initializeAndJoinChannel before the
                    // join, so its id is valid by the time any remote user joins.
                    mRtcEngine.sendStreamMessage(mCreateDataStream, GsonUtils.toJson(data1).getBytes(StandardCharsets.UTF_8));
                }
            });
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
            runOnUiThread(() -> {
                // Only one pending uid is held: a second unresolved join overwrites the first. The
                // replay passes 0 as elapsed.
                if (uid == mPendingUid) {
                    mPendingUid = 0;
                    onUserJoined(uid, 0);
                }
            });
        }

        /**
         * 远端用户离开当前频道回调
         * @param uid 离线用户/主播的用户 ID
         * @param reason 离线原因
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            // When the teacher leaves, the photo placeholder comes back, the surface added by
            // setupRemoteVideo is removed and the remote canvas is cleared with a null view. Any
            // exception, such as a null account for an unresolved uid, is printed and the UI is
            // left unchanged.
            runOnUiThread(() -> {
                try {
                    UserInfo userInfo = new UserInfo();
                    mRtcEngine.getUserInfoByUid(uid, userInfo);
                    if (userInfo.userAccount.equals(String.valueOf(lessonData.getTeaInfo().getTeaId()))) {
                        isRemoteVideo = false;
                        viewBinding.fcrVideoPlaceholder.setVisibility(View.VISIBLE);
                        viewBinding.ivTeaNetwork.setVisibility(View.GONE);
                        viewBinding.teacherVideoViewContainer.removeView(surfaceView);
                        mRtcEngine.setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }

        /**
         * 本地用户注销频道回调
         * @param stats 通话的统计数据
         */
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        /**
         * 本地用户成功加入频道回调
         * @param channel 用户加入的频道名称
         * @param uid 加入到频道的用户的 ID
         * @param elapsed 发生此回调事件的时刻到用户调用 joinChannel 方法的用时，单位为毫秒
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }
    };

    private static final String RTCTOKEN = "rtcToken";
    private static final String ROOMID = "roomId";
    private static final String WHITEBOARDID = "whiteboardId";
    private static final String ROOMTOKEN = "roomToken";
    private static final String LESSONBEAN = "lessonBean";
    private static final String SECINFO = "secInfoBean";




    /**
     * Returns silently for a null context. FLAG_ACTIVITY_NEW_TASK is added for non-Activity
     * contexts, which Android requires when starting an activity from outside one. Both beans are
     * read back with getSerializableExtra, so they must be Serializable.
     */
    public static void launcher(Context context, String rtcToken, String whiteboardId, String roomToken, LessonListBean lessonBean, String roomId, SecInfoBean secInfoBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ClassRoom1v1Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(RTCTOKEN, rtcToken);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(WHITEBOARDID, whiteboardId);
        intent.putExtra(ROOMTOKEN, roomToken);
        intent.putExtra(LESSONBEAN, lessonBean);
        intent.putExtra(SECINFO, secInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Keeps the screen on for the whole lesson.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A translucent window format, set before the SurfaceViews for video are created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mHideHandler.postDelayed(mHideRunnable, 300);

        // Every later step reads these extras, so they are loaded before initView runs.
        mRtcToken = getIntent().getStringExtra(RTCTOKEN);
        mRoomId = getIntent().getStringExtra(ROOMID);
        whiteboardId = getIntent().getStringExtra(WHITEBOARDID);
        mRoomToken = getIntent().getStringExtra(ROOMTOKEN);
        lessonData = (LessonListBean) getIntent().getSerializableExtra(LESSONBEAN);
        secInfoBean = (SecInfoBean) getIntent().getSerializableExtra(SECINFO);
        if (secInfoBean != null && secInfoBean.getTransSecDataS() != null) {
            transSecDataS = secInfoBean.getTransSecDataS();
            // The courseware uuid names the scene directory used after the whiteboard join;
            // without it uuid stays an empty string.
            uuid = transSecDataS.getUuid();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The observer ignores every result, so time reports are sent without any UI feedback.
        viewModule = new ViewModelProvider(this).get(UserLessonTimeViewModule.class);
        viewModule.getData().observe(this, data -> {
        });
        AppUtil.hideStatusBar(this);
        initView();
        // Logging only, but Long.parseLong needs mRoomId to be a decimal number; any other value
        // throws here, after initView has already run.
        Log.i("randomrandom", new Random(Long.parseLong(mRoomId)).nextInt() + ":::::\n" + Long.parseLong(mRoomId));
    }

    /**
     * 初始化控件
     **/
    private void initView() {

        // initView: the usable area is the screen minus 50 dp in height and 20 dp in width. w
        // reserves the video column at 1.05 × half the height. The board is then fitted at 4:3
        // into the remaining width and the height.
        int screenHeight = DisplayUtils.getScreenHeight1(this) - AppUtil.dip2px(this, 50);
        int screenWidth = DisplayUtils.getScreenWidth1(this) - AppUtil.dip2px(this, 20);

        // screenHeight / 2 is integer division before the 1.05 factor; for example 1000 px gives
        // 500 × 1.05 = 525.
        int w = (int) ((screenHeight / 2 * 1.05));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.layoutWhiteboard.getLayoutParams();
        // Chooses the limiting side. For example, with screenWidth 2000, a 50 dp margin of 150 px
        // and w 525, the width left is 1325 and 1325 / 1.333 = 993 ≤ 1000, so the board becomes
        // 1325 × 993. Otherwise the height limits it and the width is height × 4/3.
        if ((int) ((screenWidth - AppUtil.dip2px(this, 50) - w) / 1.333333333333333) > screenHeight) {
            layoutParams.height = screenHeight;
            layoutParams.width = (int) (screenHeight * 1.333333333333333);
        } else {
            layoutParams.height = (int) ((screenWidth - AppUtil.dip2px(this, 50) - w) / 1.333333333333333);
            layoutParams.width = screenWidth - AppUtil.dip2px(this, 50) - w;

        }

        viewBinding.layoutWhiteboard.setLayoutParams(layoutParams);


        // Posted so the board has its new size. Each video tile is half the board height minus 5
        // dp, with width = height / 1.05; both tiles share one LayoutParams object.
        viewBinding.layoutWhiteboard.post(() -> {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewBinding.firstVideo.getLayoutParams();
            layoutParams1.height = (int) ((viewBinding.layoutWhiteboard.getHeight() / 2 - AppUtil.dip2px(this, 5)));
            layoutParams1.width = (int) ((layoutParams1.height / 1.05));
            viewBinding.firstVideo.setLayoutParams(layoutParams1);
            viewBinding.secondVideo.setLayoutParams(layoutParams1);
            // A second post waits until the tiles are measured. The brush toolbar's right margin
            // then clears the tile width plus 10 dp plus w1, half of the horizontal space left
            // beside layout, and its top margin centres it vertically like the star row.
            viewBinding.firstVideo.post(() -> {
                RelativeLayout.LayoutParams rtp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int w1 = (DisplayUtils.getScreenWidth1(this) - viewBinding.layout.getWidth() - AppUtil.dip2px(this, 10) * 2) / 2;
                rtp.setMargins(0, ((DisplayUtils.getScreenHeight1(this) - AppUtil.dip2px(this, 50) - viewBinding.layoutWhiteboard.getHeight()) / 2), viewBinding.firstVideo.getWidth() + AppUtil.dip2px(this, 10) + w1, 0);
                viewBinding.layoutBrushTool.setLayoutParams(rtp);
            });
            RelativeLayout.LayoutParams rtp = (RelativeLayout.LayoutParams) viewBinding.layoutStar.getLayoutParams();
            rtp.setMargins(0, ((DisplayUtils.getScreenHeight1(this) - AppUtil.dip2px(this, 50) - viewBinding.layoutWhiteboard.getHeight()) / 2), 0, 0);
            viewBinding.layoutStar.setLayoutParams(rtp);
        });

        /** 设置媒体音量 **/
        try {
            // Sets media volume to 70 % of its maximum, truncated; for example a maximum of 15
            // gives 10. FLAG_PLAY_SOUND plays the system feedback tone, and any failure is only
            // printed.
            AudioManager streamManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            double streamMaxVolume = streamManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            streamManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (streamMaxVolume > 0 ? ((streamMaxVolume / 100d) * 70) : streamMaxVolume), AudioManager.FLAG_PLAY_SOUND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The whiteboard join and the RTC join both complete asynchronously; only the whiteboard's
        // mRoom gates the tool buttons.
        whiteboardJoinRoom();
        initializeAndJoinChannel();

        // getUserInfo must be non-null here, as its name is read without a check.
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        viewBinding.tvName.setText(userInfoBean.getUserName());
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        //撤销设置
        viewBinding.ivUndoRedo.setOnClickListener(v -> {
            if (mRoom != null) {
                mRoom.undo();
                eraserUncheck();
            }
        });
        //设置橡皮
        viewBinding.ivEraser.setOnClickListener(v -> {
            // The flag stops repeated taps from resending the eraser state; undo, size and colour
            // changes clear it through eraserUncheck.
            if (isEraser) {
                return;
            }
            isEraser = true;
            if (mRoom != null) {
                setEraser();
            }
            viewBinding.ivEraser.setImageResource(R.mipmap.ic_eraser_selected);
        });

        //设置画笔
        viewBinding.ivBrush.setOnClickListener(view -> new XPopup.Builder(this)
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
                .asCustom(new BrushPopup(ClassRoom1v1Activity.this,lineSize,colorType, (type, size, color,lineSizeType,colorTypeT) -> {
                    // The popup returns the chosen size and colour indices, which are stored and
                    // passed back the next time the popup opens so it shows the last selection. A
                    // size change selects the pencil with that width; a colour change also
                    // refreshes the brush icon.
                    lineSize = lineSizeType;
                    colorType = colorTypeT;
                    if ("size".equals(type)) {
                        eraserUncheck();
                        setStrokeWidth(size);
                    } else if ("color".equals(type)) {
                        setColorType();
                        eraserUncheck();
                        color(color);
                    }
                }))
                .show());

        //上一页
        viewBinding.ivLastPage.setOnClickListener(view -> {
            if (mRoom != null) {
                // Scene indexes start at 0, so the first page cannot go back.
                if (mRoom.getSceneState().getIndex() == 0) {
                    ToastUtils.showToast("已经是第一页了");
                    return;
                }
                int index = mRoom.getSceneState().getIndex() - 1;
                // The result of the page change is ignored; the room state follows the new index.
                mRoom.setSceneIndex(index, new Promise<Boolean>() {

                    @Override
                    public void then(Boolean aBoolean) {
                    }

                    @Override
                    public void catchEx(SDKError error) {

                    }
                });
            }
        });

        //下一页
        viewBinding.ivNextPage.setOnClickListener(view -> {
            if (mRoom == null) {
                return;
            }
            // The last page is scenes.length − 1.
            if (mRoom.getSceneState().getIndex() == mRoom.getSceneState().getScenes().length - 1) {
                ToastUtils.showToast("当前页已经是最后一页了");
                return;
            }
            int index = mRoom.getSceneState().getIndex() + 1;
            mRoom.setSceneIndex(index, new Promise<Boolean>() {

                @Override
                public void then(Boolean aBoolean) {
                }

                @Override
                public void catchEx(SDKError error) {

                }
            });
        });
        try {
            // Restores the seconds already spent in this room so the count continues across
            // visits.
            mSeconds = MmkvUtils.getLong2("stayDuration" + mRoomId, 0);

            // When isWithinNextDay is true for the begin stamp, the timer counts down: for example
            // begin 10:00:00 and now 09:58:30 gives 90 s. Otherwise the first entry time is stored
            // once (only while lessonTime is 0) and timeUpdate decides whether the lesson is
            // running. A failure here, such as missing lessonData, only disables the timer
            // display.
            if (DateTimeUtils.isWithinNextDay(lessonData.getLessonInfo().getBeginStamp())) {
                isAttendClass = false;
                currConnTimes = lessonData.getLessonInfo().getBeginStamp() - DateTimeUtils.nowSeconds();
                initTimerUtil();
            } else {
                if (MmkvUtils.getLongOrZero("lessonTime" + mRoomId) == 0) {
                    MmkvUtils.putLong2("lessonTime" + mRoomId, DateTimeUtils.nowSeconds());
                }
                timeUpdate(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The animation listeners are attached before any stream message can start an animation.
        lottie();
        lottieGreat();
        // A missing value reads as 0, which leaves all stars unchecked.
        starNum = MmkvUtils.getLongOrZero(mRoomId);
        starSelector();
    }

    /**
     * Joins the whiteboard room. The WebView client is given the cache directory as the PPT
     * directory so locally stored slides can be served. The room is only usable after the
     * promise's then sets mRoom; every tool method checks mRoom for null until then.
     */
    private void whiteboardJoinRoom() {
        LocalFileWebViewClient localFileWebViewClient = new LocalFileWebViewClient();
        localFileWebViewClient.setPptDirectory(getCacheDir().getAbsolutePath());
        viewBinding.whiteboardView.setWebViewClient(localFileWebViewClient);
        WhiteSdkConfiguration configuration = new WhiteSdkConfiguration("YOUR_WHITEBOARD_APP_ID", true);
        configuration.setUserCursor(true);
        configuration.setDisableNewPencilStroke(false);
        mWhiteSdk = new WhiteSdk(viewBinding.whiteboardView, this, configuration);
        mWhiteSdk.setCommonCallbacks(new CommonCallback() {
            @Override
            public String urlInterrupter(String sourceUrl) {
                return sourceUrl;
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
            public void sdkSetupFail(SDKError error) {
            }

            @Override
            public void throwError(Object args) {
            }

            @Override
            public void onLogger(JSONObject jsonObject) {
                // Index 3 of the stack trace is taken as the caller's method name for the log tag;
                // it depends on how deep the SDK calls this method.
                String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
                Log.i("白板RoomAction", methodName + " " + jsonObject.toString());
            }

            @Override
            public void onMessage(JSONObject message) {
            }
        });
        //白板相关回调
        roomParams = new RoomParams(whiteboardId, mRoomToken, UserManager.getInstance().getUserId() + "");
        //拖影
        roomParams.setDisableNewPencil(false);
        // Camera moves and device input are disabled so the student cannot pan or zoom the board.
        roomParams.setDisableCameraTransform(true);
        roomParams.setDisableDeviceInputs(true);
        // Start time of the join, used to log its duration.
        Date startJoin = new Date();
        mWhiteSdk.joinRoom(roomParams, new RoomListener() {
            @Override
            public void onPhaseChanged(RoomPhase phase) {
                logRoomInfo("onPhaseChanged: " + phase.name());
                // Hides the student's default image once the phase name equals "connected".
                if (phase.name().equals("connected")) {
                    viewBinding.ivStudentDefault.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDisconnectWithError(Exception e) {
                logRoomInfo("onDisconnectWithError: " + e.getMessage());
            }

            @Override
            public void onKickedWithReason(String s) {
                logRoomInfo("onKickedWithReason: " + s);
            }

            @Override
            public void onRoomStateChanged(RoomState modifyState) {
                Log.i("sdsdsdsdsdsdsdsdsdsds", gson.toJson(modifyState));
                logRoomInfo("onRoomStateChanged:" + gson.toJson(modifyState));
            }

            @Override
            public void onCatchErrorWhenAppendFrame(long userId, Exception error) {
                logRoomInfo("onCatchErrorWhenAppendFrame: " + userId + " error " + error.getMessage());
            }

            @Override
            public void onCanUndoStepsUpdate(long canUndoSteps) {
                logRoomInfo("canUndoSteps: " + canUndoSteps);
            }

            @Override
            public void onCanRedoStepsUpdate(long canRedoSteps) {
                logRoomInfo("onCanRedoStepsUpdate: " + canRedoSteps);
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // The board view is shown and the default background hidden only after the room is
                // obtained.
                viewBinding.whiteboardView.setVisibility(View.VISIBLE);
                viewBinding.ivDefaultBg.setVisibility(View.GONE);
                mRoom = room;
                mRoom.disableSerialization(false);
                mRoom.getSceneState(new Promise<SceneState>() {
                    @Override
                    public void then(SceneState sceneState) {
                        // Courseware is inserted only when the room has no scenes or a single one,
                        // so a room that already holds the deck is left alone. Each converted page
                        // becomes a scene named by its index i at position i under SCENE_DIR +
                        // uuid, with the page URL and size. The path is then set to the current
                        // index, for example SCENE_DIR + uuid + "/0".
                        if ((mRoom.getScenes() == null) ||
                                ((mRoom.getScenes() != null) && mRoom.getScenes().length<=1)) {
                            if (transSecDataS != null && !ListUtils.isEmpty(transSecDataS.getProgress().getConvertedFileList())) {
                                for (int i = 0; i < transSecDataS.getProgress().getConvertedFileList().size(); i++) {
                                    CoursewareDataList coursewareDataList = transSecDataS.getProgress().getConvertedFileList().get(i);
                                    // Pages are only put while the room is not already inside this
                                    // courseware directory.
                                    if (!mRoom.getSceneState().getContextPath().equals(SCENE_DIR + uuid)) {
                                        mRoom.putScenes(SCENE_DIR + uuid, new Scene[]{new Scene(i + "", new PptPage(coursewareDataList.getConversionFileUrl(), Double.valueOf(coursewareDataList.getWidth()), Double.valueOf(coursewareDataList.getHeight())))}, i);
                                    }
                                }
                                mRoom.setScenePath(SCENE_DIR + uuid + "/" + mRoom.getSceneState().getIndex());
                            }


                        }
                        // Operations are enabled and the camera locked, then slides and iframes
                        // are scaled to fit the board.
                        mRoom.disableOperations(false);
                        mRoom.disableCameraTransform(true);
                        mRoom.scalePptToFit();
                        mRoom.scaleIframeToFit();
                    }

                    @Override
                    public void catchEx(SDKError e) {

                    }
                });

                final CameraConfig config = new CameraConfig();
                config.setCenterX(0d);
                config.setCenterY(0d);
                config.setScale(0.449);
                config.setAnimationMode(AnimationMode.Immediately);

                Date finishJoin = new Date();
                // Join duration in seconds; for example 1250 ms logs 1.25 s.
                float time = (finishJoin.getTime() - startJoin.getTime()) / 1000f;
                logRoomInfo("native join in room duration: " + time + "s");
                // Starts the student on a 6-wide pencil with RGB colour 231, 94, 88.
                MemberState memberState = new MemberState();
                memberState.setCurrentApplianceName("pencil");
                memberState.setStrokeWidth(6d);
                memberState.setStrokeColor(new int[]{231, 94, 88});
                mRoom.setMemberState(memberState);

                Handler handler = new Handler();
                // After 3 s JavaScript is enabled on the board's WebView and the click script is
                // injected; evaluateJavascript depends on JavaScript being enabled.
                handler.postDelayed(() -> {
                    viewBinding.whiteboardView.getSettings().setJavaScriptEnabled(true);
                    injectjs(true);
                }, 3000);

            }

            @Override
            public void catchEx(SDKError e) {
                logRoomInfo("native join fail: " + e.getMessage());
            }
        });
    }

    void logRoomInfo(String message) {
        // All room events log under the same tag, prefixed with a space.
        Log.i("白板RoomInfo", " " + message);
    }

    void logAction() {
        // Same stack-depth trick as onLogger, logging the SDK method that triggered a PPT media
        // event.
        String methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
        Log.i("白板RoomAction", methodName);
    }

    /**
     * 设置画笔线宽
     **/
    public void setStrokeWidth(int size) {
        // Does nothing before the room is joined. Only the appliance and width are set on the new
        // MemberState.
        if (mRoom == null) {
            return;
        }

        MemberState memberState1 = new MemberState();
        memberState1.setCurrentApplianceName("pencil");
        memberState1.setStrokeWidth((double) size);
        mRoom.setMemberState(memberState1);
    }

    /**
     * 设置画笔颜色
     **/
    public void color(int[] i) {
        // Takes an RGB array such as {231, 94, 88} and keeps the pencil selected.
        if (mRoom == null) {
            return;
        }

        MemberState memberState = new MemberState();
        memberState.setStrokeColor(i);
        memberState.setCurrentApplianceName("pencil");
        mRoom.setMemberState(memberState);
    }

    /**
     * RTC实现
     */
    private void initializeAndJoinChannel() {
        // Shows the teacher's photo and name, then creates the engine with mRtcEventHandler and
        // renders the local preview in the student tile. It publishes mic and camera as a
        // broadcaster and creates an ordered data stream before joining. The join uses the user id
        // as the account name so peers can resolve uids with getUserInfoByUid. Any exception is
        // rethrown as a RuntimeException and stops the activity.
        try {
            if (lessonData != null) {
                ImageLoader.loadImageWithPlaceholder(viewBinding.fcrVideoPlaceholder, lessonData.getTeaInfo().getTeaPhotoUrl(), R.mipmap.teacher_default_bg);
                viewBinding.tvTeacherName.setText(lessonData.getTeaInfo().getTeaName());
            }
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getBaseContext();
            config.mAppId = "YOUR_AGORA_APP_ID";
            config.mEventHandler = mRtcEventHandler;
            mRtcEngine = RtcEngine.create(config);
            // 设置本地视频渲染视图
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            viewBinding.studentVideoViewContainer.addView(surfaceView);
            mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
            // 设置为主播角色
            mRtcEngine.setClientRole(CLIENT_ROLE_BROADCASTER);
            mRtcEngine.enableVideo();
            mRtcEngine.startPreview();

            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            channelMediaOptions.autoSubscribeAudio = true;
            channelMediaOptions.autoSubscribeVideo = true;
            channelMediaOptions.publishMicrophoneTrack = true;
            channelMediaOptions.publishCameraTrack = true;
            channelMediaOptions.channelProfile = CHANNEL_PROFILE_LIVE_BROADCASTING;
            channelMediaOptions.clientRoleType = CLIENT_ROLE_BROADCASTER;
            DataStreamConfig config1 = new DataStreamConfig();
            // Messages are ordered and not tied to audio timing, so stream messages arrive in send
            // order.
            config1.syncWithAudio = false;
            config1.ordered = true;
            mCreateDataStream = mRtcEngine.createDataStream(config1);

            String userId = String.valueOf(UserManager.getInstance().getUserId());
            // mRoomId is the channel name and mRtcToken must be valid for it; token errors arrive
            // in onError.
            mRtcEngine.joinChannelWithUserAccount(mRtcToken, mRoomId, userId, channelMediaOptions);
        } catch (Exception e) {
            throw new RuntimeException("Check the error.");
        }
    }

    @Override
    protected ActivityClassRoom1v1Binding initViewBinding(LayoutInflater inflater) {
        return ActivityClassRoom1v1Binding.inflate(inflater);
    }

    /**
     * mUid is the teacher's RTC uid, 0 until the teacher joins. colorType (1 to 10) and lineSize
     * are the popup's indices.
     */
    private int mUid, colorType, lineSize;
    private int mCreateDataStream;
    /**
     * 0 means no join is waiting for account information.
     */
    private int mPendingUid;
    private String uuid = "";
    /**
     * Teacher surface created in setupRemoteVideo and removed again in onUserOffline.
     */
    private SurfaceView surfaceView;

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as in the foreground so timer ticks add to mSeconds, restarts the
        // 60-tick report window, and reports at once while the lesson runs.
        isExit = true;
        minute = 0;
        if (isAttendClass) {
            timeInfoUpdate();
        }
    }

    /**
     * 视频设置
     *
     * @param uid 远端用户 ID
     */
    private void setupRemoteVideo(int uid) {
        // Posted to the container so the surface is added on the UI thread after layout.
        // setZOrderMediaOverlay draws it above other surfaces such as the local preview.
        try {
            viewBinding.teacherVideoViewContainer.post(() -> {
                surfaceView = new SurfaceView(ClassRoom1v1Activity.this);
                surfaceView.setZOrderMediaOverlay(true);
                viewBinding.ivTeaNetwork.setVisibility(View.VISIBLE);
                viewBinding.teacherVideoViewContainer.addView(surfaceView);
                mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView,
                        VideoCanvas.RENDER_MODE_HIDDEN, uid));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is stopped first so no tick runs against released resources. The engine leaves
        // and is destroyed, and the whiteboard is released unless the exit popup already did it
        // and set mWhiteSdk to null.
        super.onDestroy();
        cancelVoiceOpenMic();
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            RtcEngine.destroy();
        }
        if (mWhiteSdk != null) {
            mWhiteSdk.releasePlayer();
            mWhiteSdk.releaseRoom();
            viewBinding.whiteboardView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation. When the user confirms, RTC and whiteboard resources are
        // released, then the default back handling finishes.
        new XPopup.Builder(this)
                .hasNavigationBar(true)
                .hasStatusBar(true)
                .dismissOnTouchOutside(false)
                .isRequestFocus(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(new ExitClassroomPopup(this, () -> {
                    // Preview is stopped before leaving the channel.
                    if (mRtcEngine != null) {
                        mRtcEngine.stopPreview();
                        mRtcEngine.leaveChannel();
                    }
                    if (mWhiteSdk != null) {
                        mWhiteSdk.releasePlayer();
                        mWhiteSdk.releaseRoom();
                        viewBinding.whiteboardView.destroy();
                        // Nulling the SDK keeps onDestroy from releasing the whiteboard a second
                        // time.
                        mWhiteSdk = null;
                    }
                    // Calls the base back handling from inside the popup callback so the activity
                    // finishes only after confirmation.
                    ClassRoom1v1Activity.super.onBackPressed();
                }))
                .show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops stayed seconds from growing while the screen is hidden and sends the current
        // total.
        isExit = false;
        if (isAttendClass) {
            timeInfoUpdate();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves stayed seconds only when the activity is finishing during the lesson; the timer's
        // 60-second saves cover the rest.
        if (isFinishing() && isAttendClass) {
            MmkvUtils.putLong2("stayDuration" + mRoomId, mSeconds);
        }
    }


    /**
     * Any earlier timer is disposed first so only one ticks. Ticks are emitted on an io thread and
     * observed on the main thread. Each tick either counts down to the start or counts up through
     * the lesson.
     */
    private void initTimerUtil() {
        try {
            if (disposableOpenMic != null && !disposableOpenMic.isDisposed()) {
                disposableOpenMic.dispose();
            }

            disposableOpenMic = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(() -> {
                                if (isAttendClass) {
                                    // The lesson ends when elapsed seconds reach its length; for
                                    // example begin 36000 and end 37500 ends at 1500 s. The timer
                                    // stops, the label shows the ended state and both stored keys
                                    // are cleared.
                                    if (currConnTimes >= (lessonData.getLessonInfo().getEndStamp() - lessonData.getLessonInfo().getBeginStamp())) {
                                        isAttendClass = false;
                                        minute = 0;
                                        cancelVoiceOpenMic();
                                        viewBinding.tvDuration.setText("已结束");
                                        MmkvUtils.putLong2("lessonTime" + mRoomId, 0);
                                        MmkvUtils.putLong2("stayDuration" + mRoomId, 0);
                                        MmkvUtils.remove2("lessonTime" + mRoomId);
                                        MmkvUtils.remove2("stayDuration" + mRoomId);
                                    } else {
                                        currConnTimes++;
                                        // minute grows on every tick, but the 60 check runs only
                                        // in the foreground; onResume resets it to 0.
                                        minute++;
                                        if (isExit) {
                                            mSeconds++;
                                            // Every 60 foreground ticks the total is saved and
                                            // reported, so at most about a minute is lost if the
                                            // process dies.
                                            if (minute >= 60) {
                                                MmkvUtils.putLong2("stayDuration" + mRoomId, mSeconds);
                                                minute = 0;
                                                timeInfoUpdate();
                                            }
                                        }
                                        viewBinding.tvDuration.setText(DateTimeUtils.formatMs(currConnTimes));
                                    }
                                } else {
                                    // Countdown phase. At 0 the timer stops, the begin stamp is
                                    // stored as the entry time and timeUpdate(true) starts
                                    // counting up from 0.
                                    if (currConnTimes > 0) {
                                        currConnTimes--;
                                        viewBinding.tvDuration.setText("距上课：" + DateTimeUtils.formatMs(currConnTimes));
                                    } else {
                                        cancelVoiceOpenMic();
                                        MmkvUtils.putLong2("lessonTime" + mRoomId, lessonData.getLessonInfo().getBeginStamp());
                                        timeUpdate(true);
                                    }
                                }
                            });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lesson is running when begin ≤ now < end. isFinish true starts at 0 because the
     * countdown has just reached the begin time; otherwise elapsed = now − begin, for example
     * 10:05:00 − 10:00:00 = 300 s. Outside that window only the number of days to the start is
     * shown.
     */
    private void timeUpdate(boolean isFinish) {
        if (lessonData.getLessonInfo().getBeginStamp() <= DateTimeUtils.nowSeconds() && DateTimeUtils.nowSeconds() < lessonData.getLessonInfo().getEndStamp()) {
            if (isFinish) {
                currConnTimes = 0;
            } else {
                currConnTimes = DateTimeUtils.nowSeconds() - lessonData.getLessonInfo().getBeginStamp();
            }
            isAttendClass = true;
            initTimerUtil();
            timeInfoUpdate();
        } else {
            viewBinding.tvDuration.setText("距上课还有" + DateTimeUtils.daysUntil(lessonData.getLessonInfo().getBeginStamp()) + "天");
        }
    }

    private void timeInfoUpdate() {
        // Runs on the shared thread pool. The stored entry time falls back to now when none is
        // kept, and the report carries lesson id, the fixed value 100, user id, entry time and
        // stayed seconds.
        Runnable runnable = () -> {
            long l = MmkvUtils.getLongOrZero("lessonTime" + mRoomId);
            if (l == 0) {
                l = DateTimeUtils.nowSeconds();
            }
            TimeBody timeBody = new TimeBody(lessonData.getLessonInfo().getLessonId(), 100, UserManager.getInstance().getUserId(), l, mSeconds);

            viewModule.timeInfoUpdate(timeBody);
        };
        ThreadPoolManager.getInstance().getThreadPoolExecutor().execute(runnable);
    }

    private AudioMixerBridgeImpl audioMixerBridge;
    /**
     * Set only in the whiteboard join promise; every tool method returns early while it is null.
     */
    private Room mRoom;
    private WhiteSdk mWhiteSdk;
    private RoomParams roomParams;

    /**
     * 设置喜欢图片
     */
    private void lottieGreat() {
        // Loads great.json for type 3 messages; the view hides itself when the animation ends.
        try {
            viewBinding.lottieGreat.setAnimation("great.json");
            viewBinding.lottieGreat.setRepeatMode(ValueAnimator.REVERSE);
            viewBinding.lottieGreat.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    viewBinding.lottieGreat.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置星星图片
     */
    private void lottie() {
        // Loads star.json for type 0 awards; the view hides itself when the animation ends.
        try {
            viewBinding.lottie.setAnimation("star.json");
            viewBinding.lottie.setRepeatMode(ValueAnimator.REVERSE);
            viewBinding.lottie.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    viewBinding.lottie.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本地文件
     */
    private void initLocalPlayer() {
        // A new player is created for each award and released when playback completes, or at once
        // if setup fails.
        final MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            mp.release();
        });
        final AssetFileDescriptor afd;
        try {
            // 获取资源文件（语音文件）
            afd = getResources().getAssets().openFd("award_receive.mp3");
            // 从AssetFileDescriptor里面获取FileDescriptor
            // 设置数据源，设置歌曲的的位置以及大小（字节数）
            player.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
            // The descriptor can be closed after setDataSource because the player has already
            // received its offset and length.
            afd.close();
            player.prepare();
            player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            player.release();
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
        }

    }


    /**
     * 星星显示
     **/
    private void starSelector() {
        // Only checks stars and never unchecks them. Values outside 1 to 5, including 0, leave the
        // stars as they are.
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

    private boolean isEraser;

    /**
     * 打开橡皮檫
     **/
    public void setEraser() {
        // Does nothing before the room is joined; only the appliance name is sent.
        if (mRoom == null) {
            return;
        }
        MemberState memberState1 = new MemberState();
        memberState1.setCurrentApplianceName("eraser");
        mRoom.setMemberState(memberState1);
    }

    /**
     * 关闭橡皮檫
     **/
    private void eraserUncheck() {
        // Resets only the flag and icon; the whiteboard appliance is not changed here.
        isEraser = false;
        viewBinding.ivEraser.setImageResource(R.mipmap.ic_eraser);
    }

    public void setPencil() {
        // Selects the pencil without setting width or colour.
        if (mRoom == null) {
            return;
        }
        MemberState memberState = new MemberState();
        memberState.setCurrentApplianceName("pencil");
        mRoom.setMemberState(memberState);
    }

    public void setAppLianceClicker() {
        // Selects the clicker appliance, used when touch is 2.
        if (mRoom == null) {
            return;
        }
        MemberState memberState2 = new MemberState();
        memberState2.setCurrentApplianceName("clicker");
        mRoom.setMemberState(memberState2);
    }

    /**
     * 设置色彩
     **/
    private void setColorType() {
        // Maps the popup's colour index 1 to 10 to a brush icon; any other value keeps the current
        // icon.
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
     * 取消定时
     **/
    private void cancelVoiceOpenMic() {
        // Safe to call when no timer runs; clearing the field lets initTimerUtil start a new one.
        if (disposableOpenMic != null) {
            disposableOpenMic.dispose();
            disposableOpenMic = null;
        }
    }

    /**
     * Moves one video into its small overlay tile. A fresh surface is created each time and both
     * the tile and the home container are emptied, so the stream is rendered in one place only.
     * true rebinds the teacher's remote stream via mUid; false rebinds the local camera.
     */
    private void zoomVideo(boolean type) {
        runOnUiThread(() -> {
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            if (type) {
                viewBinding.teacherVideoViewContainer.post(() -> {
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
     * Returns a video to its home container with a fresh surface, rebinding the remote stream for
     * true and the local preview for false.
     */
    private void resumptionVideo(boolean type) {
        runOnUiThread(() -> {
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            if (type) {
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
     * Where each video currently is; the handler in onStreamMessage clears a large video before
     * making the other one large.
     */
    private boolean teaSmallVideo, stuSmallVideo, teaLargeVideo, stuLargeVideo;
    private int teaState = 0, stuState = 0;
    /**
     * Last x of each small tile, used to skip repeated moves to the same spot.
     */
    private double teaStateD = 0, stuStateD = 0;
    /**
     * 0 after the student tile was placed, 1 after the teacher tile was placed, and 2 before
     * either.
     */
    private int fullType = 2;

    /**
     * Shows the full container and renders either the teacher's remote stream via mUid (true) or
     * the local camera (false) on a fresh surface; callers clear the video's home container first.
     */
    private void fullVideo(boolean type) {
        runOnUiThread(() -> viewBinding.videoViewContainer.post(() -> {
            viewBinding.videoViewContainer.setVisibility(View.VISIBLE);
            viewBinding.videoViewContainer.removeAllViews();
            SurfaceView surfaceView = new SurfaceView(getBaseContext());
            surfaceView.setZOrderMediaOverlay(true);
            viewBinding.videoViewContainer.addView(surfaceView);
            if (type) {
                mRtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, mUid));
            } else {
                mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN));
            }
        }));
    }

    /**
     * Shows the returned string, or the error message, as a toast.
     */
    private Promise<String> insertPromise = new Promise<String>() {
        @Override
        public void then(String s) {
            ToastUtils.showToast(s);
        }

        @Override
        public void catchEx(SDKError e) {
            ToastUtils.showToast(e.getMessage());
        }
    };

    /**
     * Appends a script tag to the board's page: true loads wbjsclick.js and false loads
     * wbjsremoveclick.js, both from the app assets. The result value is ignored, and the call must
     * run on the UI thread like every WebView call.
     */
    private void injectjs(boolean type) {
        String js = "";
        if (type) {
            js += "var newscript = document.createElement(\"script\");";
            js += "newscript.src=\"file:///android_asset/wbjsclick.js\";";
        } else {
            js += "var newscript = document.createElement(\"script\");";
            js += "newscript.src=\"file:///android_asset/wbjsremoveclick.js\";";
        }
        js += "document.body.appendChild(newscript);";
        ValueCallback<String> callback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        };
        viewBinding.whiteboardView.evaluateJavascript(js, callback);
    }
}
