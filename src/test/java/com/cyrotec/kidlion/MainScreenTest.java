/*
 * Runs the app under Robolectric against a shared Backend and checks the main screen. It covers
 * the tabs, what the app reports to the server, the unpaid-order banner, the update dialog and
 * download, push notification pages and the consult button. Most tests go through main(), which
 * saves a signed-in user and starts the app as its launcher would. main() then waits for the
 * splash screen's token refresh, ends its video and opens the MainActivity it starts. Tests change
 * the Backend's seed sections through seed(). A copy taken before any test is written back after
 * each one, together with the review flag, so those changes do not carry over.
 */
package com.cyrotec.kidlion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.order.OrderListViewModule;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.core.update.VersionCheckViewModule;
import com.cyrotec.kidlion.ui.SplashActivity;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.classroom.ClassRoom1v1Activity;
import com.cyrotec.kidlion.ui.activity.curriculum.CancelDetailsActivity;
import com.cyrotec.kidlion.ui.activity.dialog.UpdateDialogActivity;
import com.cyrotec.kidlion.ui.activity.main.HomeFragment;
import com.cyrotec.kidlion.ui.activity.main.MineNewFragment;
import com.cyrotec.kidlion.ui.activity.main.ReservationFragment;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.upload.FileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obvarel.commonlib.a.BaseViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;
import backend.Store;
import cn.jpush.android.api.JPushInterface;

/** The main screen from the app's start with a saved user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static Backend backend;
    private static JsonObject seed;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
        // A deep copy of the seed as it was before any test; closeActivities writes this baseline
        // back.
        seed = backend.store().seed.deepCopy();
    }

    @After
    public void closeActivities() {
        StandIn.closeAll();
        synchronized (backend.store()) {
            // Writes back a deep copy of each section, so a later test's seed() changes only the
            // copy. Adding the baseline's own objects would let such changes reach the baseline.
            seed.entrySet().forEach(e -> backend.store().seed.add(e.getKey(), e.getValue().deepCopy()));
        }
        // The review flag lives in MainApplication, outside the Backend, so it is reset here as
        // well.
        MainApplication.setisReview(0);
    }

    /** Sets a value of a seed section in the stand-in (restored after the test). */
    private static void seed(String section, String key, Object value) {
        synchronized (backend.store()) {
            // Replaces one key of a section with the value as Gson turns it into JSON;
            // seed("version", "latestVersionCode", 2) stores the number 2.
            backend.store().section(section).add(key, new Gson().toJsonTree(value));
        }
    }

    /** From the launcher to the main screen, the user saved and their token refreshed, until the tabs are built. */
    private static MainActivity main(String phone) throws Exception {
        StandIn.savedUser(phone);
        MainApplication.getInstance().init(); // the app's start with the agreement given: push and WeChat set up
        // The launcher intent of the app's own package opens SplashActivity. Its token refresh
        // must answer, with data or an error, before the video is ended.
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        RefreshTokenViewModule refresh = new ViewModelProvider((SplashActivity) splash).get(RefreshTokenViewModule.class);
        StandIn.await(() -> refresh.getData().getValue() != null || refresh.getErrorData().getValue() != null);
        // Ending the splash video makes the splash start MainActivity, which is then opened from
        // the started intent.
        StandIn.endVideo(splash);
        MainActivity main = (MainActivity) StandIn.open(StandIn.nextStarted());
        // main() returns only once a fragment is visible, that is, once the tabs have been built.
        StandIn.await(() -> shown(main) != null);
        return main;
    }

    /** The activity the app starts next, once it has. */
    private static Intent next() {
        Intent[] next = {null};
        // The one-element array lets the lambda keep the intent it found. Once it is set, the ||
        // stops calling StandIn.nextStarted, so no later poll replaces it.
        StandIn.await(() -> next[0] != null || (next[0] = StandIn.nextStarted()) != null);
        return next[0];
    }

    /** A notification click: JPush hands the main screen the push's extras. */
    private static void push(MainActivity main, String page, long lessonId) {
        // callActivityOnNewIntent delivers the intent the way a running MainActivity receives one.
        // page_id and lesson_id are strings inside n_extras.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(main, MainActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"page_id\":\"" + page + "\",\"lesson_id\":\"" + lessonId + "\"}}"));
    }

    /** A lesson of the user with teacher 101 and section 501, starting in the minutes given. */
    private static Store.Lesson lesson(Store.Account account, long inMinutes) {
        // Adds the lesson straight to the Store under its lock, with fresh ids for lesson and
        // room. It lasts 25 minutes, so an inMinutes of -60 gives a lesson that began an hour ago
        // and ended 35 minutes ago.
        synchronized (backend.store()) {
            Store.Lesson lesson = new Store.Lesson();
            lesson.lessonId = backend.store().newId();
            lesson.roomId = backend.store().newId();
            lesson.stuId = account.userId;
            lesson.teacherId = 101;
            lesson.secId = 501;
            lesson.beginStamp = backend.store().now() + inMinutes * 60;
            lesson.endStamp = lesson.beginStamp + 25 * 60;
            backend.store().lessons.add(lesson);
            return lesson;
        }
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment, or null while none is visible; main() uses this to
        // tell when the tabs exist.
        return main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().orElse(null);
    }

    private static int icon(View tab) {
        // Returns the resource id the tab icon's drawable was created from, read through
        // Robolectric's shadow, so selected and normal icons can be told apart.
        return shadowOf(((ImageView) tab.findViewById(R.id.menu_bar_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Whether the stand-in answered the path ok for the signed-in user. */
    private static boolean seen(String path) {
        String token = UserManager.getInstance().getUserInfo().getToken();
        // Matches both the path and the current user's token, so failed calls and calls made for
        // another user do not count.
        return backend.seen().stream().anyMatch(s -> s.path.equals(path) && token.equals(s.token) && s.code == Backend.CODE_OK);
    }

    /** Waits until the main screen's view model of that type has its answer. */
    private static void answered(MainActivity main, Class<? extends BaseViewModel<?>> type) {
        // Polls until the view model's data is set.
        StandIn.await(() -> new ViewModelProvider(main).get(type).getData().getValue() != null);
    }

    @Test
    public void tabsShowTheirFragmentsAndBackTwiceExits() throws Exception {
        MainActivity main = main("13800000701");
        View home = main.findViewById(R.id.menu_bar_home_layout), mine = main.findViewById(R.id.menu_bar_mine_layout);
        // With no lesson package the home tab comes first, and the picture book tab is shown.
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.mipmap.ic_home_selected, icon(home));
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_bar_pic_book_layout).getVisibility());
        // Both answers are awaited first because a check that had not answered yet would also
        // leave the banner hidden and start nothing.
        answered(main, OrderListViewModule.class);
        answered(main, VersionCheckViewModule.class);
        assertEquals(View.GONE, main.findViewById(R.id.layout_unpaid).getVisibility());
        assertNull(StandIn.nextStarted()); // no newer version: no update dialog

        mine.performClick();
        assertTrue(StandIn.await(() -> shown(main) instanceof MineNewFragment));
        assertEquals(R.mipmap.ic_mine_selected, icon(mine));
        assertEquals(R.mipmap.ic_home_normal, icon(home));
        // The home fragment stays added but hidden after the tab switch, so tabs are hidden and
        // shown rather than replaced.
        Fragment homeFragment = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(homeFragment instanceof HomeFragment && homeFragment.isAdded() && homeFragment.isHidden());

        // The first back press only shows the toast and keeps the activity; the second one
        // finishes it.
        main.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void laterStartBindsPushReportsOpeningAndKeepsUserInfo() throws Exception {
        // Counted before the start, so the last check can see whether this start made any review
        // check call.
        long reviewChecks = backend.seen().stream().filter(s -> s.path.equals("/stu/app/review/check/get")).count();
        // The test watches this Account object's pushRid, which the app's push registration must
        // fill.
        Store.Account account = backend.signIn("13800000702");
        main("13800000702");
        // Waits until the push registration has reached the account and the opening report has
        // been answered ok.
        assertTrue(StandIn.await(() -> account.pushRid != null && seen("/user/log/report")));
        // The stored registration id is the one JPush gives the app, and it is not empty.
        assertEquals(JPushInterface.getRegistrationID(MainApplication.getInstance()), account.pushRid);
        assertFalse(account.pushRid.isEmpty());
        // The level test URL is served under the Backend's files path.
        assertEquals(backend.url() + "files/level-test.html", MainApplication.getLevelUrl());
        // Without the huawei channel, this start makes no review check call.
        assertEquals(reviewChecks, backend.seen().stream().filter(s -> s.path.equals("/stu/app/review/check/get")).count());
    }

    @Test
    public void huaweiChannelStoresTheReviewFlag() throws Exception {
        // Sets the app's APP_CHANNEL meta-data to huawei through Robolectric's package manager;
        // under this channel the server's review flag is stored.
        shadowOf(MainApplication.getInstance().getPackageManager()).getInternalMutablePackageInfo(MainApplication.getInstance()
                .getPackageName()).applicationInfo.metaData.putString("APP_CHANNEL", "huawei");
        // The server reports review as on, so the flag must become 1; closeActivities sets it back
        // to 0.
        seed("review", "isReview", 1);
        main("13800000703");
        assertTrue(StandIn.await(() -> MainApplication.getisReview() == 1));
    }

    @Test
    public void unpaidOrderBannerOpensTheUnpaidTab() throws Exception {
        Store.Account account = backend.signIn("13800000704");
        Store.Order order;
        synchronized (backend.store()) {
            // An order that is created but not marked paid makes the banner show.
            order = backend.store().createOrder(account, 201, 0);
        }
        MainActivity main = main("13800000704");
        View banner = main.findViewById(R.id.layout_unpaid);
        assertTrue(StandIn.await(() -> banner.getVisibility() == View.VISIBLE));

        banner.performClick();
        Intent orders = next();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The banner opens OrderActivity at pos 1, the unpaid tab.
        assertEquals(1, orders.getIntExtra("pos", 0));
        backend.markPaid(order.orderId); // paid meanwhile: the unpaid tab finds none, and says so (event 5)
        StandIn.open(orders);
        // Once the unpaid tab finds no unpaid order, the banner on the main screen hides.
        assertTrue(StandIn.await(() -> banner.getVisibility() == View.GONE));
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        // A latestVersionCode of 2 makes the app start UpdateDialogActivity. minVersionCode is not
        // raised here, unlike the forced test, so the dialog can be cancelled.
        seed("version", "latestVersionCode", 2);
        seed("version", "latestVersion", "1.1.0");
        main("13800000705");
        Intent intent = next();
        assertEquals(UpdateDialogActivity.class.getName(), intent.getComponent().getClassName());
        Activity dialog = StandIn.open(intent);
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Faster booking and new picture books.", ((TextView) dialog.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        // Update starts the download. The next started intent is the install request, so the
        // download has finished by the time it arrives.
        dialog.findViewById(R.id.tv_update).performClick();
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed to the installer through the app's FileProvider authority, with the
        // package-archive MIME type.
        assertEquals("com.ikidlion.student.fileProvider", install.getData().getAuthority());
        // The download notification's last text shows 100 percent, and the dialog's button text
        // has changed to the install label.
        assertEquals("正在下载中，已完成100%", AppUtil.builder.build().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("立即安装", ((TextView) dialog.findViewById(R.id.tv_install)).getText().toString());
        // Only the .apk file of the version is in the download folder; no .bin file of that name
        // is left.
        assertTrue(new File(FileUtils.getAppDownloadFileDir(), "ikidlion_1.1.0.apk").exists());
        assertFalse(new File(FileUtils.getAppDownloadFileDir(), "ikidlion_1.1.0.bin").exists());
    }

    @Test
    public void forcedUpdateHasNoCancel() throws Exception {
        seed("version", "latestVersionCode", 2);
        // A minVersionCode of 2 makes the update forced, so the dialog hides its cancel button.
        seed("version", "minVersionCode", 2);
        main("13800000706");
        Activity dialog = StandIn.open(next());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void pushThatStartsTheMainScreenOpensTheStudyTabOnceTheTabsExist() throws Exception {
        // Opens MainActivity directly with push extras, without the splash screen. The study tab
        // must be selected once the tabs exist.
        StandIn.savedUser("13800000711");
        MainActivity main = (MainActivity) StandIn.open(new Intent(MainApplication.getInstance(), MainActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"page_id\":\"100\",\"lesson_id\":\"0\"}}"));
        assertTrue(StandIn.await(() -> shown(main) instanceof ReservationFragment));
    }

    @Test
    public void pushPagesOpenStudyTabCancelledLessonAndClassroom() throws Exception {
        Store.Account account = backend.signIn("13800000707");
        // A lesson five minutes ahead, so the classroom page can open for it.
        Store.Lesson lesson = lesson(account, 5);
        MainActivity main = main("13800000707");
        // Page 100 selects the study tab, page 200 opens the cancelled lesson's details, and page
        // 300 opens the classroom.
        push(main, "100", 0);
        assertTrue(StandIn.await(() -> shown(main) instanceof ReservationFragment));

        push(main, "200", lesson.lessonId);
        Intent cancelled = next();
        assertEquals(CancelDetailsActivity.class.getName(), cancelled.getComponent().getClassName());
        // The lesson id is passed as a string extra.
        assertEquals(String.valueOf(lesson.lessonId), cancelled.getStringExtra("lessonId"));

        // Both permissions are granted first, so page 300 goes straight to the classroom.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        push(main, "300", lesson.lessonId);
        Intent classroom = next();
        assertEquals(ClassRoom1v1Activity.class.getName(), classroom.getComponent().getClassName());
        // The RTC token is the MD5 of rtc:<roomId>:<userId>, computed the same way here for
        // comparison.
        assertEquals(Backend.md5("rtc:" + lesson.roomId + ":" + account.userId), classroom.getStringExtra("rtcToken"));
        assertEquals(String.valueOf(lesson.roomId), classroom.getStringExtra("roomId"));
    }

    @Test
    public void classroomPushNeedsAnOpenLessonAndBothPermissions() throws Exception {
        Store.Account account = backend.signIn("13800000708");
        Store.Lesson ended = lesson(account, -60), open = lesson(account, 5);
        MainActivity main = main("13800000708");
        // For the lesson that ended, only a toast appears and nothing is started.
        push(main, "300", ended.lessonId);
        assertTrue(StandIn.await(() -> "课程已结束".equals(ShadowToast.getTextOfLatestToast()))); // the lesson is over

        // Nothing has been granted in this test, so the open lesson's classroom push asks for
        // permissions instead of opening the classroom.
        push(main, "300", open.lessonId);
        Intent ask = next(); // the system is asked for both, once
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(2, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").length);
    }

    @Test
    public void consultButtonShowsQrCodeWithoutWeChatAndOpensMiniProgramWithIt() throws Exception {
        MainActivity main = main("13800000709");
        View qr = main.findViewById(R.id.iv_qr_code), icon = main.findViewById(R.id.imageView);
        View button = (View) icon.getParent().getParent().getParent(); // the float's layout
        // Without WeChat installed, the button toggles the QR code: the first click shows it and
        // hides the icon, and the second hides the code again.
        button.performClick();
        assertEquals(View.VISIBLE, qr.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        button.performClick();
        assertEquals(View.GONE, qr.getVisibility());

        // Installing a package named com.tencent.mm in Robolectric's package manager makes the app
        // see WeChat as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0123")};
        shadowOf(main.getPackageManager()).installPackage(weChat);
        // Logs are cleared so that only this click's WeChat SDK log is searched.
        ShadowLog.clear();
        button.performClick();
        assertEquals(View.GONE, qr.getVisibility());
        // With WeChat present, the click sends a request through the WeChat SDK, visible in its
        // log, and the QR code stays hidden.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));

        // The float is hidden on the mine tab and shown again on the home tab.
        View floatFrame = (View) button.getParent();
        main.findViewById(R.id.menu_bar_mine_layout).performClick();
        assertEquals(View.GONE, floatFrame.getVisibility());
        main.findViewById(R.id.menu_bar_home_layout).performClick();
        assertEquals(View.VISIBLE, floatFrame.getVisibility());
    }

    @Test
    public void lessonPackageOpensStudyTabAndHiddenPicBookTabUsesThreeTabIcons() throws Exception {
        Store.Account account = backend.signIn("13800000710");
        Store.Order order;
        synchronized (backend.store()) {
            // A paid order of product 201 gives the user a lesson package, which makes the study
            // tab the first one shown.
            order = backend.store().createOrder(account, 201, 0);
        }
        backend.markPaid(order.orderId);
        // showPicBook false in the centre section hides the picture book tab.
        seed("centre", "showPicBook", false);
        MainActivity main = main("13800000710");
        assertTrue(shown(main) instanceof ReservationFragment);
        assertEquals(View.GONE, main.findViewById(R.id.menu_bar_pic_book_layout).getVisibility());
        // With three tabs, the icons come from the set whose names end in 1.
        assertEquals(R.mipmap.ic_study_selected1, icon(main.findViewById(R.id.menu_bar_reservation_layout)));
        assertEquals(R.mipmap.ic_home_normal1, icon(main.findViewById(R.id.menu_bar_home_layout)));
    }
}
