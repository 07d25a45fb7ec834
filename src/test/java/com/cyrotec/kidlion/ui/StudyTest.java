/*
 * Drives the study tab and the booking flow under Robolectric, using the backend, the store and
 * the helpers from Screens. Each test first sets up its data in the store, usually by buying the
 * trial pack through user and by booking lessons with book and moveTo, and only then starts the
 * app, so the screens load that state on their first requests. A screen is reached by clicking and
 * then opening the intent that was started. Assertions read the rows of laid-out lists, popups
 * found in the window's view tree, and the store itself afterwards. Every test signs in a
 * different user, because the store is kept across the class.
 */
package com.cyrotec.kidlion.ui;

import static com.cyrotec.kidlion.ui.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.bean.TeacherTimeListData;
import com.cyrotec.kidlion.core.reservation.TeacherListViewModule;
import com.cyrotec.kidlion.popuwindow.CancelCurriculumPopup;
import com.cyrotec.kidlion.popuwindow.ConfirmCancelCurriculumPopup;
import com.cyrotec.kidlion.popuwindow.CountryPopup;
import com.cyrotec.kidlion.popuwindow.GenderPopup;
import com.cyrotec.kidlion.popuwindow.NotEnterClassroomPopup;
import com.cyrotec.kidlion.popuwindow.PurchaseCourseTipPopup;
import com.cyrotec.kidlion.popuwindow.ReservationNewPopup;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1Activity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoomPreviewActivity;
import com.cyrotec.kidlion.ui.activity.curriculum.CancelCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.curriculum.CancelDetailsActivity;
import com.cyrotec.kidlion.ui.activity.curriculum.ClassRecordFragment;
import com.cyrotec.kidlion.ui.activity.curriculum.MyScheduleFragment;
import com.cyrotec.kidlion.ui.activity.curriculum.TeacherFeedbackActivity;
import com.cyrotec.kidlion.ui.activity.main.HomeFragment;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.reservation.LargeImageActivity;
import com.cyrotec.kidlion.ui.activity.reservation.PersonalHomePageActivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.reservation.SelectTimeActivity;
import com.cyrotec.kidlion.ui.activity.reservation.adapter.SelectTimeListAdapter;
import com.cyrotec.kidlion.ui.activity.video.VideoActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.video.CoverGSYVideoPlayer;
import com.obvarel.commonlib.utils.DateTimeUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.LessonApi;
import backend.Store;

/** The study tab: my lessons, class records, feedback, cancelling, booking and playback, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the backend once and fills Screens.backend and Screens.store for the whole class.
        Screens.backend();
    }

    @After
    public void closeActivities() {
        // Runs after every test so no screen stays alive into the next.
        StandIn.closeAll();
    }

    @Test
    public void myLessonsShowBookedLessonsAndOpenClassroomPreviewAndCancel() throws Exception {
        Store.Account account = user("13800009101", true);
        // Teacher 101's lesson, moved to begin an hour from now, becomes the next lesson; teacher
        // 102's falls 50 to 150 hours ahead.
        Store.Lesson soon = book(account, 101, 24, 168);
        moveTo(soon, 3600);
        book(account, 102, 50, 150);
        // The microphone and camera permissions are granted before the app starts.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity main = start();

        RecyclerView list = rows(main, MyScheduleFragment.class, 4); // heading, next lesson, heading, the other
        View next = row(list, 1);
        assertEquals("Emma Clark", text(next, R.id.tv_tea_name));
        assertEquals("Hello Greetings", text(next, R.id.tv_courseware_name));
        assertEquals("Native teacher 1 to 1", text(next, R.id.tv_courseware_title));
        assertEquals("Liam Turner", text(row(list, 3), R.id.tv_teacher_name));

        // click sleeps before each tap to get past the fast-click guard. Entering the lesson an
        // hour away starts the classroom with the lesson's room id as a string extra.
        click(next, R.id.tv_enter_classroom);
        Intent classroom = started(ClassRoom1v1Activity.class);
        assertEquals(String.valueOf(soon.roomId), classroom.getStringExtra("roomId"));
        click(next, R.id.tv_preview);
        started(ClassRoomPreviewActivity.class);
        // The later lesson, days away, cannot be entered yet: the click shows a popup instead of
        // starting an activity.
        click(row(list, 3), R.id.tv_enter_classroom);
        StandIn.await(() -> popup(main, NotEnterClassroomPopup.class) != null);
        assertNotNull(popup(main, NotEnterClassroomPopup.class));
        click(next, R.id.iv_cancel_reservation);
        started(CancelCurriculumActivity.class);
    }

    @Test
    public void withNoLessonsMyLessonsShowTheWalletAndItsLinks() throws Exception {
        user("13800009102", true);
        FragmentActivity main = start();
        // Zero rows: with no lessons, the wallet layout shows in place of the list.
        rows(main, MyScheduleFragment.class, 0);
        View schedule = fragment(main.getSupportFragmentManager().getFragments(), MyScheduleFragment.class).getView();
        StandIn.await(() -> text(schedule, R.id.tv_curriculum_name).length() > 0);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.layout_curriculum).getVisibility());
        // The trial pack has two lessons, both still unused.
        assertEquals("Trial pack", text(schedule, R.id.tv_curriculum_name));
        assertEquals("剩余课时:2", text(schedule, R.id.tv_residue_hour));
        assertEquals("2课包", text(schedule, R.id.tv_schoolbag_num));
        click(schedule, R.id.tv_validity_period);
        started(MyCurriculumActivity.class);
        click(schedule, R.id.tv_reservation);
        started(ReservationActivity.class);
    }

    @Test
    public void withNoPackageMyLessonsAskForTheRecommendedProduct() throws Exception {
        // The user is saved without buying anything, so there is no package and the start lands on
        // the home tab.
        StandIn.savedUser("13800009103");
        FragmentActivity main = start();
        StandIn.await(() -> fragment(main.getSupportFragmentManager().getFragments(), HomeFragment.class) != null);
        // The study tab has to be opened by hand here.
        main.findViewById(R.id.menu_bar_reservation_layout).performClick();
        rows(main, MyScheduleFragment.class, 0);
        View schedule = fragment(main.getSupportFragmentManager().getFragments(), MyScheduleFragment.class).getView();
        StandIn.await(() -> text(schedule, R.id.tv_no_data).startsWith("还没有课程"));
        assertEquals("还没有课程吖\n为你推荐以下内容", text(schedule, R.id.tv_no_data));
        // The empty schedule requests the product list for its recommendations; the wait passes
        // only once that request is in the backend's log.
        StandIn.await(() -> backend.seen().stream().anyMatch(seen -> seen.path.equals("/product/list/get")));
    }

    /** A user with a lesson the student missed yesterday and one taken two days ago, with the teacher's feedback; at the class records. */
    private static RecyclerView records(String phone) throws Exception {
        Store.Account account = user(phone, true);
        // Both are booked 24 to 168 hours ahead and then moved back: one to a day ago with no
        // entry time, the other to two days ago with an entry 30 seconds after its start and
        // feedback with two pictures.
        Store.Lesson missed = book(account, 102, 24, 168), came = book(account, 101, 24, 168);
        moveTo(missed, -86400);
        moveTo(came, -2 * 86400);
        synchronized (store) {
            came.firstInTimeStamp = came.beginStamp + 30;
            came.feedback = "Lovely reading today!";
            came.feedbackPictures = List.of("/files/feedback-1.png", "/files/feedback-2.png");
        }
        FragmentActivity main = start();
        StandIn.await(() -> main.findViewById(R.id.view_pager) != null);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Two rows, newest first: the missed lesson at 0 and the attended one at 1.
        return rows(main, ClassRecordFragment.class, 2);
    }

    @Test
    public void classRecordsShowAttendanceAndOpenPlaybackAndFeedback() throws Exception {
        RecyclerView list = records("13800009104");
        View missed = row(list, 0), came = row(list, 1);
        // A lesson with no entry time counts as an absence and offers no playback.
        assertEquals("学生缺席", text(missed, R.id.iv_state));
        assertEquals(View.VISIBLE, missed.findViewById(R.id.tv_no_playback).getVisibility());
        assertEquals("正常上课", text(came, R.id.iv_state));
        assertEquals(View.GONE, came.findViewById(R.id.tv_no_playback).getVisibility());
        // The attended lesson used one lesson and has feedback to open.
        assertEquals("本次课耗:1节", text(came, R.id.tv_consume_class));
        assertEquals(View.VISIBLE, came.findViewById(R.id.tv_feedback).getVisibility());

        click(came, R.id.tv_playback);
        // Playback opens the recording's URL, an .mp4 file.
        assertTrue(started(VideoActivity.class).getStringExtra("url").endsWith(".mp4"));
        click(came, R.id.tv_feedback);
        assertTrue(started(TeacherFeedbackActivity.class).getLongExtra("lessonId", 0) > 0);
    }

    @Test
    public void teacherFeedbackShowsCommentAndPicturesInTheLargeImagePager() throws Exception {
        click(row(records("13800009105"), 1), R.id.tv_feedback);
        Activity feedback = StandIn.open(started(TeacherFeedbackActivity.class));
        StandIn.await(() -> text(feedback, R.id.tv_content).length() > 0);
        assertEquals("Emma Clark", text(feedback, R.id.tv_name));
        assertEquals("Lovely reading today!", text(feedback, R.id.tv_content));
        RecyclerView pictures = feedback.findViewById(R.id.recycler_view);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // measure(0, 0) is UNSPECIFIED on both axes; the fixed 1080 by 600 layout then creates
        // holders for both pictures, so the second one can be clicked.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1080, 600);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity large = StandIn.open(started(LargeImageActivity.class));
        // The large image pager opens at the picture that was clicked, 2 of 2.
        assertEquals("2/2", text(large, R.id.tv_count));
        ((ViewPager) large.findViewById(R.id.viewpage_banner)).setCurrentItem(0);
        assertEquals("1/2", text(large, R.id.tv_count));
    }

    @Test
    public void playbackPlaysTheRecordingLandscapeAndReleasesOnExit() throws Exception {
        click(row(records("13800009106"), 1), R.id.tv_playback);
        Activity video = StandIn.open(started(VideoActivity.class));
        CoverGSYVideoPlayer player = video.findViewById(R.id.videoview);
        // The player has to reach the playing state before its orientation and loading view are
        // checked.
        StandIn.await(() -> player.getCurrentState() == CoverGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(CoverGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // After a second of looper time the loading indicator is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, video.findViewById(R.id.video_loading).getVisibility());

        // Back finishes the screen and returns the player to its normal, non-playing state.
        video.onBackPressed();
        assertTrue(video.isFinishing());
        assertEquals(CoverGSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    @Test
    public void cancellingADayAheadReturnsTheLessonAndTakesItOffMyLessons() throws Exception {
        Store.Account account = user("13800009107", true);
        // One lesson within the next 24 hours and one 30 to 150 hours ahead; the far one, row 3 of
        // four, is the one cancelled.
        book(account, 102, 0, 24);
        Store.Lesson far = book(account, 101, 30, 150);
        FragmentActivity main = start();
        RecyclerView list = rows(main, MyScheduleFragment.class, 4);
        click(row(list, 3), R.id.iv_cancel_reservation);
        Activity cancel = StandIn.open(started(CancelCurriculumActivity.class));
        assertEquals("老师备课辛苦，请不要轻易取消哦~", text(cancel, R.id.tv_tips));

        cancel.findViewById(R.id.tv_select_reason).performClick();
        // Tapping the reason field shows the popup of reasons, and the chosen reason's text is
        // copied into the field.
        CancelCurriculumPopup reasons = popup(cancel, CancelCurriculumPopup.class);
        String reason = text(reasons, R.id.tv_reason2);
        reasons.findViewById(R.id.tv_reason2).performClick();
        assertEquals(reason, text(cancel, R.id.tv_select_reason));
        // Submitting shows a confirmation popup that repeats the warning.
        click(cancel.getWindow().getDecorView(), R.id.tv_submit);
        ConfirmCancelCurriculumPopup confirm = popup(cancel, ConfirmCancelCurriculumPopup.class);
        assertTrue(text(confirm, R.id.tv_reason).contains("请不要轻易取消"));
        confirm.findViewById(R.id.tv_confirm).performClick();

        // After confirming, the schedule drops to two rows: a heading and the remaining lesson.
        rows(main, MyScheduleFragment.class, 2);
        assertTrue(far.cancelled);
        assertEquals(reason, far.cancelReason);
        // A trial pack of 2, minus 2 bookings, plus the 1 cancellation returns, leaves 1 lesson.
        assertEquals(1, store.currentWallet(account.userId).leftLessonNum);
        // The cancel screen finishes after a short delay, so the looper is run forward first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void aCancelledLessonPushShowsTheLessonAndBooksAgain() throws Exception {
        Store.Account account = user("13800009108", true);
        Store.Lesson lesson = book(account, 103, 30, 150);
        // The lesson is marked cancelled in the store directly, without going through the app.
        synchronized (store) {
            lesson.cancelled = true;
            lesson.cancelTime = store.now();
        }
        // The main screen is opened as a push would open it, with the page_id and lesson id in
        // n_extras under JMessageExtra, and it starts the cancelled lesson's details.
        StandIn.open(new Intent(MainApplication.getInstance(), MainActivity.class).putExtra("JMessageExtra",
                "{\"n_extras\":{\"page_id\":\"200\",\"lesson_id\":\"" + lesson.lessonId + "\"}}"));
        Activity details = StandIn.open(started(CancelDetailsActivity.class));
        StandIn.await(() -> text(details, R.id.tv_name).length() > 0);
        assertEquals("Chloe Martin", text(details, R.id.tv_name));
        // From the details, booking again leads to the teacher list.
        details.findViewById(R.id.rl_reservation).performClick();
        started(ReservationActivity.class);
    }

    /** The teacher list as the user reaches it: my lessons' book button. */
    private static Activity teachers(boolean level, String phone) throws Exception {
        user(phone, level);
        FragmentActivity main = start();
        rows(main, MyScheduleFragment.class, 0);
        click(fragment(main.getSupportFragmentManager().getFragments(), MyScheduleFragment.class).getView(), R.id.tv_reservation);
        Activity teachers = StandIn.open(started(ReservationActivity.class));
        // Three teachers are listed before any filter.
        StandIn.await(() -> list(teachers).getAdapter().getItemCount() == 3);
        return teachers;
    }

    @Test
    public void teacherListFiltersByGenderAndCountryAndAsksForTheLevelTestFirst() throws Exception {
        Activity teachers = teachers(false, "13800009109");
        teachers.findViewById(R.id.layout_gender).performClick();
        // The female filter leaves two teachers.
        popup(teachers, GenderPopup.class).findViewById(R.id.tv_female).performClick();
        StandIn.await(() -> list(teachers).getAdapter().getItemCount() == 2);
        assertEquals("女", text(teachers, R.id.tv_gender));
        assertEquals("Chloe Martin", text(row(list(teachers), 1), R.id.tv_name));

        teachers.findViewById(R.id.layout_nationality).performClick();
        // The country popup's list is laid out so its rows can be clicked.
        RecyclerView countries = list((RecyclerView) popup(teachers, CountryPopup.class).findViewById(R.id.recycler_view));
        assertEquals(4, countries.getAdapter().getItemCount()); // all, then each teacher's country
        // The last country leaves one teacher.
        row(countries, 3).performClick();
        StandIn.await(() -> list(teachers).getAdapter().getItemCount() == 1);
        assertEquals("Chloe Martin", text(row(list(teachers), 0), R.id.tv_name));
        // Back on the screen, after a teacher's page say, the list keeps both filters.
        TeacherListViewModule listModel = new ViewModelProvider((FragmentActivity) teachers).get(TeacherListViewModule.class);
        // The current value is kept so the wait can tell, by identity, when resume has posted a
        // new one.
        Object filtered = listModel.getData().getValue();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(teachers);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(teachers);
        StandIn.await(() -> listModel.getData().getValue() != filtered);
        // After pause and resume the reloaded list still holds one teacher, so both filters
        // survived.
        assertEquals(1, list(teachers).getAdapter().getItemCount());

        // A user without the level test who tries to book gets a tip whose button opens the test's
        // web page.
        row(list(teachers), 0).findViewById(R.id.tv_reseration).performClick();
        PurchaseCourseTipPopup tip = popup(teachers, PurchaseCourseTipPopup.class);
        assertEquals("去测试", text(tip, R.id.tv_course));
        tip.findViewById(R.id.tv_course).performClick();
        started(WebViewActivity.class);
        row(list(teachers), 0).performClick();
        // Tapping the row itself opens teacher 103's home page.
        assertEquals(103, started(PersonalHomePageActivity.class).getLongExtra("teacherId", 0));
    }

    /** Emma's open times, reached from my lessons through the teacher list; the first open one after the time given is clicked. */
    private static TeacherTimeListData pickTime(Activity times, long after) {
        StandIn.await(() -> list(times).getAdapter().getItemCount() > 0);
        List<TeacherTimeListData> rows = ((SelectTimeListAdapter) list(times).getAdapter()).getData();
        // The first row is a heading, since each day comes under its own.
        assertEquals(TeacherTimeListData.TITLE, rows.get(0).getFieldType()); // each day under its heading
        // Skips headings, slots that are not open and times not later than after; if no row
        // qualifies, the loop runs past the end and throws IndexOutOfBoundsException.
        int open = 1;
        while (rows.get(open).getFieldType() != TeacherTimeListData.CONTENT || rows.get(open).getStatus() != Store.SLOT_OPEN
                || rows.get(open).getTimestamp() <= after) {
            open++;
        }
        // Clicking an open time shows the booking popup that the tests confirm.
        row(list(times), open).performClick();
        return rows.get(open);
    }

    private static Activity times(String phone) throws Exception {
        Activity teachers = teachers(true, phone);
        // The level test is taken here, so the first teacher's book button opens the time list.
        row(list(teachers), 0).findViewById(R.id.tv_reseration).performClick();
        return StandIn.open(started(SelectTimeActivity.class));
    }

    @Test
    public void bookingAnOpenTimeTakesALessonThatThenStandsInMyLessons() throws Exception {
        Activity times = times("13800009110");
        TeacherTimeListData time = pickTime(times, 0);
        ReservationNewPopup confirm = popup(times, ReservationNewPopup.class);
        assertEquals("Emma Clark", text(confirm, R.id.tv_tea_name));
        // Confirming books the picked time.
        confirm.findViewById(R.id.tv_confirm).performClick();

        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // The success dialog shows the booked time; the slot's timestamp is in seconds, so it is
        // multiplied by 1000 for the formatter.
        assertEquals(DateTimeUtils.formatTime(time.getTimestamp() * 1000),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_time));
        Store.Account account = store.accountByPhone("13800009110");
        // The 2 trial lessons minus this booking leave 1.
        assertEquals(1, store.currentWallet(account.userId).leftLessonNum);
        // The newest lesson is the last in the store's list and begins at the picked time.
        assertEquals(time.getTimestamp(), store.lessons.get(store.lessons.size() - 1).beginStamp);
        // The time list reloads, with the booked slot now shown as reserved.
        StandIn.await(() -> ((SelectTimeListAdapter) list(times).getAdapter()).getData().stream()
                .anyMatch(t -> t.getTimestamp() == time.getTimestamp() && t.getStatus() == Store.SLOT_RESERVED));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // then event 1 reloads my lessons
        // main is the screen that start set in Screens.
        assertEquals("Emma Clark", text(row(rows(main, MyScheduleFragment.class, 2), 1), R.id.tv_tea_name));
    }

    @Test
    public void aTimeTakenMeanwhileOrAnEmptyWalletGetsTheServersMessage() throws Exception {
        Activity times = times("13800009111");
        TeacherTimeListData time = pickTime(times, 0);
        synchronized (store) {
            // Another user, signed in on the backend and given a pack, books the same teacher 101
            // time directly in the store before this user confirms.
            LessonApi.book(store, buyer(backend.signIn("13800009112"), true), 101, time.getTimestamp());
        }
        popup(times, ReservationNewPopup.class).findViewById(R.id.tv_confirm).performClick();
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This time has just been booked, please choose another", ShadowToast.getTextOfLatestToast());

        Store.Account account = store.accountByPhone("13800009111");
        // Two more bookings with teacher 102 use up both trial lessons.
        book(account, 102, 24, 168);
        book(account, 102, 24, 168);
        // Picks an open slot later than the taken time.
        pickTime(times, time.getTimestamp());
        popup(times, ReservationNewPopup.class).findViewById(R.id.tv_confirm).performClick();
        // The second toast of this test carries the empty-wallet message.
        StandIn.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("No lessons left, please buy a lesson package", ShadowToast.getTextOfLatestToast());
    }
}
