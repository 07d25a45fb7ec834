/*
 * Robolectric tests of the personal-info screen opened from the mine tab. They drive the avatar
 * popup through the album and camera pickers, the crop activity and the upload, then the sex
 * popup, the birthday wheel and the nickname screen. After each step they check both the text on
 * screen and the fields of the backend's Store.Account. Each test makes its own account through
 * MineTest, opens the screen with personal(), and shares MineTest's backend (started once per
 * class) and its teardown (run after each test).
 */
package com.cyrotec.kidlion.ui.mine;

import static com.cyrotec.kidlion.ui.mine.MineTest.backend;
import static com.cyrotec.kidlion.ui.mine.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.view.pickerview.widget.PickerView;
import com.obvarel.commonlib.utils.DateTimeUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;

import backend.Store;

/** Personal info and nickname, reached from the mine tab's photo. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Delegates to MineTest so that the statically imported backend, used below to fetch the
        // uploaded photo, is running before any test.
        MineTest.startBackend();
    }

    @After
    public void closeActivities() {
        // MineTest's closeActivities is an instance method, so a fresh MineTest is made just to
        // call it.
        new MineTest().closeActivities();
    }

    /** The mine tab's photo opens personal info, over the main screen. */
    static Activity personal(Store.Account account) throws Exception {
        // The account is logged in and the mine tab is shown first; its avatar click is what
        // starts the personal-info screen.
        View tab = MineTest.mine(account);
        tab.findViewById(R.id.siv_user_avatar).performClick();
        // The main screen is paused as it would be under a new activity; the nickname test resumes
        // it later so the mine tab reloads.
        MineTest.main.pause();
        // nextStarted takes the intent the click started, and open launches it as a real activity,
        // which is returned.
        return StandIn.open(StandIn.nextStarted());
    }

    /** The view of the popup shown over the activity. */
    static View popup(Activity activity, int id) {
        // Popups are added to the decor view and may appear only after posted work runs, so the
        // lookup is retried until the id exists, then repeated to return the view.
        StandIn.await(() -> activity.getWindow().getDecorView().findViewById(id) != null);
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** An album photo of 640 x 480. */
    static Uri photo() throws Exception {
        // Written to the app's cache dir so the app's own content resolver can open the file URI
        // in both the album and the camera tests.
        File file = new File(MainApplication.getInstance().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for lossless PNG; the 640 x 480 size differs from
            // the 300 x 300 checked after upload, so that check shows the crop squared and scaled
            // the image.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void photoSexAndBirthdayAreEachSavedAndShown() throws Exception {
        Store.Account account = MineTest.account("13811000101");
        account.gender = 100; // a boy, as set on the first-time profile
        Activity personal = personal(account);
        // With gender 100 the sex row shows the boy label, and the birthday row shows its unset
        // text because birthDay is still 0.
        assertEquals("男孩", text(personal.getWindow().getDecorView(), R.id.tv_sex));
        assertEquals("宝贝生日还未设置", text(personal.getWindow().getDecorView(), R.id.tv_birthday));

        // Both permissions are granted on the application shadow before the avatar click, so the
        // permission checks of the picker flow find them held.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        personal.findViewById(R.id.siv_user_avatar).performClick();
        popup(personal, R.id.tv_album).performClick();
        // The album action starts the picker after posted work, so the test waits until an intent
        // started for result is queued.
        StandIn.await(() -> shadowOf(personal).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning RESULT_OK with the photo URI as data makes the screen start the crop activity,
        // whose intent is taken next.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        Intent crop = shadowOf(personal).getNextStartedActivityForResult().intent;
        // The crop activity really runs, and its own result code and intent are handed back to the
        // personal screen.
        Activity ucrop = StandIn.open(crop);
        shadowOf(personal).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        StandIn.await(() -> ShadowToast.showedToast("修改成功"));
        // The saved URL is a server-relative path with the user id and a numeric suffix;
        // substring(1) drops the leading slash because backend.url() already ends with one.
        assertTrue(account.userPhotoUrl.matches("/files/photo-" + account.userId + "-\\d+\\.jpg"));
        try (InputStream in = new URL(backend.url() + account.userPhotoUrl.substring(1)).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals(300, uploaded.getWidth());
            assertEquals(300, uploaded.getHeight());
        }
        // Uploading the photo must leave sex and birthday as they were.
        assertEquals(100, account.gender);
        assertEquals(0, account.birthDay);

        personal.findViewById(R.id.rl_sex).performClick();
        popup(personal, R.id.tv_girl).performClick();
        assertEquals("女孩", text(personal.getWindow().getDecorView(), R.id.tv_sex));
        // The label changes at once, but the save reaches the store later; the assert after the
        // wait gives a clear failure if the wait ran out.
        StandIn.await(() -> account.gender == 200);
        assertEquals(200, account.gender);
        // The photo saved earlier must survive the sex change.
        assertTrue(account.userPhotoUrl.startsWith("/files/photo-" + account.userId));

        personal.findViewById(R.id.rl_birthday).performClick();
        ViewGroup wheels = (ViewGroup) popup(personal, R.id.time_layout);
        // Turns the first wheel of the first column three rows back; the expected date below is
        // today minus three years.
        turn((PickerView) ((ViewGroup) wheels.getChildAt(0)).getChildAt(0), 3);
        popup(personal, R.id.tv_submit).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -3);
        // Built with the same formatter the app uses, so the check follows its display format;
        // toEpochSeconds returns a String, hence the parse below.
        String date = DateTimeUtils.formatDate(day.getTime());
        assertEquals(date, text(personal.getWindow().getDecorView(), R.id.tv_birthday));
        StandIn.await(() -> account.birthDay != 0);
        assertEquals(Long.parseLong(DateTimeUtils.toEpochSeconds(date)), account.birthDay);
        // Setting the birthday must keep the sex saved before it.
        assertEquals(200, account.gender);
    }

    @Test
    public void cameraPhotoIsCroppedUploadedAndSaved() throws Exception {
        Store.Account account = MineTest.account("13811000103");
        Activity personal = personal(account);
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        personal.findViewById(R.id.siv_user_avatar).performClick();
        popup(personal, R.id.tv_camera).performClick();
        StandIn.await(() -> shadowOf(personal).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(personal).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = personal.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
             InputStream in = personal.getContentResolver().openInputStream(photo())) {
            in.transferTo(out);
        }
        shadowOf(personal).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(personal).getNextStartedActivityForResult().intent;
        Activity ucrop = StandIn.open(crop);
        shadowOf(personal).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());
        StandIn.await(() -> ShadowToast.showedToast("修改成功"));
        assertTrue(account.userPhotoUrl.matches("/files/photo-" + account.userId + "-\\d+\\.jpg"));
    }

    @Test
    public void nicknameEmptyIsRefusedThenSavedAndShownOnPersonalInfoAndMineTab() throws Exception {
        Store.Account account = MineTest.account("13811000102");
        Activity personal = personal(account);
        personal.findViewById(R.id.rl_name).performClick();
        Activity nickname = StandIn.open(StandIn.nextStarted());
        EditText name = nickname.findViewById(R.id.et_nickname);
        // The edit box opens filled with the account's current name.
        assertEquals("Student", name.getText().toString());

        // An empty name must be refused: the failure toast shows, the screen stays open and the
        // store keeps the old name.
        name.setText("");
        nickname.findViewById(R.id.tv_sava).performClick();
        StandIn.await(() -> ShadowToast.showedToast("修改失败"));
        assertTrue(ShadowToast.showedToast("修改失败") && !nickname.isFinishing());
        assertEquals("Student", account.userName);

        name.setText("Lily");
        nickname.findViewById(R.id.tv_sava).performClick();
        // On success the nickname screen finishes itself; the new name must then reach the store,
        // the cached UserManager user and the personal screen.
        StandIn.await(nickname::isFinishing);
        assertEquals("Lily", account.userName);
        assertEquals("Lily", UserManager.getInstance().getUserInfo().getUserName());
        assertEquals("Lily", text(personal.getWindow().getDecorView(), R.id.tv_name));
        // Resuming the main screen, paused in personal(), lets the mine tab reload and show the
        // new name.
        MineTest.main.resume();
        StandIn.await(() -> text(MineTest.tab(), R.id.tv_name).equals("Lily"));
        assertEquals("Lily", text(MineTest.tab(), R.id.tv_name));
    }

    /** Drags the wheel down by that many rows (to earlier values) and lets it settle. */
    static void turn(PickerView wheel, int rows) {
        // Assumes the wheel shows five rows; for example, a 500 px wheel gives 100 px per row, so
        // turning three rows drags 300 px downward.
        float row = wheel.getHeight() / 5f;
        long t = 0;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Events are a second apart, a slow drag, so the distance moved rather than a fast flick
        // sets how far the wheel turns.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 1000, MotionEvent.ACTION_MOVE, 10, 10 + rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t += 1000, MotionEvent.ACTION_UP, 10, 10 + rows * row, 0));
        // Idling the main looper for a second lets the wheel settle on a row before submit is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
