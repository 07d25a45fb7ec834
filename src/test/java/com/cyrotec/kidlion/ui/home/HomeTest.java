/*
 * Drives the app under Robolectric from its launch intent through the splash screen into the main
 * screen, then checks the home tab against a backend whose answers come from a shared Store. Every
 * test starts with home(phone): it saves the user, runs main(), and waits until the product list
 * and teacher banner have loaded. Tests read results from several places: the next Intent StandIn
 * reports as started, the Store's orders, wallets and coupons, the backend's record of requested
 * paths, or the EventBus codes collected in events. The backend and MainApplication outlive each
 * test, so closeActivities puts the review flag back and drops the subscription.
 */
package com.cyrotec.kidlion.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.bean.TeacherListData;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.popuwindow.WxNotInstalledPopup;
import com.cyrotec.kidlion.ui.SplashActivity;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.main.HomeFragment;
import com.cyrotec.kidlion.ui.activity.mine.ShareActivity;
import com.cyrotec.kidlion.ui.activity.reservation.PersonalHomePageActivity;
import com.cyrotec.kidlion.ui.activity.reservation.SelectTimeActivity;
import com.cyrotec.kidlion.ui.activity.video.VideoHomePageActivity;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.utils.WebViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

/** The home tab, the package list, buying, web pages and a teacher's home page, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Started once for the class, so its Store keeps accounts, coupons and orders across tests.
     * Each test signs in with its own phone number, which keeps those records apart.
     */
    private static Backend backend;
    /**
     * Filled only while a test has registered this instance with EventBus. JUnit makes a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<Integer> events = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
    }

    @After
    public void closeActivities() {
        // Registration and the review flag are per-test, so both are undone here. Otherwise a
        // later test would launch in review mode or receive events into a finished test's list.
        StandIn.closeAll();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The flag is reset in both the app and the Store's review section, because reviewChannel
        // sets the section to 1 and the app reads it again on the next launch.
        MainApplication.setisReview(0);
        backend.store().section("review").addProperty("isReview", 0);
    }

    /**
     * Records only the code from getEvent(). Assertions such as List.of(8) therefore check both
     * which event arrived and that it arrived exactly once.
     */
    @Subscribe
    public void onEvent(AnyEvent<?> event) {
        events.add(event.getEvent());
    }

    /** From the launcher, with the saved user, to the main screen once its first tab shows. */
    public static FragmentActivity main() throws Exception {
        // Opens the package's launcher intent, so the splash screen runs just as it does when
        // started from the home screen.
        SplashActivity splash = (SplashActivity) StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        // The provider is scoped to the splash activity, so it returns the same ViewModel the
        // splash uses. A non-null LiveData value means the token refresh has answered.
        RefreshTokenViewModule refresh = new ViewModelProvider(splash).get(RefreshTokenViewModule.class);
        StandIn.await(() -> refresh.getData().getValue() != null);
        // Once the splash video ends, the splash starts the next screen, and nextStarted hands
        // back that intent for opening.
        StandIn.endVideo(splash);
        FragmentActivity main = (FragmentActivity) StandIn.open(StandIn.nextStarted());
        // The main screen is returned only after one of its fragments is visible, meaning its
        // first tab has been shown.
        StandIn.await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(Fragment::isVisible));
        return main;
    }

    /** Signed in with the phone, from the launcher to the main screen's home tab with its answers in. */
    static HomeFragment home(String phone) throws Exception {
        // The user must be saved before launch, because the splash decides what to open from it.
        StandIn.savedUser(phone);
        FragmentActivity main = main();
        // Picks the visible HomeFragment; get() throws if the first tab is anything else.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.isVisible()).findFirst().get();
        // Waits for both backend answers that later assertions depend on: at least one product row
        // and at least one real teacher-banner page.
        StandIn.await(() -> products(home.requireView()).getAdapter().getItemCount() > 0
                && ((Banner<?, ?>) home.requireView().findViewById(R.id.banner_teacher_team)).getRealCount() > 0);
        return home;
    }

    private static RecyclerView products(View view) {
        return view.findViewById(R.id.recycler_view);
    }

    /**
     * backend.seen() keeps growing across tests, so callers compare a count taken before an action
     * with one taken after it, rather than checking an absolute number.
     */
    private static long count(String path) {
        return backend.seen().stream().filter(seen -> seen.path.equals(path)).count();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Shows the banner's page and taps it. */
    private static void tapPage(View view, int bannerId, int page) {
        // When the banner loops, its adapter holds an extra page before the first real one, so
        // real page n sits at adapter position n + 1. For example, page 0 is position 1.
        Banner<?, ?> banner = view.findViewById(bannerId);
        banner.setCurrentItem(page + 1, false);
        // ViewPager2's first child is its inner RecyclerView. The view holder for the page exists
        // only once that page is bound, hence the wait before clicking.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        StandIn.await(() -> pages.findViewHolderForAdapterPosition(page + 1) != null);
        pages.findViewHolderForAdapterPosition(page + 1).itemView.performClick();
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView has view holders only for rows that are laid out. The row is scrolled to
        // first, then the test waits for its holder.
        list.scrollToPosition(position);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String started(Class<?> expected) {
        // Asserts that the next started intent targets the expected class. Its "url" extra is
        // returned, or null if absent, so callers that only check the class can ignore it.
        Intent intent = StandIn.nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    private static int popups(Activity activity) {
        // Counts WxNotInstalledPopup views attached directly to the decor view. Tests wait for
        // exactly 1, so a second popup from the same tap fails the check.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int n = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            n += decor.getChildAt(i) instanceof WxNotInstalledPopup ? 1 : 0;
        }
        return n;
    }

    private static Store.Order lastOrder(long userId) {
        // Reads under the Store's lock, the same lock the tests hold while editing the Store. The
        // ownership check makes an order left by another account fail, and an empty order list
        // throws on get(-1).
        synchronized (backend.store()) {
            List<Store.Order> orders = backend.store().orders;
            Store.Order last = orders.get(orders.size() - 1);
            assertEquals(userId, last.stuId);
            return last;
        }
    }

    @Test
    public void homeShowsBannersCardsTeachersFirstProductAndBestCoupon() throws Exception {
        View view = home("13800000801").requireView();
        // The expected counts are the number of pages each home section receives from the backend:
        // 3 top banners, and 2 each for reasons, features and teachers.
        assertEquals(3, ((Banner<?, ?>) view.findViewById(R.id.banner)).getRealCount());
        assertEquals(2, ((Banner<?, ?>) view.findViewById(R.id.banner_reasons)).getRealCount());
        assertEquals(2, ((Banner<?, ?>) view.findViewById(R.id.banner_features)).getRealCount());
        assertEquals(2, ((Banner<?, ?>) view.findViewById(R.id.banner_teacher_team)).getRealCount());
        // The home tab lists one product, while the package list shows all 3 of the backend's
        // products.
        assertEquals(1, products(view).getAdapter().getItemCount());
        View product = row(products(view), 0);
        assertEquals("Trial pack", text(product, R.id.tv_name));
        assertEquals("¥9.9", text(product, R.id.tv_price));
        assertEquals("¥99", text(product, R.id.tv_script));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals("Welcome coupon", text(view, R.id.tv_coupon_title));
        // The coupon card shows the user's welcome coupon worth 200, the same amount the details
        // page later subtracts.
        assertEquals("200", text(view, R.id.tv_couponcost));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_expire_time).getVisibility());

        // Each top-banner page opens a different destination: page 0 opens the package list, page
        // 1 opens a WebViewActivity with that banner's file URL, and page 2 opens ShareActivity.
        tapPage(view, R.id.banner, 0);
        started(CommodityPackageListctivity.class);
        tapPage(view, R.id.banner, 1);
        assertEquals(backend.url() + "files/banner-2.html", started(WebViewActivity.class));
        tapPage(view, R.id.banner, 2);
        started(ShareActivity.class);
        // The second teacher page carries teacher id 102, while the first carries 101, as the
        // teacher-page test shows.
        tapPage(view, R.id.banner_teacher_team, 1);
        Intent teacher = StandIn.nextStarted();
        assertEquals(PersonalHomePageActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(102, teacher.getLongExtra("teacherId", 0));
        view.findViewById(R.id.tv_more).performClick();
        started(CommodityPackageListctivity.class);

        // Counts are taken before the pull-to-refresh; the wait then proves the refresh asked for
        // both coupons and products again.
        long coupons = count("/coupon/list/get"), products = count("/product/list/get");
        ((SmartRefreshLayout) view.findViewById(R.id.smartRefresh)).autoRefresh();
        assertTrue(StandIn.await(() -> count("/coupon/list/get") > coupons && count("/product/list/get") > products));
    }

    /** The user's coupons expire after the seconds given, and the home tab refreshes. */
    private static void expireCoupons(View view, String phone, long seconds) {
        // Under the Store's lock, moves every coupon the user owns to expire the given number of
        // seconds after the Store's clock. The refresh then makes the home tab reload the coupon.
        synchronized (backend.store()) {
            long userId = backend.store().accountByPhone(phone).userId;
            backend.store().coupons.stream().filter(c -> c.ownerId == userId)
                    .forEach(c -> c.expireTime = backend.store().now() + seconds);
        }
        ((SmartRefreshLayout) view.findViewById(R.id.smartRefresh)).autoRefresh();
    }

    @Test
    public void couponExpiringWithinADayCountsDownAndGoesAtZero() throws Exception {
        View view = home("13800000802").requireView();
        // 5 × 3600 + 111 = 18111 s, which is 5 h 1 min 51 s. The hour reads "05", and the first
        // two countdown cells read "05" and "01" while the seconds keep running.
        expireCoupons(view, "13800000802", 5 * 3600 + 111);
        assertTrue(StandIn.await(() -> text(view, R.id.tv_hour).equals("05")));
        ViewGroup countdown = view.findViewById(R.id.layout_countdown);
        assertEquals("05 01", ((TextView) countdown.getChildAt(0)).getText() + " " + ((TextView) countdown.getChildAt(1)).getText());
        // With 3 s left, the hour is "00" and the seconds read 03 down to 00, so they start with
        // "0". The expiry-time label gives way to the countdown, and the card hides once the
        // countdown reaches zero.
        expireCoupons(view, "13800000802", 3);
        assertTrue(StandIn.await(() -> view.findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE
                && text(view, R.id.tv_second).startsWith("0")));
        assertEquals(View.GONE, view.findViewById(R.id.tv_expire_time).getVisibility());
        assertEquals("00", text(view, R.id.tv_hour));
        assertTrue(StandIn.await(() -> view.findViewById(R.id.layout_coupon).getVisibility() == View.GONE));
    }

    @Test
    public void withNoUsableCouponTheCouponCardStaysHidden() throws Exception {
        // Signing in first creates or finds the account, so its coupons can be removed before the
        // home tab asks for them.
        long userId = backend.signIn("13800000810").userId;
        synchronized (backend.store()) {
            backend.store().coupons.removeIf(c -> c.ownerId == userId);
        }
        assertEquals(View.GONE, home("13800000810").requireView().findViewById(R.id.layout_coupon).getVisibility());
    }

    @Test
    public void packageListShowsEveryProductAndOpensItsDetails() throws Exception {
        // The "more goods" link opens the package list, whose adapter holds all 3 products.
        home("13800000803").requireView().findViewById(R.id.tv_goods_more).performClick();
        Activity list = StandIn.open(StandIn.nextStarted());
        RecyclerView products = list.findViewById(R.id.recycler_view);
        assertTrue(StandIn.await(() -> products.getAdapter().getItemCount() == 3));
        assertEquals("Year pack", text(row(products, 2), R.id.tv_name));
        row(products, 1).performClick();
        Intent details = StandIn.nextStarted();
        assertEquals(ProductDetailsWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The product id travels as a String extra; the second row is product 202.
        assertEquals("202", details.getStringExtra("productId"));
    }

    @Test
    public void buyNowCreatesAnUnpaidOrderWithTheBestCouponThatOnlyTheBillingStandInPays() throws Exception {
        EventBus.getDefault().register(this);
        // The coupon card's use button opens the details of product 202, as the loaded product-202
        // page shows.
        home("13800000804").requireView().findViewById(R.id.tv_use).performClick();
        Activity details = StandIn.open(StandIn.nextStarted());
        WebView web = details.findViewById(R.id.webview);
        assertTrue(StandIn.await(() -> text(details, R.id.tv_coupon).equals("¥200")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_purchase).getVisibility());
        assertEquals(backend.url() + "files/product-202.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("¥ 2599", text(details, R.id.tv_price));
        assertEquals("原价¥2999", text(details, R.id.tv_script));
        // 2599 − 200 = 2399: the price less the best coupon. The order stores this amount in
        // hundredths, so 2399.00 becomes 239900.
        assertEquals("¥2399", text(details, R.id.tv_purchase));

        details.findViewById(R.id.layout_buy_now).performClick();
        assertTrue(StandIn.await(() -> popups(details) == 1));
        // Exactly one event arrives for the buy tap. The app also keeps the new order's id as its
        // current order.
        assertEquals(List.of(8), events);
        long userId = backend.store().accountByPhone("13800000804").userId;
        Store.Order order = lastOrder(userId);
        assertEquals(order.orderId, MainApplication.getOrder());
        assertEquals(Store.ORDER_UNPAID, order.status);
        assertEquals(239900, order.realPayPrice);
        // The wallet appears only after the order is marked paid. Paying then marks the order's
        // coupon used and gives the wallet 22 lessons.
        assertTrue(backend.store().wallets(userId).isEmpty());

        backend.markPaid(order.orderId);
        Store.Wallet wallet = backend.store().wallets(userId).get(0);
        assertEquals(22, wallet.leftLessonNum);
        assertTrue(backend.store().coupons.stream().anyMatch(c -> c.couponId == order.discountId && c.status == Store.COUPON_USED));
    }

    @Test
    public void productWithNoCouponThatFitsItsPriceIsBoughtAtItsPrice() throws Exception {
        // The first home product costs 9.9, and the 200 coupon does not fit that price. The
        // purchase-with-coupon layout stays hidden, and the plain buy-now label shows instead.
        row(products(home("13800000809").requireView()), 0).performClick();
        Activity details = StandIn.open(StandIn.nextStarted());
        assertTrue(StandIn.await(() -> text(details, R.id.tv_price).equals("¥ 9.9")
                && details.findViewById(R.id.layout_purchase).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_buy_now).getVisibility());
        details.findViewById(R.id.layout_buy_now).performClick();
        assertTrue(StandIn.await(() -> popups(details) == 1));
        Store.Order order = lastOrder(backend.store().accountByPhone("13800000809").userId);
        assertEquals(0, order.discountId);
        // With no coupon, discountId stays 0 and the amount is 9.9 × 100 = 990.
        assertEquals(990, order.realPayPrice);
    }

    @Test
    public void webPageGetsClientParamsGoesBackInHistoryAndGoAppCloses() throws Exception {
        tapPage(home("13800000805").requireView(), R.id.banner, 1);
        Activity page = StandIn.open(StandIn.nextStarted());
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        String url = backend.url() + "files/banner-2.html";
        assertEquals(url, shadow.getLastLoadedUrl());
        // Robolectric's WebView loads nothing. The history entry is pushed and onPageFinished is
        // called by hand, so the page's client reacts as if the page had loaded.
        shadow.pushEntryToHistory(url);
        shadow.getWebViewClient().onPageFinished(web, url);
        long userId = backend.store().accountByPhone("13800000805").userId;
        String token = backend.store().accounts.get(userId).token;
        // On page finish, the client loads a javascript: URL that calls clientParames with the
        // user id, token and source -1 as JSON.
        assertEquals("javascript:clientParames('{\"uid\":" + userId + ",\"token\":\"" + token + "\",\"source\":-1}')",
                shadow.getLastLoadedUrl());

        // With an extra history entry, back goes back inside the WebView (one goBack) instead of
        // finishing the screen.
        shadow.pushEntryToHistory(url + "#more");
        page.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadow.pushEntryToHistory(url + "#more");
        ((WebViewUtils.JavascriptInterface) shadow.getJavascriptInterface("android")).goAPP();
        StandIn.await(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    @Test
    public void teacherHomePageShowsTheTeacherPlaysTheVideoAndBooks() throws Exception {
        // The first teacher page is teacher 101. Their page shows the name, intro text, three
        // tags, one qualification and a flag image.
        tapPage(home("13800000806").requireView(), R.id.banner_teacher_team, 0);
        Activity page = StandIn.open(StandIn.nextStarted());
        assertTrue(StandIn.await(() -> text(page, R.id.tv_name).equals("Emma Clark")));
        assertEquals("Hi! I teach English through stories and songs.", text(page, R.id.tv_selfIntro_content));
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.lineBreakLayout)).getChildCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_qualifies)).getAdapter().getItemCount());
        assertNotNull(((android.widget.ImageView) page.findViewById(R.id.iv_national_flag)).getDrawable());

        page.findViewById(R.id.iv_play).performClick();
        Intent video = StandIn.nextStarted();
        assertEquals(VideoHomePageActivity.class.getName(), video.getComponent().getClassName());
        // The play button passes the teacher's intro video URL to VideoHomePageActivity, which is
        // then opened to check that it starts.
        assertEquals(backend.url() + "files/teacher-101-intro.mp4", video.getStringExtra("url"));
        StandIn.open(video);
        page.findViewById(R.id.tv_reseration).performClick();
        Intent book = StandIn.nextStarted();
        assertEquals(SelectTimeActivity.class.getName(), book.getComponent().getClassName());
        // Booking hands the teacher to SelectTimeActivity as a serializable TeacherListData whose
        // id matches the page's teacher.
        assertEquals(101, ((TeacherListData) book.getSerializableExtra("teacherData")).getTeacherId());
    }

    /** The review channel: the review flag from the stand-in, through the app's manifest channel. */
    private static void reviewChannel() {
        // Sets the Store's review flag, then replaces the app's whole metaData bundle with one
        // holding only APP_CHANNEL. closeActivities resets the flag afterwards.
        backend.store().section("review").addProperty("isReview", 1);
        Bundle meta = new Bundle();
        meta.putString("APP_CHANNEL", "huawei");
        shadowOf(MainApplication.getInstance().getPackageManager())
                .getInternalMutablePackageInfo(MainApplication.getInstance().getPackageName()).applicationInfo.metaData = meta;
    }

    @Test
    public void reviewModeBuysAndPaysAndFreeAsksTheTrialLessonsRtcToken() throws Exception {
        EventBus.getDefault().register(this);
        reviewChannel();
        View view = home("13800000807").requireView();
        // In review mode the home tab shows the free-lesson button.
        assertEquals(View.VISIBLE, view.findViewById(R.id.free).getVisibility());
        // The row's panic-buying button orders product 201 straight from the list, without opening
        // details, and the test waits for the same event code as a normal buy.
        row(products(view), 0).findViewById(R.id.tv_panic_buying).performClick();
        long userId = backend.store().accountByPhone("13800000807").userId;
        assertTrue(StandIn.await(() -> events.contains(8)));
        Store.Order order = lastOrder(userId);
        assertEquals(201, order.productId);
        assertEquals(order.orderId, MainApplication.getOrder());
        assertEquals(Store.ORDER_UNPAID, order.status);

        // Tapping the free button must add a request for the trial lesson's RTC info, shown by the
        // path count rising.
        long asked = count("/curriculum/user/lesson/rtc/info/get");
        view.findViewById(R.id.free).performClick();
        assertTrue(StandIn.await(() -> count("/curriculum/user/lesson/rtc/info/get") > asked));
    }

    @Test
    public void reviewModePackageListPaysOncePerTap() throws Exception {
        EventBus.getDefault().register(this);
        reviewChannel();
        home("13800000808").requireView().findViewById(R.id.tv_goods_more).performClick();
        Activity list = StandIn.open(StandIn.nextStarted());
        RecyclerView products = list.findViewById(R.id.recycler_view);
        // The buy buttons are wired when the review check answers.
        assertTrue(StandIn.await(() -> products.getAdapter().getItemCount() == 3
                && ((BaseQuickAdapter<?, ?>) products.getAdapter()).getOnItemChildClickListener() != null));
        row(products, 2).findViewById(R.id.tv_panic_buying).performClick();
        long userId = backend.store().accountByPhone("13800000808").userId;
        assertTrue(StandIn.await(() -> events.contains(8)));
        // One tap gives exactly one event, and the resulting order is for the third product, 203.
        assertEquals(List.of(8), events);
        assertEquals(203, lastOrder(userId).productId);
    }
}
