/*
 * Shows a landscape, read-only preview of a lesson's whiteboard room. The static launcher packs
 * tokens, ids and two lesson beans into an Intent; init reads them back, and initView sizes the
 * board and joins the room. Once the join succeeds, a room with at most one scene is filled with
 * the converted courseware pages, and the previous/next buttons step the scene index. Foreground
 * time builds up in mSeconds from onResume to onStop and, while the lesson window is open, is
 * reported through the view model on each resume and stop.
 */
package com.cyrotec.kidlion.ui.activity.classroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.herewhite.sdk.CommonCallback;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomListener;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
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
import com.obvarel.commonlib.utils.MmkvUtils;
import com.cyrotec.kidlion.bean.CoursewareDataList;
import com.cyrotec.kidlion.bean.LessonListBean;
import com.cyrotec.kidlion.bean.SecInfoBean;
import com.cyrotec.kidlion.bean.TransSecDataS;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.lesson.UserLessonTimeViewModule;
import com.cyrotec.kidlion.core.lesson.boby.TimeBody;
import com.cyrotec.kidlion.databinding.ActivityClassRoomPreviewBinding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.DisplayUtils;
import com.cyrotec.kidlion.utils.ListUtils;
import com.cyrotec.kidlion.utils.LocalFileWebViewClient;
import com.cyrotec.kidlion.utils.SystemUtils;
import com.obvarel.commonlib.utils.ToastUtils;

import java.io.File;
import java.util.Date;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONObject;

/**
 * Implementing CancelAdapt keeps the autosize library from rescaling this screen, so the pixel
 * sizes worked out in initView apply as measured.
 */
public class ClassRoomPreviewActivity extends BaseBindingActivity<ActivityClassRoomPreviewBinding> implements CancelAdapt {

    /**
     * The names cross the launcher's parameters: mRoomId receives the launcher's uuid, mRoomToken
     * its mWhiteboardRoomToken and mRtcToken its roomToken.
     */
    private String mRoomId, mRoomToken, whiteboardId, mRtcToken;

    /**
     * Intent extra keys shared by launcher and init; a key changed in one place alone makes init
     * read null.
     */
    private static final String ROOMID = "roomId";
    private static final String ROOMTOKEN = "roomToken";
    private static final String WHITEBOARDID = "whiteboardId";
    private static final String RTCTOKEN = "rtcToken";
    private static final String LESSONBEAN = "lessonBean";
    private static final String SECINFO = "secInfoBean";
    private SurfaceView surfaceView;
    private int lineSize, colorType;
    private boolean isEraser;

    private Room mRoom;
    private WhiteSdk mWhiteSdk;
    private RoomParams roomParams;
    private boolean isExit;
    private TransSecDataS transSecDataS;
    final Gson gson = new Gson();
    /**
     * Root prefix for the scene directory built from uuid, so a uuid of "abc" gives the directory
     * "/abc" and scene paths such as "/abc/0".
     */
    final String SCENE_DIR = "/";
    private SecInfoBean secInfoBean;
    private UserLessonTimeViewModule viewModule;
    private LessonListBean lessonData;
    private String uuid = "";
    /**
     * Total seconds spent between onResume and onStop across every cycle so far; sent as the
     * duration in each TimeBody.
     */
    private long mSeconds = 0;
    /**
     * Seconds timestamp of the latest onResume, subtracted in onStop to get the length of that
     * visible interval.
     */
    private long resumedAt;
    private boolean isAttendClass, isRemoteVideo = false;
    /**
     * Star count read back in initView; starSelector maps it onto the five star views.
     */
    private long starNum = 0;


    /**
     * A null context returns without launching. FLAG_ACTIVITY_NEW_TASK is added only for a
     * non-Activity context, which Android requires for such a start. The two beans go in as
     * Serializable extras because init reads them with getSerializableExtra.
     */
    public static void launcher(Context context, String roomToken, String whiteboardId, String mWhiteboardRoomToken, LessonListBean lessonData, String uuid, SecInfoBean secInfoBean) {
        if (context == null) return;

        Intent intent = new Intent(context, ClassRoomPreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(RTCTOKEN, roomToken);
        intent.putExtra(ROOMID, uuid);
        intent.putExtra(WHITEBOARDID, whiteboardId);
        intent.putExtra(ROOMTOKEN, mWhiteboardRoomToken);
        intent.putExtra(LESSONBEAN, lessonData);
        intent.putExtra(SECINFO, secInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        //设置屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // Hides the system UI 300 ms later; mHideHandler and mHideRunnable are declared at the
        // bottom but are field initializers, so they already exist when init runs.
        mHideHandler.postDelayed(mHideRunnable, 300);
        mRtcToken = getIntent().getStringExtra(RTCTOKEN);
        mRoomId = getIntent().getStringExtra(ROOMID);
        whiteboardId = getIntent().getStringExtra(WHITEBOARDID);
        mRoomToken = getIntent().getStringExtra(ROOMTOKEN);
        // The lesson bean is required: the next statement dereferences it, so an Intent without it
        // throws here.
        lessonData = (LessonListBean) getIntent().getSerializableExtra(LESSONBEAN);
        // In class as the classroom counts it: from the lesson's begin to its end.
        isAttendClass = lessonData.getLessonInfo().getBeginStamp() <= DateTimeUtils.nowSeconds() && DateTimeUtils.nowSeconds() < lessonData.getLessonInfo().getEndStamp();
        secInfoBean = (SecInfoBean) getIntent().getSerializableExtra(SECINFO);
        // transSecDataS and uuid are set only when both the bean and its data exist; otherwise
        // transSecDataS stays null and the join callback adds no scenes.
        if (null != secInfoBean && null != secInfoBean.getTransSecDataS()) {
            transSecDataS = secInfoBean.getTransSecDataS();
            uuid = transSecDataS.getUuid();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The view model is scoped to this activity; timeInfoUpdate posts each TimeBody through
        // it.
        viewModule = new ViewModelProvider(this).get(UserLessonTimeViewModule.class);
        viewModule.getData().observe(
                this, resResponse -> {
                });
        AppUtil.hideStatusBar(this);
        initView();
    }

    private void initView() {

        // Available area is the screen less 100 dp of width for the side controls and 10 dp of
        // height.
        int screenWidth = DisplayUtils.getScreenWidth1(this) - AppUtil.dip2px(this, 100.0F);
        int screenHeight = DisplayUtils.getScreenHeight1(this) - AppUtil.dip2px(this, 10.0F);
        // The cast requires the whiteboard container to sit inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.layoutWhiteboard.getLayoutParams();
        // Fits a 4:3 box into the area. Example: 1800 x 980 px gives a limit height of 1350, which
        // exceeds 980, so the board becomes 980 high and 1306 wide.
        int limitHeiht = (int) (screenWidth / 1.333333333333333);
        if (limitHeiht > screenHeight) {
            layoutParams.height = (screenHeight);
            layoutParams.width = (int) ((screenHeight) * 1.333333333333333);
        } else {
            layoutParams.height = (limitHeiht);
            layoutParams.width = (screenWidth);
        }
        viewBinding.layoutWhiteboard.setLayoutParams(layoutParams);
        // The join starts only after the container size is set.
        whiteboardJoinRoom();
        UserManager.getInstance().getUserInfo();
        viewBinding.ivBack.setOnClickListener(view -> onBackPressed());
        // Taps before the join succeeds find mRoom null and do nothing; at index 0 a toast says
        // this is already the first page.
        viewBinding.ivLastPage.setOnClickListener(view -> {
            if (null != mRoom) {
                if (mRoom.getSceneState().getIndex() == 0) {
                    ToastUtils.showToast("已经是第一页了");
                } else {
                    int index = mRoom.getSceneState().getIndex() - 1;
                    // The page change is asynchronous, and its result and errors are not acted on.
                    mRoom.setSceneIndex(index, new Promise<Boolean>() {
                        @Override
                        public void then(Boolean aBoolean) {

                        }

                        @Override
                        public void catchEx(SDKError t) {

                        }
                    });
                }
            }
        });
        viewBinding.ivNextPage.setOnClickListener(view -> {
            if (null == mRoom) return;
            // The last index is the scene count minus one, so with 5 scenes a tap at index 4 shows
            // the last-page toast instead of moving.
            if (mRoom.getSceneState().getIndex() == mRoom.getSceneState().getScenes().length - 1) {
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

        // The classroom stores the stars under the room id; none reads as 0, every star unchecked.
        starNum = MmkvUtils.getLongOrZero(mRoomId);
        // Applied once here, after starNum has been read.
        starSelector();
    }

    private void whiteboardJoinRoom() {
        // The web view client is given the cache directory's absolute path as its ppt directory.
        LocalFileWebViewClient webViewClient = new LocalFileWebViewClient();
        File file = getCacheDir();
        webViewClient.setPptDirectory(file.getAbsolutePath());
        viewBinding.whiteboardView.setWebViewClient(webViewClient);
        WhiteSdkConfiguration configuration = new WhiteSdkConfiguration("YOUR_WHITEBOARD_APP_IDENTIFIER", true);
        configuration.setUserCursor(true);
        configuration.setDisableNewPencilStroke(false);
        // The SDK is bound to the layout's whiteboard view and must be released in onDestroy.
        mWhiteSdk = new WhiteSdk(viewBinding.whiteboardView, this, configuration);
        // Each callback only logs; urlInterrupter returns every URL unchanged.
        mWhiteSdk.setCommonCallbacks(new CommonCallback() {
            @Override
            public String urlInterrupter(String sourceUrl) {
                Log.i("白板ssssssssss1", "1111");
                return sourceUrl;
            }

            @Override
            public void onMessage(JSONObject message) {
                Log.i("白板ssssssssss2", message.toString());

            }

            @Override
            public void sdkSetupFail(SDKError error) {
                Log.i("白板ssssssssss3", "sdkSetupFail " + error.toString());

            }

            @Override
            public void throwError(Object args) {
                Log.i("白板ssssssssss4", "throwError " + args);

            }

            @Override
            public void onPPTMediaPlay() {
                Log.i("白板ssssssssss5", "1111");
                // Logs the name of a method a fixed number of frames up the current thread's
                // stack.
                logAction();
            }

            @Override
            public void onPPTMediaPause() {
                Log.i("白板ssssssssss6", "1111");
                logAction();
            }

            @Override
            public void onLogger(JSONObject error) {
                Log.i("ssssssssss7", "1111");
                Log.i("白板RoomAction", Thread.currentThread().getStackTrace()[3].getMethodName() + " " + error.toString());
            }
        });

        // The whiteboard id is the room uuid, mRoomToken the room token and the user id, turned
        // into a string, the uid.
        RoomParams roomParams = new RoomParams(whiteboardId, mRoomToken, UserManager.getInstance().getUserId() + "");
        this.roomParams = roomParams;
        roomParams.setDisableNewPencil(false);
        // Camera transforms and device inputs are turned off, so the preview can't be panned,
        // zoomed or drawn on by touch.
        roomParams.setDisableCameraTransform(true);
        roomParams.setDisableDeviceInputs(true);

        // Start time for the join duration logged once the room arrives.
        Date joinDate = new Date();
        mWhiteSdk.joinRoom(roomParams, new RoomListener() {
            @Override
            public void onCanUndoStepsUpdate(long undoSteps) {
                logRoomInfo("canUndoSteps: " + undoSteps);
            }

            @Override
            public void onCanRedoStepsUpdate(long redoSteps) {
                logRoomInfo("onCanRedoStepsUpdate: " + redoSteps);
            }

            @Override
            public void onCatchErrorWhenAppendFrame(long userId, Exception error) {
                logRoomInfo("onCatchErrorWhenAppendFrame: " + userId + " error " + error.getMessage());
            }

            @Override
            public void onPhaseChanged(RoomPhase phase) {
                logRoomInfo("onPhaseChanged: " + phase.name());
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
            public void onRoomStateChanged(RoomState modifyState) {
                Log.i("sdsdsdsdsdsdsdsdsdsds", gson.toJson(modifyState));
                logRoomInfo("onRoomStateChanged:" + gson.toJson(modifyState));
            }
        }, new Promise<Room>() {
            @Override
            public void then(Room room) {
                // The board replaces the default background only once a room is in hand.
                viewBinding.whiteboardView.setVisibility(View.VISIBLE);
                viewBinding.ivDefaultBg.setVisibility(View.GONE);
                mRoom = room;
                mRoom.disableSerialization(false);

                // The scene state is fetched asynchronously; operations are re-enabled in both its
                // success and failure branches.
                mRoom.getSceneState(new Promise<SceneState>() {
                    @Override
                    public void then(SceneState sceneState) {
                        // Only a room with no scenes or a single scene gets the courseware pages;
                        // a room with two or more is left as it is.
                        if (mRoom.getScenes() == null || mRoom.getScenes() != null && mRoom.getScenes().length <= 1) {
                            if (transSecDataS != null && !ListUtils.isEmpty(transSecDataS.getProgress().getConvertedFileList())) {
                                // Each converted file becomes one scene named by its index and
                                // inserted at that index, so three files give scenes "0", "1" and
                                // "2" under "/" + uuid.
                                for (int i = 0; i < transSecDataS.getProgress().getConvertedFileList().size(); i++) {
                                    CoursewareDataList bean = transSecDataS.getProgress().getConvertedFileList().get(i);
                                    // Scenes are put only while the current context path differs
                                    // from the courseware directory.
                                    if (!mRoom.getSceneState().getContextPath().equals(SCENE_DIR + uuid)) {
                                        mRoom.putScenes(SCENE_DIR + uuid, new Scene[]{new Scene(i + "", new PptPage(bean.getConversionFileUrl(), Double.valueOf(bean.getWidth()), Double.valueOf(bean.getHeight())))}, i);
                                    }
                                }
                                // Moves to the current index inside the directory, for example
                                // "/abc/0" when the index is 0.
                                mRoom.setScenePath(SCENE_DIR + uuid + "/" + mRoom.getSceneState().getIndex());
                            }
                        }

                        mRoom.disableOperations(false);
                        // Scales the ppt and any iframe to fit the board after the scenes are
                        // settled.
                        mRoom.scalePptToFit();
                        mRoom.scaleIframeToFit();
                    }

                    @Override
                    public void catchEx(SDKError t) {
                        logRoomInfo("getSceneState fail: " + t.getMessage());
                        mRoom.disableOperations(false);
                    }
                });
                // The page buttons appear 500 ms after the join; until then they can't be tapped.
                new Handler().postDelayed(() -> {
                    viewBinding.ivLastPage.setVisibility(View.VISIBLE);
                    viewBinding.ivNextPage.setVisibility(View.VISIBLE);
                }, 500);
                mRoom.disableCameraTransform(true);
                // Milliseconds turned into seconds, so a 1500 ms join logs "1.5s".
                float duration = (System.currentTimeMillis() - joinDate.getTime()) / 1000.0f;
                logRoomInfo("native join in room duration: " + duration + "s");
                MemberState memberState = new MemberState();
                // Starts the member on the "clicker" tool rather than a drawing tool.
                memberState.setCurrentApplianceName("clicker");
                mRoom.setMemberState(memberState);
            }


            @Override
            public void catchEx(SDKError t) {
                logRoomInfo("native join fail: " + t.getMessage());

            }
        });
    }

    void logRoomInfo(String msg) {
        Log.i("白板RoomInfo", " " + msg);
    }

    /**
     * Logs the name of a method a fixed number of frames up the current thread's stack, like the
     * onLogger callback does.
     */
    void logAction() {
        Log.i("白板RoomAction", Thread.currentThread().getStackTrace()[3].getMethodName());
    }

    /**
     * Switches the tool to "pencil" with the given width; calls before the join succeeds are
     * ignored.
     */
    public void setStrokeWidth(int width) {
        if (null == mRoom) return;
        MemberState memberState = new MemberState();
        memberState.setCurrentApplianceName("pencil");
        memberState.setStrokeWidth(width);
        mRoom.setMemberState(memberState);
    }

    /**
     * Sets the stroke colour array and switches to "pencil"; calls before the join succeeds are
     * ignored.
     */
    public void color(int[] cls) {
        if (null == mRoom) return;
        MemberState memberState = new MemberState();
        memberState.setStrokeColor(cls);
        memberState.setCurrentApplianceName("pencil");
        mRoom.setMemberState(memberState);
    }

    @Override
    protected ActivityClassRoomPreviewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityClassRoomPreviewBinding.inflate(inflater);
    }

    @Override
    protected void onResume() {
        // Starts a new visible interval; the report sent here carries only the time from earlier
        // intervals.
        super.onResume();
        isExit = true;
        resumedAt = DateTimeUtils.nowSeconds();
        if (isAttendClass) timeInfoUpdate();
    }


    @Override
    protected void onDestroy() {
        // The room is released before the web view is cleared and destroyed.
        if (mWhiteSdk != null) mWhiteSdk.releaseRoom();
        viewBinding.whiteboardView.removeAllViews();
        viewBinding.whiteboardView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Asks for scene 0 without waiting for the result; the activity finishes right after.
        if (mRoom != null && mRoom.getSceneState().getIndex() != 0) {
            mRoom.setSceneIndex(0, new Promise<Boolean>() {
                @Override
                public void then(Boolean aBoolean) {

                }

                @Override
                public void catchEx(SDKError t) {

                }

            });
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isExit is true only between onResume and onStop, and that time adds to mSeconds.
        isExit = false;
        // Example: resumed at 1000 and stopped at 1090 adds 90 seconds.
        mSeconds += DateTimeUtils.nowSeconds() - resumedAt;
        if (isAttendClass) timeInfoUpdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void timeInfoUpdate() {
        // The lesson start time is read under "lessonTime" plus the room id; if none is stored
        // (0), the current time is sent instead.
        long lessonTime = MmkvUtils.getLongOrZero("lessonTime" + mRoomId);
        if (lessonTime == 0) lessonTime = DateTimeUtils.nowSeconds();
        TimeBody body = new TimeBody(lessonData.getLessonInfo().getLessonId(), 100L, UserManager.getInstance().getUserId(),
                lessonTime, mSeconds);
        // Each call sends the running total, so repeated reports resend the time already counted.
        viewModule.timeInfoUpdate(body);
    }

    /**
     * Only counts 1 to 5 check stars, always starting from the first; any other value, such as 0,
     * leaves every star as it is, and no star is ever unchecked here.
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

    //---------------------------------------沉浸式------------------------------------
    private final Handler mHideHandler = new Handler();
    /**
     * Hides the system bars through the window's decor view; posted from init once the window
     * exists.
     */
    private final Runnable mHideRunnable = () -> SystemUtils.getInstance().systemUiHide(this, getWindow().getDecorView());

}
