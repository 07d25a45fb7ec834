/*
 * Drives the picture-book part of the app end to end under Robolectric, against one backend that
 * StandIn starts for the whole class and whose request log and store the tests read. Every test
 * begins at the launcher with a saved user and reaches the main screen through main. Most tests
 * then go through picBookTab and dig down with levels, grid, details and read, each of which waits
 * on StandIn.await until its screen has loaded. Request counts taken before and after an action,
 * through count, show which endpoints a screen called. Store edits run inside synchronized (store)
 * blocks, and each test's activities are closed afterwards.
 */
package com.cyrotec.kidlion.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.bean.PictureBookData;
import com.cyrotec.kidlion.music.AudioPlayer;
import com.cyrotec.kidlion.ui.activity.main.PicBookFragment;
import com.cyrotec.kidlion.ui.activity.picturebook.PicBookDetailsActivity;
import com.cyrotec.kidlion.ui.activity.picturebook.PicBookLeveContentFragment;
import com.cyrotec.kidlion.ui.activity.picturebook.PicBookLeveFragment;
import com.cyrotec.kidlion.ui.activity.picturebook.ReadPictureBookActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

import backend.Backend;
import backend.Store;

/** The picture books from the app's start: the tab, the book grids, a book's details and reading it. */
@RunWith(RobolectricTestRunner.class)
public class PictureBookTest {
    /**
     * The path strings are compared with each recorded request's path in count: LIST for the
     * grids' book lists, BANNER for the banner list and REPORT for the reading-progress report.
     */
    private static final String LIST = "/picture/book/list/get", BANNER = "/picture/book/banner/list/get",
            REPORT = "/picture/book/read/progress/report";
    /**
     * Shared by all tests of the class, so its request log and store keep growing across them;
     * tests compare a count with a value read just before the action, never with zero.
     */
    private static Backend backend;

    /**
     * Runs once per class rather than per test, which is why every test signs in a different user.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
    }

    @Before
    public void audioPlays() {
        // Gives every data source Robolectric's player loads a 60000 ms duration and a zero
        // preparation delay, so the reader's audio can reach the STARTED state that assertPlays
        // checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void closeActivities() {
        // Runs after every test so that activities opened through StandIn do not stay alive into
        // the next test.
        StandIn.closeAll();
    }

    /** Starts the app with the user saved and waits for the main screen's tabs. */
    private static FragmentActivity main(String phone) throws Exception {
        // The user is saved before the launcher activity opens, so the start flow finds it while
        // launching.
        StandIn.savedUser(phone);
        // Opens whatever activity the package manager lists as the app's launcher, as a home
        // screen would.
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        // Ending the splash video is what starts the next activity; nextStarted yields that
        // intent, which is opened and cast to the main screen.
        StandIn.endVideo(splash);
        FragmentActivity main = (FragmentActivity) StandIn.open(StandIn.nextStarted());
        // The tabs are fragments added after the activity opens, so the wait ends only once the
        // fragment manager holds at least one.
        StandIn.await(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        return main;
    }

    /** Opens the picture-book tab and waits for its categories. */
    private static PicBookFragment picBookTab(String phone) throws Exception {
        FragmentActivity main = main(phone);
        main.findViewById(R.id.menu_bar_pic_book_layout).performClick();
        // The click's fragment transaction is posted to the main looper; idling runs it so that
        // the PicBookFragment exists before it is looked up.
        idle();
        // get() on the Optional throws NoSuchElementException if the tab never added its fragment,
        // so the test fails at this step.
        PicBookFragment books = (PicBookFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PicBookFragment).findFirst().get();
        ViewPager categories = books.requireView().findViewById(R.id.view_pager);
        // A non-null adapter is the readiness sign the tests rely on; its count is the number of
        // categories.
        StandIn.await(() -> categories.getAdapter() != null);
        return books;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving the clock forward, so
        // delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long count(String path) {
        // Counts every request the backend has recorded for the path since it started, across all
        // tests of the class.
        return backend.seen().stream().filter(s -> s.path.equals(path)).count();
    }

    /** The category's level fragment. */
    private static Fragment levels(PicBookFragment books, long categoryId) {
        // Child fragments are matched by the categoryId argument they were created with, not by
        // pager position; get() fails if that category's fragment does not exist yet.
        return books.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof PicBookLeveFragment
                && f.requireArguments().getLong("categoryId") == categoryId).findFirst().get();
    }

    private static ViewPager levelPager(PicBookFragment books, long categoryId) {
        return levels(books, categoryId).requireView().findViewById(R.id.view_pager);
    }

    /** The grid of the category and level, once it shows books. */
    private static RecyclerView grid(PicBookFragment books, long categoryId, long levelId) {
        // Two levels deep: a category's level fragment owns one child fragment per level, picked
        // here by its levelId argument.
        Fragment grid = levels(books, categoryId).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PicBookLeveContentFragment && f.requireArguments().getLong("levelId") == levelId)
                .findFirst().get();
        RecyclerView list = grid.requireView().findViewById(R.id.recycler_view);
        // Waiting on laid-out children rather than the adapter's count means the view holders that
        // item looks up exist.
        StandIn.await(() -> list.getChildCount() > 0);
        return list;
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws NullPointerException for an item off screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static int imageRes(View parent, int id) {
        // Robolectric's shadow of the drawable gives the resource id it was created from, so a
        // test can compare it with R.mipmap ids instead of pixels.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the grid's book and opens the details screen it starts, with its own copy of the book as on a device. */
    private static Activity details(PicBookFragment books, long categoryId, long levelId, int position) throws Exception {
        item(grid(books, categoryId, levelId), position).performClick();
        // Writing the started intent into a Parcel and reading it back gives the details activity
        // a rebuilt intent whose Serializable extra is a new object, so changes the details screen
        // makes to its book do not reach the grid's copy.
        Parcel parcel = Parcel.obtain();
        StandIn.nextStarted().writeToParcel(parcel, 0);
        // Rewinds to the start of the written data; without it createFromParcel would read from
        // the end.
        parcel.setDataPosition(0);
        return StandIn.open(Intent.CREATOR.createFromParcel(parcel));
    }

    /** Taps "read" on the details screen and opens the reader, once its page is shown. */
    private static Activity read(Activity details) throws Exception {
        details.findViewById(R.id.tv_read_pic_book).performClick();
        Activity reader = StandIn.open(StandIn.nextStarted());
        // The reader counts as ready only once the banner has bound the current page and its text
        // is non-empty; page returns null until then, so that is checked first.
        StandIn.await(() -> page(reader) != null && !text(page(reader), R.id.tv_content).isEmpty());
        return reader;
    }

    /** The reader's page shown now. */
    private static View page(Activity reader) {
        Banner<?, ?> banner = reader.findViewById(R.id.banner);
        // The Banner wraps a ViewPager2 whose first child is its internal RecyclerView; the holder
        // at the banner's current item is the page shown, or null while it is not yet bound.
        RecyclerView.ViewHolder holder = ((RecyclerView) banner.getViewPager2().getChildAt(0))
                .findViewHolderForAdapterPosition(banner.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** Taps the side of the page shown (layout_last or layout_next) and lets the page settle. */
    private static void tap(Activity reader, int side) {
        page(reader).findViewById(side).performClick();
        // Two seconds of looper time let delayed work posted by the tap, such as the page scroll,
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The reader's player plays the seed's audio file. */
    private static void assertPlays(String file) throws Exception {
        // The player is a private field of the AudioPlayer singleton, so it is read by reflection
        // and wrapped in its Robolectric shadow.
        Field field = AudioPlayer.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field.get(AudioPlayer.getInstance(MainApplication.getInstance())));
        // Idles first, so that a source set by a posted task is in place before the comparison.
        idle();
        // The expected source is the backend's base URL plus files/ and the file name, compared
        // through DataSource, so the whole string has to match.
        assertEquals(DataSource.toDataSource(backend.url() + "files/" + file), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    /** The reader's "n/total" label. */
    private static String label(Activity reader) {
        // The label is looked up inside the replay button's parent, the bar holding it, rather
        // than in the whole window.
        return text((View) reader.findViewById(R.id.iv_replay).getParent(), R.id.tv_page_num);
    }

    /**
     * Fixes a 360 by 740 dp xxhdpi screen and native graphics, so text is measured for real and
     * getLineCount reflects actual wrapping.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabShowsCategoriesAtTheirDefaultLevelsAndBannerAndRefreshReloadsTheGrid() throws Exception {
        // Read before the tab opens, so the later counts measure only this test's list requests.
        long lists = count(LIST);
        PicBookFragment books = picBookTab("13800001301");
        ViewPager categories = books.requireView().findViewById(R.id.view_pager);
        assertEquals(3, categories.getAdapter().getCount());
        assertEquals("Animals", categories.getAdapter().getPageTitle(0));
        // Category 1 opens at its first level, index 0.
        assertEquals(0, levelPager(books, 1).getCurrentItem());
        // The tab strip's first child holds one view per category, in pager order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) books.requireView().findViewById(R.id.layout_tab)).getChildAt(0);
        // On a common phone screen each category's name reads whole, on one line.
        TextView everydayLife = tabs.getChildAt(2).findViewById(R.id.tv_tab_title);
        assertTrue(StandIn.await(() -> everydayLife.getLineCount() == 1));
        // Selecting the second tab moves the pager to index 1, and category 3's level pager opens
        // at its second level, titled Reader, so a category's default level need not be its first.
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, categories.getCurrentItem());
        assertEquals(1, levelPager(books, 3).getCurrentItem());
        assertEquals("Reader", levelPager(books, 3).getAdapter().getPageTitle(1));

        Banner<?, ?> banner = books.requireView().findViewById(R.id.banner);
        // The banner fills asynchronously; getRealCount leaves out the looping copies Banner adds,
        // so 3 means three real entries.
        StandIn.await(() -> banner.getRealCount() > 0);
        assertEquals(3, banner.getRealCount());
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem())
                .itemView.performClick();
        // A banner click starts the details screen with the book as the Serializable extra
        // PicBookBean.
        Intent intent = StandIn.nextStarted();
        assertEquals(PicBookDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("The Red Cat", ((PictureBookData) intent.getSerializableExtra("PicBookBean")).getTitle());

        // Each category's two grids have loaded (all three categories are in the pager now).
        StandIn.await(() -> count(LIST) == lists + 6);
        // Read once the grids have settled, so a new banner request shows that the refresh ran.
        long banners = count(BANNER);
        SmartRefreshLayout refresh = books.requireView().findViewById(R.id.smartRefresh);
        refresh.autoRefresh();
        // The grids of the category shown (Stories: two levels) reload, the others do not.
        StandIn.await(() -> count(BANNER) > banners && count(LIST) >= lists + 8);
        // Closing the activities before the last check stops any further loads, so an exact lists
        // + 8 (6 at first, plus the shown category's 2) proves that the other categories did not
        // reload.
        StandIn.closeAll();
        assertEquals(lists + 8, count(LIST));
        // The refresh has also finished, since its state is back to None.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void gridShowsEachBookWithItsMarksAndOpensItsDetails() throws Exception {
        PicBookFragment books = picBookTab("13800001302");
        // Category 1, level 1, first book: a free book that has not been read, with the free mark
        // and no last-read mark.
        View free = item(grid(books, 1, 1), 0);
        assertEquals("The Red Cat", text(free, R.id.tv_title));
        assertEquals("0次", text(free, R.id.tv_read_count));
        assertEquals(R.mipmap.ic_pic_book_free, imageRes(free, R.id.iv_vip));
        assertEquals(View.GONE, free.findViewById(R.id.iv_last_reading).getVisibility());
        // The second book of category 1's level 2 carries the VIP mark instead.
        View vip = item(grid(books, 1, 2), 1);
        assertEquals("Little Green Frog", text(vip, R.id.tv_title));
        assertEquals(R.mipmap.ic_pic_book_vip, imageRes(vip, R.id.iv_vip));

        vip.performClick();
        Intent intent = StandIn.nextStarted();
        assertEquals(PicBookDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details intent carries the clicked book itself, identified here by its id.
        assertEquals(404, ((PictureBookData) intent.getSerializableExtra("PicBookBean")).getBookId());
    }

    @Test
    public void detailsShowTheBookAndReadOpensTheReader() throws Exception {
        // Category 1, level 2, second book: the three-page VIP book with id 404.
        Activity details = details(picBookTab("13800001303"), 1, 2, 1);
        assertEquals("Little Green Frog", text(details, R.id.tv_title));
        assertEquals("共3页", text(details, R.id.tv_total_pages));
        assertEquals("0次", text(details, R.id.tv_read_count));
        // The details screen uses the large VIP icon, a different resource from the grid's.
        assertEquals(R.mipmap.ic_pic_book_vip_big, imageRes(details.getWindow().getDecorView(), R.id.iv_vip));

        details.findViewById(R.id.tv_read_pic_book).performClick();
        Intent intent = StandIn.nextStarted();
        assertEquals(ReadPictureBookActivity.class.getName(), intent.getComponent().getClassName());
        // The reader gets only the book id, as a long extra; 0 would be the default if it were
        // missing.
        assertEquals(404, intent.getLongExtra("bookId", 0));
    }

    @Test
    public void readingPlaysEachSentenceTurnsPagesAndLeavingCountsTheReadAndKeepsThePage() throws Exception {
        PicBookFragment books = picBookTab("13800001304");
        // Book 401, whose audio files show two pages, with two sentences on page 1.
        Activity details = details(books, 1, 1, 0);
        Activity reader = read(details);
        assertEquals("1/2", label(reader));
        assertEquals("This is a cat.", text(page(reader), R.id.tv_content));
        assertPlays("book-401-p1-s1.wav");
        // Each next tap first moves through the sentences of the page: page 1 sentence 1, then
        // sentence 2 with the label still 1/2, then page 2 sentence 1 at 2/2.
        tap(reader, R.id.layout_next);
        assertEquals("The cat is red.", text(page(reader), R.id.tv_content));
        assertPlays("book-401-p1-s2.wav");
        tap(reader, R.id.layout_next);
        assertEquals("2/2", label(reader));
        assertEquals("The cat can jump.", text(page(reader), R.id.tv_content));
        assertPlays("book-401-p2-s1.wav");
        // A tap on layout_last goes back a whole page, to page 1's first sentence.
        tap(reader, R.id.layout_last);
        assertEquals("1/2", label(reader));
        assertEquals("This is a cat.", text(page(reader), R.id.tv_content));
        // Two taps from there return to page 2, which is the page open when the reader is left.
        tap(reader, R.id.layout_next);
        tap(reader, R.id.layout_next);
        assertEquals("2/2", label(reader));

        // Read before leaving, so the wait below sees the report that leaving sends.
        long reports = count(REPORT);
        reader.findViewById(R.id.iv_back).performClick();
        // Back finishes the reader at once, and the report request follows asynchronously.
        assertTrue(reader.isFinishing());
        StandIn.await(() -> count(REPORT) > reports);
        // Both the open details screen and the grid item show one read after the report, without
        // being reopened.
        assertEquals("1次", text(details, R.id.tv_read_count));
        assertEquals("1次", text(item(grid(books, 1, 1), 0), R.id.tv_read_count));
        // Reopening from the same details screen resumes at page 2, the page reported on leaving.
        Activity again = read(details);
        assertEquals("2/2", label(again));
        assertEquals("The cat can jump.", text(page(again), R.id.tv_content));

        // The stand-in counted the read and marks the book read last.
        books.requireView().<SmartRefreshLayout>findViewById(R.id.smartRefresh).autoRefresh();
        // The wait polls the first child directly because the last-read mark appears only once the
        // reloaded data binds.
        RecyclerView list = grid(books, 1, 1);
        StandIn.await(() -> list.getChildAt(0).findViewById(R.id.iv_last_reading).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.iv_last_reading).getVisibility());
        assertEquals("1次", text(item(list, 0), R.id.tv_read_count));
    }

    @Test
    public void vipBookWithoutAccessStopsAtTheSecondPageWithTheLock() throws Exception {
        // The VIP book opened by a user who has no picture-book access.
        Activity reader = read(details(picBookTab("13800001305"), 1, 2, 1));
        assertEquals("The frog is green.", text(page(reader), R.id.tv_content));
        // One tap from page 1 reaches page 2 of 3; the next tap, toward page 3, shows the lock
        // instead and hides the picture and the page label.
        tap(reader, R.id.layout_next);
        assertEquals("2/3", label(reader));
        assertEquals(View.GONE, reader.findViewById(R.id.layout_lock).getVisibility());
        tap(reader, R.id.layout_next);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layout_lock).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.layout_pic).getVisibility());
        assertEquals(View.GONE, ((View) reader.findViewById(R.id.iv_replay).getParent()).findViewById(R.id.tv_page_num).getVisibility());
    }

    // ---- the rules the jobs rest on

    @Test
    public void vipBookOpensOnlyForAValidPurchaseWithThePictureBookFeature() throws Exception {
        PicBookFragment books = picBookTab("13800001306");
        Store store = backend.store();
        Store.Account user = store.accountByPhone("13800001306");
        // Changes to the store's lists are made under its monitor, as elsewhere in these tests.
        synchronized (store) {
            // Read to page 3 once (with access since run out): a locked book starts at page 2 at most.
            Store.BookReading reading = new Store.BookReading();
            reading.userId = user.userId;
            reading.bookId = 404;
            reading.pageId = 4043;
            store.bookReadings.add(reading);
        }
        // Paying for this pack gives the user a package, but no picture-book access.
        backend.markPaid(order(store, user, 201)); // a pack without picture books
        Activity details = details(books, 1, 2, 1);
        Activity reader = read(details);
        // The saved page 3 is capped at page 2, and the next tap shows the lock.
        assertEquals("2/3", label(reader));
        assertEquals("It sits on a leaf.", text(page(reader), R.id.tv_content));
        tap(reader, R.id.layout_next);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layout_lock).getVisibility());

        long reports = count(REPORT);
        reader.findViewById(R.id.iv_back).performClick(); // leaving saves page 2
        StandIn.await(() -> count(REPORT) > reports);
        // Once the pack with picture books is paid, the same details screen opens the reader at
        // the page saved on leaving, 2/3, and page 3 shows with no lock.
        backend.markPaid(order(store, user, 203)); // a pack with picture books
        Activity open = read(details);
        assertEquals("2/3", label(open));
        tap(open, R.id.layout_next);
        assertEquals("3/3", label(open));
        assertEquals("Hop, little frog!", text(page(open), R.id.tv_content));
        assertEquals(View.GONE, open.findViewById(R.id.layout_lock).getVisibility());
    }

    /**
     * Creates the order under the store's monitor and returns its id, which markPaid is then given
     * outside the lock.
     */
    private static long order(Store store, Store.Account user, long productId) {
        synchronized (store) {
            return store.createOrder(user, productId, 0).orderId;
        }
    }

    @Test
    public void bookWithNoPagesSaysSoAndCloses() throws Exception {
        // Category 3, level 3, first book: a book whose details show zero pages.
        Activity details = details(picBookTab("13800001307"), 3, 3, 0);
        assertEquals("共0页", text(details, R.id.tv_total_pages));
        details.findViewById(R.id.tv_read_pic_book).performClick();
        // Opened directly rather than through read, which would wait for a page that never
        // appears.
        Activity reader = StandIn.open(StandIn.nextStarted());
        // The reader finishes itself, with a toast, once it has no pages to show.
        StandIn.await(reader::isFinishing);
        assertTrue(reader.isFinishing());
        assertEquals("该绘本已下线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabIsHiddenWhenTheUserCentreSaysSo() throws Exception {
        // The centre section is part of the shared store the backend serves, so it is changed
        // under the store's monitor.
        JsonObject centre = backend.store().section("centre");
        synchronized (backend.store()) {
            centre.addProperty("showPicBook", false);
        }
        // The flag is restored in finally because the backend outlives this test; otherwise the
        // tab would stay hidden for every later test of the class.
        try {
            assertEquals(View.GONE, main("13800001308").findViewById(R.id.menu_bar_pic_book_layout).getVisibility());
        } finally {
            synchronized (backend.store()) {
                centre.addProperty("showPicBook", true);
            }
        }
    }
}
