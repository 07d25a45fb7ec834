package com.cyrotec.kidlion.ui;

import static com.cyrotec.kidlion.ui.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.popuwindow.BrushPopup;
import com.cyrotec.kidlion.popuwindow.ExitClassroomPopup;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1Activity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1huaweiActivity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoomPreviewActivity;
import com.cyrotec.kidlion.ui.activity.classroom.PreviewActivity;
import com.cyrotec.kidlion.ui.activity.curriculum.MyScheduleFragment;
import com.cyrotec.kidlion.ui.activity.main.HomeFragment;
import com.herewhite.sdk.Room;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.Store;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.DataStreamConfig;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

/** The live classroom, the courseware preview and the trial class, on the video and whiteboard stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {
    /** What the teacher's engine heard: stream messages, and the uids that joined or left. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * Filled by the teacher's event handler and read by the test while it polls.
     */
    private final List<Integer> joined = new CopyOnWriteArrayList<>(), left = new CopyOnWriteArrayList<>();
    /**
     * Stays null unless the test called teacherJoins, which closeActivities checks.
     */
    private RtcEngine teacher;
    /**
     * The data stream id from createDataStream, which say sends on.
     */
    private int stream;
    private Store.Lesson lesson;
    /**
     * The student's user id, substituted for ME in say.
     */
    private long me;

    @BeforeClass
    public static void startBackend() throws Exception {
        Screens.backend();
    }

    @Before
    public void soundsPlay() {
        // The award sound from assets: Robolectric's media player plays whatever it is told is one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void closeActivities() {
        // The engine leaves the channel before the activities are destroyed.
        if (teacher != null) {
            teacher.leaveChannel();
        }
        StandIn.closeAll();
    }

    /** Emma's lesson for a new user, beginning the seconds given from now, entered from my lessons. */
    private Activity classroom(String phone, long fromNow) throws Exception {
        Store.Account user = user(phone, true);
        me = user.userId;
        // moveTo shifts the lesson start relative to now, so -60 is a lesson begun a minute ago
        // and 3600 one due in an hour.
        lesson = book(user, 101, 24, 168);
        moveTo(lesson, fromNow);
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        start();
        // Enters the classroom from row 1 of the schedule list; the activity is opened from the
        // intent the click started.
        click(row(rows(main, MyScheduleFragment.class, 2), 1), R.id.tv_enter_classroom);
        return StandIn.open(started(ClassRoom1v1Activity.class));
    }

    /** The teacher joins the channel from a second engine of this process, as account 101. */
    private void teacherJoins(String channel) throws Exception {
        RtcEngineConfig config = new RtcEngineConfig();
        config.mContext = MainApplication.getInstance();
        config.mAppId = "teacher";
        config.mEventHandler = new IRtcEngineEventHandler() {
            @Override
            public void onStreamMessage(int uid, int streamId, byte[] data) {
                heard.add(new String(data, StandardCharsets.UTF_8));
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                joined.add(uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                left.add(uid);
            }
        };
        teacher = RtcEngine.create(config);
        stream = teacher.createDataStream(new DataStreamConfig());
        // Joins as account "101", the same number the lesson was booked with.
        teacher.joinChannelWithUserAccount("teacher-token", channel, "101", new ChannelMediaOptions());
    }

    /** The teacher sends the message, ME standing for the student's id. */
    private void say(String json) {
        // With me = 42, "toUid":ME becomes "toUid":42.
        teacher.sendStreamMessage(stream, json.replace("ME", String.valueOf(me)).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /** The animation has played (it hides itself when it ends). */
    private static boolean played(Activity activity, int id) {
        // Visibility can't show that the animation played, since it ends hidden, but progress
        // stays above zero once it has run.
        return ((LottieAnimationView) activity.findViewById(id)).getProgress() > 0;
    }

    /** The whiteboard room the screen joined. */
    private static Room board(Activity activity) throws Exception {
        // getDeclaredField looks only at the activity's own class, so the screen class must
        // declare mRoom itself.
        Field room = activity.getClass().getDeclaredField("mRoom");
        room.setAccessible(true);
        // The await result is ignored: after about 10 s the room may still be null or have fewer
        // than 3 scenes, and the caller's assertions then fail.
        StandIn.await(() -> {
            try {
                return room.get(activity) != null && ((Room) room.get(activity)).getScenes().length == 3;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return (Room) room.get(activity);
    }

    private static String shownPage(Activity activity) {
        // The whiteboard page shown is the data last loaded into the WebView with a base URL.
        return shadowOf((android.webkit.WebView) activity.findViewById(R.id.whiteboardView)).getLastLoadDataWithBaseURL().data;
    }

    private static void leave(Activity activity) {
        // The back press opens the exit popup, and only its confirm button finishes the activity.
        activity.onBackPressed();
        popup(activity, ExitClassroomPopup.class).findViewById(R.id.tv_confirm).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveClassSeesTheTeacherCountsTheTimeInClassReportsItAndLeaves() throws Exception {
        Activity room = classroom("13800009301", -60);
        // The lesson began 60 s ago, so the class timer reads 00:01:xx.
        StandIn.await(() -> text(room, R.id.tv_duration).startsWith("00:01:"));
        assertTrue(text(room, R.id.tv_duration).startsWith("00:01:"));
        StandIn.await(() -> lesson.firstInTimeStamp > 0);
        assertEquals(MmkvUtils.getLongOrZero("lessonTime" + lesson.roomId), lesson.firstInTimeStamp);

        // The lesson's channel name is its room id.
        teacherJoins(String.valueOf(lesson.roomId));
        ViewGroup teacherVideo = room.findViewById(R.id.teacher_video_view_container);
        StandIn.await(() -> teacherVideo.getChildCount() > 0 && !heard.isEmpty());
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_tea_network).getVisibility());
        assertTrue(heard.get(0).contains("\"type\":2") && heard.get(0).contains("\"toUid\":101"));
        assertEquals(1, joined.size());

        Room board = board(room);
        leave(room);
        StandIn.await(() -> !left.isEmpty());
        // The uid that left is the one that joined, so the student's engine left the channel.
        assertEquals(joined.get(0), left.get(0));
        assertNull(board.getSceneState()); // the whiteboard room released
    }

    @Test
    public void beforeTheStartTheClassroomCountsDownAndReportsNothing() throws Exception {
        // With 3600 s left the screen counts down from 00:59:xx, and firstInTimeStamp stays 0
        // because nothing was reported.
        Activity room = classroom("13800009302", 3600);
        StandIn.await(() -> text(room, R.id.tv_duration).startsWith("距上课：00:59:"));
        assertTrue(text(room, R.id.tv_duration).startsWith("距上课：00:59:"));
        assertEquals(0, lesson.firstInTimeStamp);
    }

    @Test
    public void whiteboardShowsTheSectionsPagesAndTheToolsSetTheMemberState() throws Exception {
        Activity room = classroom("13800009303", -60);
        Room board = board(room);
        assertEquals("/sec-501", board.getSceneState().getContextPath());
        assertTrue(shownPage(room).contains("sec-501-p1.png"));
        room.findViewById(R.id.iv_next_page).performClick();
        StandIn.await(() -> shownPage(room).contains("sec-501-p2.png"));
        assertEquals(1, board.getSceneState().getIndex());
        // The first click returns to page 1 and the second, already on the first page, shows the
        // toast.
        room.findViewById(R.id.iv_last_page).performClick();
        room.findViewById(R.id.iv_last_page).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已经是第一页了", ShadowToast.getTextOfLatestToast());

        room.findViewById(R.id.iv_brush).performClick();
        popup(room, BrushPopup.class).findViewById(R.id.radio_blue).performClick();
        // Picking a colour closes the brush popup before the member state is read.
        StandIn.await(() -> popup(room, BrushPopup.class) == null);
        assertArrayEquals(new int[]{61, 131, 230}, board.getMemberState().getStrokeColor());
        room.findViewById(R.id.iv_brush).performClick();
        popup(room, BrushPopup.class).findViewById(R.id.iv_brush_large).performClick();
        assertEquals(18d, board.getMemberState().getStrokeWidth(), 0);
        room.findViewById(R.id.iv_eraser).performClick();
        assertEquals("eraser", board.getMemberState().getCurrentApplianceName());
        // After the eraser and undo/redo, picking a colour returns the tool to pencil.
        room.findViewById(R.id.iv_undo_redo).performClick();
        room.findViewById(R.id.iv_brush).performClick();
        popup(room, BrushPopup.class).findViewById(R.id.radio_red).performClick();
        assertEquals("pencil", board.getMemberState().getCurrentApplianceName());
    }

    @Test
    public void teachersMessagesGiveStarsTheGreatAnimationAndMoveTheVideo() throws Exception {
        Activity room = classroom("13800009304", -60);
        teacherJoins(String.valueOf(lesson.roomId));
        say("{\"type\":0,\"toUid\":ME,\"starNum\":3}");
        // Addressed to uid 1, so it must be ignored; this is why star 4 stays unchecked.
        say("{\"type\":0,\"toUid\":1,\"starNum\":5}"); // to someone else
        StandIn.await(() -> checked(room, R.id.iv_star3));
        assertFalse(checked(room, R.id.iv_star4));
        // The star count is kept on the device under the room id.
        assertEquals(3, MmkvUtils.getLongOrZero(String.valueOf(lesson.roomId)));
        assertTrue(played(room, R.id.lottie));

        say("{\"type\":3,\"toUid\":ME}");
        // The type 4 message names vid 101, the teacher, and puts that video into the full-screen
        // container.
        say("{\"type\":4,\"toUid\":ME,\"vid\":101,\"fly\":1,\"s\":1}");
        ViewGroup full = room.findViewById(R.id.video_view_container);
        StandIn.await(() -> full.getChildCount() > 0);
        assertTrue(played(room, R.id.lottie_great));
        assertEquals(View.VISIBLE, full.getVisibility());
    }

    @Test
    public void previewShowsTheClassroomsStarsReadOnlyAndReportsItsEntryTime() throws Exception {
        Activity room = classroom("13800009305", -60);
        teacherJoins(String.valueOf(lesson.roomId));
        say("{\"type\":0,\"toUid\":ME,\"starNum\":2}");
        StandIn.await(() -> checked(room, R.id.iv_star2));
        board(room);
        leave(room);
        long entry = MmkvUtils.getLongOrZero("lessonTime" + lesson.roomId);
        // The sleep makes any new entry time differ from the saved one by at least a second, so
        // reusing the saved one can be told apart.
        Thread.sleep(1100);
        // The lesson's fields are reset under the store's lock, so the preview's reports become
        // visible as fresh values.
        synchronized (store) {
            lesson.firstInTimeStamp = 0;
            lesson.stayDuration = 0;
        }

        click(row(rows(main, MyScheduleFragment.class, 2), 1), R.id.tv_preview);
        // Built here rather than with StandIn.open so the test can pause and stop before
        // destroying; closeAll never sees this controller, so it is destroyed at the end of the
        // test.
        ActivityController<ClassRoomPreviewActivity> controller = Robolectric.buildActivity(ClassRoomPreviewActivity.class, started(ClassRoomPreviewActivity.class)).setup();
        Activity preview = controller.get();
        assertTrue(checked(preview, R.id.iv_star2));
        assertFalse(checked(preview, R.id.iv_star3));
        Room board = board(preview);
        assertEquals("clicker", board.getMemberState().getCurrentApplianceName());
        preview.findViewById(R.id.iv_next_page).performClick();
        StandIn.await(() -> shownPage(preview).contains("sec-501-p2.png"));
        StandIn.await(() -> lesson.firstInTimeStamp > 0);
        // The preview reports the entry time saved by the classroom, not the time the preview
        // opened.
        assertEquals(entry, lesson.firstInTimeStamp);
        Thread.sleep(1100); // a second in the preview counts as time in class
        // Pausing and stopping the preview reports the time spent, which makes stayDuration
        // positive.
        controller.pause().stop();
        StandIn.await(() -> lesson.stayDuration > 0);
        controller.destroy();
        assertTrue(lesson.stayDuration > 0);
    }

    @Test
    public void theTrialClassOpensFromHomeInReviewModeAndRunsTheClass() throws Exception {
        // The channel meta-data and the review flag together make the home screen offer the trial
        // class, which opens ClassRoom1v1huaweiActivity.
        shadowOf(MainApplication.getInstance().getPackageManager()).getInternalMutablePackageInfo(MainApplication.getInstance()
                .getPackageName()).applicationInfo.metaData.putString("APP_CHANNEL", "huawei");
        synchronized (store) {
            store.section("review").addProperty("isReview", 1);
        }
        try {
            // Only signed in, with no lesson booked, because the trial needs none.
            me = StandIn.savedUser("13800009306").userId;
            shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            FragmentActivity main = start();
            StandIn.await(() -> fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class) != null
                    && main.findViewById(R.id.free) != null && main.findViewById(R.id.free).getVisibility() == View.VISIBLE);
            click(main.getWindow().getDecorView(), R.id.free);
            Activity trial = StandIn.open(started(ClassRoom1v1huaweiActivity.class));

            // The trial uses this fixed channel number, and its stars are kept under the same
            // number.
            teacherJoins("1682253231910158336");
            StandIn.await(() -> joined.size() == 1);
            assertEquals(1, joined.size());
            ViewGroup teacherVideo = trial.findViewById(R.id.teacher_video_view_container);
            assertTrue(StandIn.await(() -> teacherVideo.getChildCount() == 1));
            assertEquals("/sec-501", board(trial).getSceneState().getContextPath());
            // The trial's timer counts up from 00:00:00, so the wait is for the first second to
            // pass.
            StandIn.await(() -> text(trial, R.id.tv_duration).startsWith("00:00:0") && !text(trial, R.id.tv_duration).equals("00:00:00"));
            say("{\"type\":0,\"toUid\":ME,\"starNum\":1}");
            StandIn.await(() -> checked(trial, R.id.iv_star1));
            assertEquals(1, MmkvUtils.getLongOrZero("1682253231910158336"));
            leave(trial);
            StandIn.await(() -> !left.isEmpty());
            assertEquals(joined.get(0), left.get(0));
        } finally {
            // The review flag is reset in the store and in the application, so the tests after
            // this one don't start in review mode.
            synchronized (store) {
                store.section("review").addProperty("isReview", 0);
            }
            MainApplication.setisReview(0);
        }
    }

    @Test
    public void imagePreviewShowsTheSectionsPicturesInItsBanner() throws Exception {
        lesson = book(user("13800009307", true), 101, 24, 168);
        // The lesson is an hour away, so the pictures are available before the class.
        moveTo(lesson, 3600);
        PreviewActivity.launcher(MainApplication.getInstance(), lesson.lessonId, lesson.secId);
        Activity preview = StandIn.open(started(PreviewActivity.class));
        Banner<?, ?> banner = preview.findViewById(R.id.banner);
        // The banner holds the section's three pictures, the same three pages the whiteboard
        // shows.
        StandIn.await(() -> banner.getRealCount() == 3);
        assertEquals(3, banner.getRealCount());
        // Leaving the first picture makes the previous-page button visible.
        preview.findViewById(R.id.iv_next_page).performClick();
        StandIn.await(() -> preview.findViewById(R.id.iv_last_page).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.iv_last_page).getVisibility());
    }
}
