/*
 * Launches the app into MainActivity with an account's user saved and checks the mine tab
 * (MineNewFragment) against the backend's Store: profile, level, lesson counts, wallet card,
 * activity card, and the screens its rows open. mine(account) waits for the splash's token
 * refresh, builds MainActivity through the controller kept in main, taps the mine menu, and waits
 * for the name to show. buy and finishedLesson write to the Store under its lock, either before
 * the tab loads or before a pull-to-refresh makes it read again. Tests that change a shared Store
 * section restore it in a finally block.
 */
package com.cyrotec.kidlion.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.main.MineFragment;
import com.cyrotec.kidlion.ui.activity.main.MineNewFragment;
import com.cyrotec.kidlion.ui.activity.mine.ContactUsActivity;
import com.cyrotec.kidlion.ui.activity.mine.MessageNotificationActivity;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.mine.Setting1Activity;
import com.cyrotec.kidlion.ui.activity.mine.SettingActivity;
import com.cyrotec.kidlion.ui.activity.mine.coupon.CouponActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.view.MyAnimation;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import backend.Backend;
import backend.Store;

/** The mine tab from the start: what it shows, computed by the stand-in, and where its links go. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Started once for the class, so Store sections changed by one test stay changed for later
     * tests unless they are restored.
     */
    static Backend backend;
    /** The main screen of the test, kept to pause and resume it as other screens open over it. */
    static ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
    }

    @After
    public void closeActivities() {
        StandIn.closeAll();
        // main is static and survives between tests. A controller left over from an earlier,
        // already destroyed screen is skipped rather than driven again.
        if (main != null && !main.get().isDestroyed()) {
            main.pause().stop().destroy();
        }
    }

    /** From the launcher with the account's user saved: the main screen on its mine tab, once its centre info is shown. */
    static View mine(Store.Account account) throws Exception {
        StandIn.savedUser(account.phoneNum);
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        // Waits until the token in UserManager no longer equals account.token, that is, until the
        // splash has replaced the user info it started with.
        StandIn.await(() -> !account.token.equals(UserManager.getInstance().getUserInfo().getToken()));
        StandIn.endVideo(splash);
        // setup() runs the screen through create, start and resume with the intent the splash
        // started. The controller is kept so the main screen can be paused and destroyed after the
        // test.
        main = Robolectric.buildActivity(MainActivity.class, StandIn.nextStarted()).setup();
        MainActivity activity = main.get();
        StandIn.await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        activity.findViewById(R.id.menu_bar_mine_layout).performClick();
        // The tab counts as shown only once its fragment view exists and the name field holds text
        // from the backend.
        StandIn.await(() -> tab() != null && text(tab(), R.id.tv_name).length() > 0);
        return tab();
    }

    /** The mine tab's view, once made. */
    static View tab() {
        // Returns the view of the first MineNewFragment. It is null before the fragment is added
        // or before its view is made.
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineNewFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    static Store.Account account(String phone) {
        return backend.signIn(phone);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean shown(View view, int id) {
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Clicks the view and returns the class name of the screen it opens, or null. */
    static String opens(View view, int id) {
        view.findViewById(id).performClick();
        // A null intent means the click started nothing, as with the activity card under the
        // default jump code.
        Intent next = StandIn.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A paid order of the product (the billing stand-in's answer). */
    static void buy(Store.Account account, long productId) {
        Store store = backend.store();
        Store.Order order;
        synchronized (store) {
            // The order is created under the Store's lock, while markPaid runs outside it. Paying
            // is what creates the wallet the tab shows.
            order = store.createOrder(account, productId, 0);
        }
        backend.markPaid(order.orderId);
    }

    /** A 25-minute lesson that has just ended; returns whether it began this month. */
    static boolean finishedLesson(Store.Account account) {
        Store store = backend.store();
        synchronized (store) {
            Store.Lesson lesson = new Store.Lesson();
            lesson.lessonId = store.newId();
            lesson.stuId = account.userId;
            // The lesson ends 60 s before the Store's clock and begins 25 minutes earlier. Run
            // just after midnight on the first of a month, it may begin in the previous month, so
            // the month count expected is 1 or 0.
            lesson.endStamp = store.now() - 60;
            lesson.beginStamp = lesson.endStamp - 25 * 60;
            store.lessons.add(lesson);
            return lesson.beginStamp >= LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        }
    }

    @Test
    public void newUsersTabShowsProfileEvaluateLinkCardAndLinks() throws Exception {
        View tab = mine(account("13811000001"));
        // A new account shows the default name, zero minutes, the evaluation link instead of a
        // level, and the activity card instead of the wallet.
        assertEquals("Student", text(tab, R.id.tv_name));
        assertEquals("手机号:13811000001", text(tab, R.id.tv_phone_num));
        assertEquals("0", text(tab, R.id.tv_cumulative));
        assertTrue(shown(tab, R.id.tv_evaluation) && !shown(tab, R.id.tv_level));
        assertTrue(shown(tab, R.id.iv_card) && !shown(tab, R.id.layout_curriculum));
        assertTrue(!shown(tab, R.id.iv_share));
        // The share icon shows only after event 9 is posted. The next assertion relies on the
        // subscriber running during post.
        EventBus.getDefault().post(new AnyEvent<>(9, null));
        assertTrue(shown(tab, R.id.iv_share));

        // With cardJumpCode 100, the value the code-2002 test restores, tapping the card starts
        // nothing.
        assertNull(opens(tab, R.id.iv_card));
        tab.findViewById(R.id.tv_evaluation).performClick();
        assertEquals(backend.url() + "files/level-test.html", StandIn.nextStarted().getStringExtra("url"));
        assertEquals(OrderActivity.class.getName(), opens(tab, R.id.rl_order));
        assertEquals(CouponActivity.class.getName(), opens(tab, R.id.layout_coupon));
        assertEquals(MessageNotificationActivity.class.getName(), opens(tab, R.id.layout_mine_message));
        assertEquals(ContactUsActivity.class.getName(), opens(tab, R.id.layout_mine_contact));
        assertEquals(SettingActivity.class.getName(), opens(tab, R.id.layout_mine_set));
        assertEquals(MyCurriculumActivity.class.getName(), opens(tab, R.id.layout_cours));
        assertEquals(ReservationActivity.class.getName(), opens(tab, R.id.tv_reservation));
    }

    @Test
    public void buyersTabShowsLevelLessonsWalletAndInviteAndRefreshes() throws Exception {
        Store.Account account = account("13811000002");
        // The level is set before launch, so the tab shows the level name; level 2 reads
        // "Explorer".
        account.levelId = 2;
        buy(account, 202);
        boolean thisMonth = finishedLesson(account);
        View tab = mine(account);
        StandIn.await(() -> shown(tab, R.id.iv_share));
        assertTrue(shown(tab, R.id.tv_level) && !shown(tab, R.id.tv_evaluation));
        assertEquals("Explorer", text(tab, R.id.tv_level));
        // One finished 25-minute lesson gives 25 cumulative minutes and 1 class.
        assertEquals("25", text(tab, R.id.tv_cumulative));
        assertEquals("1", text(tab, R.id.tv_cumulative_classes));
        assertEquals(thisMonth ? "1" : "0", text(tab, R.id.tv_month_classes));
        assertTrue(shown(tab, R.id.layout_curriculum) && !shown(tab, R.id.iv_card));
        assertEquals("Spring pack", text(tab, R.id.tv_curriculum_name));
        assertEquals("已约课时:0", text(tab, R.id.tv_common_hour));
        // Buying product 202 gives a wallet of 22 lessons with none booked yet.
        assertEquals("剩余课时:22", text(tab, R.id.tv_residue_hour));
        assertEquals(MyCurriculumActivity.class.getName(), opens(tab, R.id.iv_cover));

        synchronized (backend.store()) {
            // Lowering the left count from 22 to 20 and adding a second lesson changes what the
            // refresh reads: 2 classes, 2 booked, 20 left.
            backend.store().wallets(account.userId).get(0).leftLessonNum = 20;
        }
        finishedLesson(account);
        ((SmartRefreshLayout) tab.findViewById(R.id.smartRefresh)).autoRefresh();
        StandIn.await(() -> text(tab, R.id.tv_cumulative_classes).equals("2"));
        assertEquals("已约课时:2", text(tab, R.id.tv_common_hour));
        assertEquals("剩余课时:20", text(tab, R.id.tv_residue_hour));
    }

    @Test
    public void activityCardOpensPackageListOnCode2002() throws Exception {
        JsonObject centre = backend.store().section("centre");
        // Code 2002 makes the activity card open the package list. The finally block puts back 100
        // for the other tests.
        centre.addProperty("cardJumpCode", 2002);
        try {
            View tab = mine(account("13811000005"));
            assertEquals(CommodityPackageListctivity.class.getName(), opens(tab, R.id.iv_card));
        } finally {
            centre.addProperty("cardJumpCode", 100);
        }
    }

    @Test
    public void learningSectionShowsOnceAPackageIsBoughtAfterNeitherCardNorWallet() throws Exception {
        JsonObject centre = backend.store().section("centre");
        String card = centre.get("activityCardUrl").getAsString();
        // With no card URL and no wallet, the learning section stays hidden. Buying and refreshing
        // brings in the wallet, and with it the section. The URL is restored afterwards.
        centre.addProperty("activityCardUrl", "");
        try {
            Store.Account account = account("13811000007");
            View tab = mine(account);
            assertTrue(!shown(tab, R.id.layout_learning));
            buy(account, 202);
            ((SmartRefreshLayout) tab.findViewById(R.id.smartRefresh)).autoRefresh();
            assertTrue(StandIn.await(() -> shown(tab, R.id.layout_curriculum) && shown(tab, R.id.layout_learning)));
        } finally {
            centre.addProperty("activityCardUrl", card);
        }
    }

    @Test
    public void activityCardIsHiddenInReviewOnTheReviewedChannel() throws Exception {
        Application app = MainApplication.getInstance();
        // Only the channel key is added to the existing metadata. The Store's review flag is then
        // set, so the app enters review mode.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("APP_CHANNEL", "huawei");
        JsonObject review = backend.store().section("review");
        review.addProperty("isReview", 1);
        try {
            View tab = mine(account("13811000006"));
            assertEquals(1, MainApplication.getisReview());
            // In review mode, the activity card and the wallet card are both hidden.
            assertTrue(!shown(tab, R.id.iv_card) && !shown(tab, R.id.layout_curriculum));
        } finally {
            // Both the Store section and the app's own flag are reset, so later launches are not
            // in review mode. The channel metadata stays as set.
            review.addProperty("isReview", 0);
            MainApplication.setisReview(0);
        }
    }

    @Test
    public void contactCopiesAndDialsReportRefusesEmptyTextMessagesOpen() throws Exception {
        View tab = mine(account("13811000003"));
        tab.findViewById(R.id.layout_mine_contact).performClick();
        Activity contact = StandIn.open(StandIn.nextStarted());
        // Copying puts the service account on the clipboard and shows a toast.
        contact.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("learning_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The phone row starts a dial intent with a tel: URI rather than calling directly.
        contact.findViewById(R.id.tv_arrow_phone).performClick();
        Intent dial = StandIn.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        tab.findViewById(R.id.layout_mine_message).performClick();
        Activity messages = StandIn.open(StandIn.nextStarted());
        assertEquals("消息通知", ((TextView) messages.findViewById(R.id.top_title_bar_tv)).getText().toString());

        tab.findViewById(R.id.layout_mine_set).performClick();
        StandIn.open(StandIn.nextStarted()).findViewById(R.id.rl_report).performClick();
        Activity report = StandIn.open(StandIn.nextStarted());
        // An empty report only shows a toast and leaves the screen open. With text entered,
        // submitting shows a success toast and finishes the screen.
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!report.isFinishing());
        ((EditText) report.findViewById(R.id.et_phone)).setText("Rude words in a lesson");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** A screen to hold the older mine tab, which nothing in the app opens. */
    public static class MineHost extends AppCompatActivity {
    }

    @Test
    public void olderMineFragmentAndSettingPageShowTheirContentWhenOpened() throws Exception {
        Store.Account account = account("13811000004");
        // Running mine first loads the user info that MineFragment reads.
        mine(account);
        AppCompatActivity host = (AppCompatActivity) StandIn.open(new Intent(MainApplication.getInstance(), MineHost.class));
        // commitNow adds the fragment into the content view straight away, before the wait for its
        // name.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        StandIn.await(() -> text(host.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        View mine = host.getWindow().getDecorView();
        assertEquals("Student", text(mine, R.id.tv_name));
        assertEquals("手机号:" + account.phoneNum, text(mine, R.id.tv_phone_num));
        RecyclerView functions = mine.findViewById(R.id.rcv_mine_function);
        assertEquals(6, functions.getAdapter().getItemCount());
        // Index 5 is the sixth function row. The index matches that position only while all six
        // rows are laid out as children.
        functions.getChildAt(5).performClick();
        assertEquals(SettingActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());

        Activity setting1 = StandIn.open(new Intent(MainApplication.getInstance(), Setting1Activity.class));
        View page = setting1.findViewById(R.id.backPage);
        assertTrue(page.isShown());
        // Clicking the back page of Setting1Activity starts a MyAnimation on it.
        page.performClick();
        assertTrue(page.getAnimation() instanceof MyAnimation);
    }
}
