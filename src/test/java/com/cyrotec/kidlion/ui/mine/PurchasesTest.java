/*
 * Robolectric tests of the purchases part of the mine tab: course packages and their lesson usage,
 * order lists and order details, the payment result screen and coupons, each reached from the main
 * screen. Each test makes a saved user with its own phone number and writes orders, wallets,
 * lessons and coupons straight into the backend's shared Store, holding the store's lock where a
 * step must not be seen half done. It then clicks through the UI and asserts on row text,
 * visibility and the intents started. Activities opened with open() keep their controllers so a
 * test can pause and resume them. After each test everything is torn down, including the EventBus
 * registration that collects posted event codes.
 */
package com.cyrotec.kidlion.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.bean.OrderListBean;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.ui.activity.main.CommodityPackageListctivity;
import com.cyrotec.kidlion.ui.activity.main.MineNewFragment;
import com.cyrotec.kidlion.ui.activity.mine.EliminationDetailsActivity;
import com.cyrotec.kidlion.ui.activity.mine.MyCurriculumActivity;
import com.cyrotec.kidlion.ui.activity.mine.coupon.BoundFragment;
import com.cyrotec.kidlion.ui.activity.mine.coupon.CouponActivity;
import com.cyrotec.kidlion.ui.activity.mine.coupon.ExpiredCouponFragment;
import com.cyrotec.kidlion.ui.activity.mine.order.ExpiredFragment;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.OrderDetailsActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.PaymentSuccessfulActivity;
import com.cyrotec.kidlion.ui.activity.mine.order.RefundedFragment;
import com.cyrotec.kidlion.ui.activity.reservation.ReservationActivity;
import com.cyrotec.kidlion.ui.activity.webview.ProductDetailsWebViewActivity;
import com.cyrotec.kidlion.ui.activity.webview.WebViewActivity;
import com.cyrotec.kidlion.ui.home.HomeTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.PurchaseApi;
import backend.Store;

/** Course packages and lesson usage, orders and paying, the payment result and coupons, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {
    /**
     * Started once for the class and shared by all tests; tests keep apart only by using different
     * users.
     */
    private static Backend backend;
    private static Store store;
    /**
     * Event codes caught by onEvent; filled only in tests that register this instance on the
     * EventBus.
     */
    private final List<Integer> events = new ArrayList<>();
    /**
     * Controllers of activities opened by open(); activities opened through StandIn are closed by
     * StandIn.closeAll instead.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
        store = backend.store();
    }

    @After
    public void closeActivities() {
        StandIn.closeAll();
        controllers.forEach(c -> c.pause().stop().destroy());
        // Only some tests register this instance, so it is unregistered only when it is
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(AnyEvent<?> event) {
        // Keeps just the event's code, which tests look up with events.contains.
        events.add(event.getEvent());
    }

    /** An order as the app's "buy now" makes it, paid by the billing stand-in when asked. */
    private static Store.Order order(Store.Account user, long productId, long couponId, boolean paid) {
        // The order and its payment are written under the store's lock, so the backend cannot see
        // the order paid but not yet marked.
        synchronized (store) {
            Store.Order order = PurchaseApi.unpaid(store, user, productId, couponId, 100, 0);
            // markPaid returns the order, and that is returned in place of the unpaid one.
            return paid ? store.markPaid(order.orderId) : order;
        }
    }

    private static long coupon(Store.Account user, long productId) {
        // The user's coupon for that product; get() throws NoSuchElementException and fails the
        // test if the store holds none.
        return store.coupons.stream().filter(c -> c.ownerId == user.userId && c.productId == productId).findFirst().get().couponId;
    }

    /** The main screen's mine tab. */
    private static View mine() throws Exception {
        FragmentActivity main = HomeTest.main();
        main.findViewById(R.id.menu_bar_mine_layout).performClick();
        // Awaiting a condition that is already true gives StandIn's wait a turn, so the tab switch
        // can finish before the fragments are read.
        StandIn.await(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Several fragments can be attached to the main screen, so only the visible
            // MineNewFragment counts.
            if (f instanceof MineNewFragment && f.isVisible()) {
                return f.requireView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Opens the intent and keeps its controller, to take the screen through pause and resume. */
    private ActivityController<?> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the activity is already
        // resumed and ready for pause().resume().
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller;
    }

    private static Intent started(Class<?> expected) {
        Intent intent = StandIn.nextStarted();
        // Fails unless the next started intent targets the expected class; comparing names also
        // works for intents the test never opens.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView has view holders only for laid-out rows, so the list is scrolled to the
        // position first and the holder awaited.
        list.scrollToPosition(position);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the pager's page. */
    private static RecyclerView page(Activity activity, int page, int count) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(page);
        // instantiateItem gives the pager's fragment for that page so its view can be watched.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        // The wait covers both the view being made and the list loading exactly count rows; for
        // example, page(usage, 2, 6) passes only once that page lists six entries.
        assertTrue(StandIn.await(() -> fragment.getView() != null
                && ((RecyclerView) fragment.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == count));
        return fragment.requireView().findViewById(R.id.recycler_view);
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) MainApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text; throws if nothing has been copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void myCoursePackagesShowEachWalletAndOpenItsUsageAndBooking() throws Exception {
        Store.Account user = StandIn.savedUser("13800001201");
        order(user, 202, 0, true);
        mine().findViewById(R.id.layout_cours).performClick();
        Activity packages = StandIn.open(started(MyCurriculumActivity.class));
        RecyclerView list = packages.findViewById(R.id.recycler_view);
        // The single paid order gave the user one wallet, so one row is awaited.
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
        View row = row(list, 0);
        assertEquals("Spring pack", text(row, R.id.tv_name));
        assertEquals("共22课时", text(row, R.id.tv_common_hour));
        // With nothing booked yet, the remaining hours equal the total.
        assertEquals("剩余课时:22", text(row, R.id.tv_residue_hour));
        assertEquals("20+2课包", text(row, R.id.tv_courseware_name));
        assertTrue(text(row, R.id.tv_title).startsWith("购买时间:"));
        assertTrue(text(row, R.id.tv_expiration_date).startsWith("有效期至:"));

        row.findViewById(R.id.tv_reservation).performClick();
        started(ReservationActivity.class);
        row.findViewById(R.id.tv_detail).performClick();
        // The detail intent must carry the wallet created by the paid order as walletId; the
        // default of 0 would fail.
        assertEquals(store.wallets(user.userId).get(0).walletId, started(EliminationDetailsActivity.class).getLongExtra("walletId", 0));
    }

    @Test
    public void noCoursePackageOffersTheirPurchase() throws Exception {
        // A user with no orders has no wallet, so the list is empty and the buy button is shown.
        StandIn.savedUser("13800001202");
        mine().findViewById(R.id.layout_cours).performClick();
        Activity packages = StandIn.open(StandIn.nextStarted());
        View buy = packages.findViewById(R.id.layout_go_home);
        assertTrue(StandIn.await(() -> buy.getVisibility() == View.VISIBLE));
        buy.performClick();
        started(CommodityPackageListctivity.class);
        // Choosing to buy also closes the packages screen.
        assertTrue(packages.isFinishing());
    }

    private static Store.Lesson lesson(Store.Account user, long inHours) {
        Store.Lesson lesson = new Store.Lesson();
        lesson.lessonId = store.newId();
        lesson.stuId = user.userId;
        // Times are in seconds on the store clock: for example, inHours 24 gives now + 86400, and
        // each lesson lasts 1500 s.
        lesson.beginStamp = store.now() + inHours * 3600;
        lesson.endStamp = lesson.beginStamp + 1500;
        store.lessons.add(lesson);
        return lesson;
    }

    @Test
    public void lessonUsageFollowsThePurchaseBookingsAndCancellations() throws Exception {
        Store.Account user = StandIn.savedUser("13800001203");
        order(user, 202, 0, true);
        // Under the lock: one lesson stays booked; one is booked, cancelled and returned; one is
        // booked, cancelled and deducted.
        synchronized (store) {
            Store.Wallet wallet = store.wallets(user.userId).get(0);
            store.walletBooked(wallet, lesson(user, 24));
            Store.Lesson returned = lesson(user, 48), deducted = lesson(user, 2);
            store.walletBooked(wallet, returned);
            returned.cancelled = true;
            store.walletReturned(wallet, returned);
            store.walletBooked(wallet, deducted);
            deducted.cancelled = true;
            store.walletDeducted(wallet, deducted);
        }
        mine().findViewById(R.id.layout_cours).performClick();
        RecyclerView packages = StandIn.open(StandIn.nextStarted()).findViewById(R.id.recycler_view);
        assertTrue(StandIn.await(() -> packages.getAdapter().getItemCount() == 1));
        row(packages, 0).findViewById(R.id.tv_detail).performClick();
        Intent intent = started(EliminationDetailsActivity.class);
        Activity usage;
        synchronized (store) { // the history answers once the tabs are laid out, as on a device
            usage = StandIn.open(intent);
        }
        // The wait lets the usage screen finish loading; of 22 hours, the booked lesson holds 1
        // and the deducted one used 1, so 20 remain, and the returned lesson counts nowhere.
        assertTrue(StandIn.await(() -> text(usage, R.id.tv_total_lesson).equals("22")));
        assertEquals("20", text(usage, R.id.tv_remaining_hours));
        assertEquals("1", text(usage, R.id.tv_freeze));
        assertEquals("1", text(usage, R.id.tv_used_hours));

        // Newest first: the returned lesson's +1 comes before the purchase's +22, which was made
        // earlier.
        RecyclerView income = page(usage, 0, 2);
        assertEquals("+1", text(row(income, 0), R.id.tv_lesson_num));
        assertEquals("+22", text(row(income, 1), R.id.tv_lesson_num));
        assertEquals("Bought Spring pack", text(row(income, 1), R.id.tv_desc));
        // Four entries on this page; the deduction is newest, and the oldest entry, a booking, is
        // -1.
        RecyclerView spent = page(usage, 1, 4);
        assertEquals("Cancelled late, lesson deducted", text(row(spent, 0), R.id.tv_desc));
        assertEquals("-1", text(row(spent, 3), R.id.tv_lesson_num));
        // The third page must hold six rows, as many as the first two pages together.
        page(usage, 2, 6);
    }

    private static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void unpaidBannerOpensOrdersByStatusAndPayNowHandsOverThePrePayData() throws Exception {
        // Registered so the test can check the event codes posted as it clicks.
        EventBus.getDefault().register(this);
        Store.Account user = StandIn.savedUser("13800001204");
        Store.Order unpaid = order(user, 202, coupon(user, 202), false);
        Store.Order paid = order(user, 201, 0, true);
        // A third order, for 203, is left unpaid with an expiry already past.
        order(user, 203, 0, false).expireTime = store.now() - 1;
        FragmentActivity main = HomeTest.main();
        View banner = main.findViewById(R.id.layout_unpaid);
        // The banner appears because the user has an unpaid order.
        assertTrue(StandIn.await(() -> banner.getVisibility() == View.VISIBLE));
        banner.performClick();
        Activity orders = open(started(OrderActivity.class)).get();

        // Page 1 holds one row: the unpaid order, not the expired one.
        RecyclerView unpaidTab = page(orders, 1, 1);
        // By the time the tab has loaded, event code 5 has been posted.
        assertTrue(events.contains(5));
        View unpaidRow = row(unpaidTab, 0);
        assertEquals("Spring pack", text(unpaidRow, R.id.tv_name));
        assertEquals("¥ 2399", text(unpaidRow, R.id.tv_realPayPrice));
        assertEquals("¥2999", text(unpaidRow, R.id.tv_script));
        assertEquals(View.VISIBLE, shown(unpaidRow, R.id.tv_immediate_payment));
        unpaidRow.findViewById(R.id.tv_immediate_payment).performClick();
        // Pay now stores the order id on MainApplication and posts code 8, but the order stays
        // unpaid in the store.
        assertEquals(unpaid.orderId, MainApplication.getOrder());
        assertTrue(events.contains(8));
        assertEquals(Store.ORDER_UNPAID, store.status(unpaid));

        // The all page holds three orders, newest first: the expired order (expiry shown, no pay
        // button), then the paid one, then the unpaid one.
        RecyclerView all = page(orders, 0, 3);
        assertEquals(View.VISIBLE, shown(row(all, 0), R.id.tv_expire));
        assertEquals(View.GONE, shown(row(all, 0), R.id.tv_immediate_payment));
        View paidRow = row(all, 1);
        assertEquals(View.VISIBLE, shown(paidRow, R.id.tv_reservation));
        assertEquals(View.VISIBLE, shown(row(all, 2), R.id.tv_immediate_payment));
        // A recycled row shows only its new order's state.
        all.getAdapter().onBindViewHolder(all.getChildViewHolder(paidRow), 0);
        // Rebinding the paid row's holder with position 0, the expired order, must hide booking
        // and show expiry.
        assertEquals(View.GONE, shown(paidRow, R.id.tv_reservation));
        assertEquals(View.VISIBLE, shown(paidRow, R.id.tv_expire));
        // Page 2 lists only the paid order, checked by its id in the adapter's data.
        assertEquals(paid.orderId, ((OrderListBean) ((BaseQuickAdapter<?, ?>) page(orders, 2, 1)
                .getAdapter()).getData().get(0)).getOrderInfo().getOrderId());
    }

    /** The mine tab's orders, opened on the all tab with its rows in. */
    private ActivityController<?> orders(View mine, int rows) throws Exception {
        // Opens the orders activity through open(), so callers can pause and resume it, and waits
        // for the all page's rows.
        mine.findViewById(R.id.rl_order).performClick();
        ActivityController<?> orders = open(StandIn.nextStarted());
        page(orders.get(), 0, rows);
        return orders;
    }

    @Test
    public void orderDetailsShowTheOrderCopyItsNumberCountDownAndPay() throws Exception {
        EventBus.getDefault().register(this);
        Store.Account user = StandIn.savedUser("13800001205");
        Store.Order order = order(user, 202, coupon(user, 202), false);
        // The user has only this order, so row 0 of the all page is it.
        row(page(orders(mine(), 1).get(), 0, 1), 0).performClick();
        Activity details = StandIn.open(started(OrderDetailsActivity.class));
        assertEquals("待付款", text(details, R.id.tv_order_state));
        assertEquals("Spring pack", text(details, R.id.tv_product_title));
        // 2999 less the 200 coupon and the 400 activity discount gives the 2399 to pay.
        assertEquals("商品总价:¥2999.00", text(details, R.id.tv_total_price));
        assertEquals("优惠券: -¥200", text(details, R.id.tv_coupon_cost));
        assertEquals("享受活动:-¥400", text(details, R.id.tv_activity_name));
        assertEquals("¥2399", text(details, R.id.tv_refund_realPayPrice));
        // The contract icon stays hidden until the order is paid.
        assertEquals(View.GONE, details.findViewById(R.id.iv_view_contract).getVisibility());
        // The countdown has started once it shows a time under 30 minutes.
        assertTrue(StandIn.await(() -> text(details, R.id.tv_time).startsWith("00:29:")));

        details.findViewById(R.id.tv_copy).performClick();
        // Copy puts the bare order id on the clipboard.
        assertEquals(String.valueOf(order.orderId), clipboard());
        details.findViewById(R.id.tv_immediate_payment).performClick();
        assertEquals(order.orderId, MainApplication.getOrder());
        assertTrue(events.contains(8));
    }

    @Test
    public void paidOrderDetailsOpenTheContractAndDialCustomerService() throws Exception {
        Store.Account user = StandIn.savedUser("13800001206");
        Store.Order order = order(user, 201, 0, true);
        row(page(orders(mine(), 1).get(), 0, 1), 0).performClick();
        Activity details = StandIn.open(started(OrderDetailsActivity.class));
        assertEquals("已付款", text(details, R.id.tv_order_state));
        assertTrue(details.findViewById(R.id.tv_order_state).isShown());
        // A paid order hides both the pay button and the countdown.
        assertFalse(details.findViewById(R.id.tv_immediate_payment).isShown() || details.findViewById(R.id.tv_time).isShown());
        details.findViewById(R.id.iv_view_contract).performClick();
        // The contract URL is the backend's base URL joined with a file named after the order.
        assertEquals(backend.url() + "files/contract-" + order.orderId + ".html", started(WebViewActivity.class).getStringExtra("url"));
        details.findViewById(R.id.tv_service).performClick();
        // The service popup sits in the decor view; its phone row starts a dial intent for the
        // number shown.
        details.getWindow().getDecorView().findViewById(R.id.tv_phone).performClick();
        Intent dial = StandIn.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345678901", dial.getDataString());
    }

    @Test
    public void countdownAtZeroExpiresTheOrderAndTheListsReloadOnResume() throws Exception {
        EventBus.getDefault().register(this);
        Store.Account user = StandIn.savedUser("13800001207");
        Store.Order order = order(user, 202, 0, false);
        View mine = mine();
        // The expiry is set 3 s ahead of the store clock, so the details countdown runs out during
        // the wait below.
        order.expireTime = store.now() + 3;
        ActivityController<?> orders = orders(mine, 1);
        row(page(orders.get(), 0, 1), 0).performClick();
        Activity details = StandIn.open(started(OrderDetailsActivity.class));
        // At zero the state reads expired and event code 11 is posted.
        assertTrue(StandIn.await(() -> text(details, R.id.tv_order_state).equals("已过期")));
        assertTrue(events.contains(11));
        assertEquals(View.GONE, details.findViewById(R.id.tv_immediate_payment).getVisibility());

        StandIn.await(() -> store.now() > order.expireTime); // the countdown may end within the order's last second
        // Counts the list requests made so far, so only those made after the resume are compared.
        long before = backend.seen().stream().filter(seen -> seen.path.equals("/order/list/get")).count();
        orders.pause().resume();
        // Resuming the orders screen must make exactly two more list requests; for example, 2 seen
        // before means 4 are awaited.
        assertTrue(StandIn.await(() -> backend.seen().stream().filter(seen -> seen.path.equals("/order/list/get")).count() == before + 2));
        RecyclerView all = page(orders.get(), 0, 1);
        assertTrue(StandIn.await(() -> shown(row(all, 0), R.id.tv_expire) == View.VISIBLE));
        // The order has expired, so the unpaid page must now be empty.
        page(orders.get(), 1, 0);
    }

    @Test
    public void paymentResultShowsTheOrderCopiesItsNumberAndOffersBooking() throws Exception {
        Store.Account user = StandIn.savedUser("13800001208");
        Store.Order order = order(user, 201, 0, true);
        // Opens the main screen before the result screen.
        HomeTest.main();
        MainApplication.setOrder(order.orderId); // as "pay now" does before paying
        Activity result = StandIn.open(new Intent(MainApplication.getInstance(), PaymentSuccessfulActivity.class));
        // The result screen loads the order from the id set above, so the title is awaited.
        assertTrue(StandIn.await(() -> text(result, R.id.tv_product_title).equals("Trial pack")));
        assertEquals("应付:¥99.00", text(result, R.id.tv_meet));
        assertEquals("实付:¥9.90", text(result, R.id.tv_realPayPrice));
        result.findViewById(R.id.tv_copy).performClick();
        assertEquals(String.valueOf(order.orderId), clipboard());
        result.findViewById(R.id.tv_reservation).performClick();
        started(ReservationActivity.class);
        // Choosing to book also closes the result screen.
        assertTrue(result.isFinishing());
    }

    /**
     * Adds a coupon with the given title, status and expiry; couponCost is always 1000.
     */
    private static Store.Coupon coupon(Store.Account user, String title, long status, long expireTime) {
        Store.Coupon coupon = new Store.Coupon();
        coupon.couponId = store.newId();
        coupon.ownerId = user.userId;
        coupon.title = title;
        coupon.couponCost = 1000;
        coupon.status = status;
        coupon.expireTime = expireTime;
        store.coupons.add(coupon);
        return coupon;
    }

    @Test
    public void couponsByStatusAndUseOpensTheProductWithTheCoupon() throws Exception {
        Store.Account user = StandIn.savedUser("13800001209");
        // The paid order uses the user's coupon for 203, so that coupon is used; the old coupon
        // has usable status but expired a minute ago.
        order(user, 203, coupon(user, 203), true);
        coupon(user, "Old coupon", Store.COUPON_USABLE, store.now() - 60);
        mine().findViewById(R.id.layout_coupon).performClick();
        Activity coupons = StandIn.open(started(CouponActivity.class));
        // The all page lists three coupons: the usable one for 202, the used one and the expired
        // one.
        RecyclerView all = page(coupons, 0, 3);
        assertEquals("立即使用 >", text(row(all, 0), R.id.layout_immediate_use));
        assertEquals("已使用", text(row(all, 1), R.id.layout_immediate_use));
        assertEquals("已过期", text(row(all, 2), R.id.layout_immediate_use));
        assertEquals("已使用", text(row(page(coupons, 2, 1), 0), R.id.layout_immediate_use));

        // Page 1 holds only the coupon for 202, and using it opens the product page.
        row(page(coupons, 1, 1), 0).findViewById(R.id.layout_immediate_use).performClick();
        Intent details = started(ProductDetailsWebViewActivity.class);
        // Both extras are passed as strings.
        assertEquals("202", details.getStringExtra("productId"));
        assertEquals(String.valueOf(coupon(user, 202)), details.getStringExtra("couponId"));
    }

    /** Shows the fragment over the screen, as a tab would, and waits for its list. */
    private static RecyclerView show(Activity host, Fragment fragment, int count) {
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow attaches the fragment at once, so requireView works here; the list is then
        // awaited to hold count rows.
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == count));
        return list;
    }

    @Test
    public void tabsNothingOpensListTheirStatus() throws Exception {
        Store.Account user = StandIn.savedUser("13800001210");
        // One unpaid order whose expiry has passed and one paid order set to refunded.
        order(user, 201, 0, false).expireTime = store.now() - 1;
        order(user, 202, 0, true).status = Store.ORDER_REFUNDED;
        // A coupon with status 200 that is still valid and a usable one that has expired.
        coupon(user, "Bound coupon", 200, store.now() + 3600);
        coupon(user, "Old coupon", Store.COUPON_USABLE, store.now() - 60);
        View mine = mine();
        // The all page lists both orders.
        Activity orders = orders(mine, 2).get();
        // The expired, refunded, bound and expired-coupon fragments are not shown through tabs, so
        // each is attached with show() to check that it lists only its status.
        assertEquals(View.VISIBLE, shown(row(show(orders, new ExpiredFragment(), 1), 0), R.id.tv_expire));
        assertEquals(View.VISIBLE, shown(row(show(orders, new RefundedFragment(), 1), 0), R.id.tv_refund));
        mine.findViewById(R.id.layout_coupon).performClick();
        Activity coupons = StandIn.open(StandIn.nextStarted());
        assertEquals("已绑定", text(row(show(coupons, new BoundFragment(), 1), 0), R.id.layout_immediate_use));
        assertEquals("已过期", text(row(show(coupons, new ExpiredCouponFragment(), 1), 0), R.id.layout_immediate_use));
    }
}
