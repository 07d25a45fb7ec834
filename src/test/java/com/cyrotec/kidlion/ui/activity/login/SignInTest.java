/*
 * Drives the app's sign-in screens end to end under Robolectric against a Backend started once for
 * the class, going from the launch intent through splash and terms to the sign-in choice. Each
 * test moves between screens by waiting for the next started intent and opening it with StandIn.
 * It then checks the UI and what the backend recorded: sent codes, request counts and stored
 * accounts. Helpers build on each other: loginSelection feeds loginScreen, which feeds codeScreen,
 * while wechatAnswers injects an auth response through the WeChat SDK's message channel. Each test
 * needs the @Before subscriber purge and the @After close around it.
 */
package com.cyrotec.kidlion.ui.activity.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.bean.GetUserInfo;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.http.HttpHeader;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.utils.alipay.WXUtils;
import com.cyrotec.kidlion.wxapi.WXEntryActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.obvarel.commonlib.utils.DateTimeUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** Signing in from the app's first start, against the backend stand-in: phone and code, profile, WeChat, password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * One backend serves every test, so each test uses its own phone number (13900006001 to
     * 13900006007) and its own WeChat id to keep accounts apart.
     */
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Its records build up across tests, so tests compare request counts with a snapshot taken
        // just before an action, not with absolute totals.
        backend = StandIn.backend();
    }

    /** As in a new process: activities other test classes left alive hear no events (WeChat's code would go to them too). */
    @Before
    public void forgetEarlierSubscribers() throws Exception {
        // Reads EventBus's private subscriber map by reflection; the name must match the field
        // inside the EventBus library.
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        // The keys are copied into a new list first because unregister removes entries from the
        // same map being iterated.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @After
    public void closeActivities() {
        // The WeChat test also calls this mid-test to drop the first sign-in's screens before
        // signing in again.
        StandIn.closeAll();
    }

    /** The intent the app starts next, once it has. */
    private static Intent next() {
        // A one-element array lets the lambda store the intent it finds, since a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        // Checking next[0] first stops further nextStarted calls once one intent is found, so that
        // intent is not passed over on a later poll.
        StandIn.await(() -> next[0] != null || (next[0] = StandIn.nextStarted()) != null);
        return next[0];
    }

    /** A click on a view that ignores clicks closer than 700 ms to the last. */
    private static void click(View view) throws InterruptedException {
        // 750 ms clears the 700 ms guard with 50 ms to spare; views without that guard are clicked
        // directly with performClick.
        Thread.sleep(750);
        view.performClick();
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Appending one character at a time fires the text watchers per keystroke, as real typing
        // does; the phone formatting checked later depends on this.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    private static long seen(String path, int code) {
        // Counts recorded requests matching both path and result code; callers take it before an
        // action and wait for it to grow.
        return backend.seen().stream().filter(s -> s.path.equals(path) && s.code == code).count();
    }

    /** The popup shown last over the activity. */
    private static BasePopupView popup(Activity activity) {
        // The popup view is expected as the newest child of the decor view, so the last child is
        // checked and returned once it is a BasePopupView.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        StandIn.await(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof BasePopupView);
        return (BasePopupView) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** A first start: terms agreed, splash played; the sign-in choice with its agreement ticked or not. */
    private static LoginSelectionActivity loginSelection(boolean agreed) throws Exception {
        // The package's launch intent starts the app as the launcher would, giving the splash.
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        // The next screen started is the terms prompt; agreeing there must come before the video
        // ends for the selection screen to follow.
        StandIn.open(next()).findViewById(R.id.tv_agree).performClick();
        StandIn.endVideo(splash);
        LoginSelectionActivity selection = (LoginSelectionActivity) StandIn.open(next());
        ((CheckBox) selection.findViewById(R.id.check_privacy)).setChecked(agreed);
        return selection;
    }

    private static LoginActivity loginScreen() throws Exception {
        // The agreement is ticked, so this click leads to the login screen rather than the warning
        // toast.
        click(loginSelection(true).findViewById(R.id.tv_login));
        return (LoginActivity) StandIn.open(next());
    }

    /** The code screen for the phone, its code sent. */
    private static VerificationCodeActivity codeScreen(String phone) throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, phone);
        click(login.findViewById(R.id.iv_login));
        VerificationCodeActivity verify = (VerificationCodeActivity) StandIn.open(next());
        // Waiting for the backend to issue the login code, then for the app's toast, means the
        // code screen has its answer before the caller enters the code.
        StandIn.await(() -> backend.sentCode("login", phone) != null);
        StandIn.await(() -> "验证已发送".equals(ShadowToast.getTextOfLatestToast())); // the app has heard it too
        return verify;
    }

    /** Fills the code boxes (the digits spread from the first box). */
    private static void enterCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.tv_code)).setText(code);
    }

    /** WeChat hands its auth response to the app's entry activity, as the WeChat app does. */
    private static void wechatAnswers(String wechatId) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code comes from the backend for this WeChat id, so the app's exchange of it resolves
        // to that id.
        resp.code = backend.wechatAuth(wechatId);
        resp.state = "wx_oauth_authorization_state";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MainApplication.getInstance().getPackageName();
        // The content carries the app id the response is addressed to; send returns true only if
        // the message was dispatched.
        args.content = "weixin://sendresp?appid=" + WXUtils.WX_APP_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(MainApplication.getInstance(), args));
        Intent intent = next();
        // The SDK's delivery must land on WXEntryActivity; opening it lets it process the
        // response.
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        StandIn.open(intent);
    }

    @Test
    public void phoneAndCodeSignInCreatesTheAccountAndOpensTheFirstTimeProfile() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "1390000600");
        // Ten digits are one short, so the login button stays disabled.
        assertFalse(login.findViewById(R.id.iv_login).isEnabled());
        type(login, R.id.et_phone, "1");
        // The eleventh digit completes the number, and the field shows it grouped 3-4-4 with
        // spaces.
        assertEquals("139 0000 6001", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        click(login.findViewById(R.id.iv_login));
        Intent codeIntent = next();
        // The extra passed to the code screen holds the digits without the display spaces.
        assertEquals("13900006001", codeIntent.getStringExtra("phone"));
        VerificationCodeActivity verify = (VerificationCodeActivity) StandIn.open(codeIntent);
        StandIn.await(() -> backend.sentCode("login", "13900006001") != null);
        assertTrue(backend.sentCode("login", "13900006001").matches("\\d{6}")); // one digit a box

        View resend = verify.findViewById(R.id.tv_verification_code);
        // Resend starts disabled while the countdown runs; advancing the main looper 61 s
        // re-enables it.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        // The count of successful code requests is snapshotted so the resend can be seen as one
        // more.
        long sent = seen("/account/login/very/code/get", Backend.CODE_OK);
        click(resend);
        StandIn.await(() -> seen("/account/login/very/code/get", Backend.CODE_OK) > sent);

        // A successful sign-in is expected to post a log report; the count is taken before the
        // code is entered.
        long reports = seen("/user/log/report", Backend.CODE_OK);
        enterCode(verify, backend.sentCode("login", "13900006001"));
        Intent profile = next();
        assertEquals(UserInfoPerfectActvity.class.getName(), profile.getComponent().getClassName());
        // The backend created the account on first code sign-in; the user id, the HTTP header, the
        // token and the phone are all expected to come from it.
        Store.Account account = backend.store().accountByPhone("13900006001");
        assertEquals(account.userId, UserManager.getInstance().getUserId());
        assertEquals(String.valueOf(account.userId), HttpHeader.getUserId());
        assertEquals(account.token, UserManager.getInstance().getUserInfo().getToken());
        assertEquals("13900006001", UserManager.getInstance().getUserPhone());
        StandIn.await(() -> seen("/user/log/report", Backend.CODE_OK) > reports);
        assertTrue(seen("/user/log/report", Backend.CODE_OK) > reports);

        Activity perfect = StandIn.open(profile);
        // Skipping the profile opens MainActivity and finishes the profile screen.
        perfect.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(perfect.isFinishing());
    }

    @Test
    public void firstTimeProfileIsUploadedSavedAndReturnedByTheCentre() throws Exception {
        VerificationCodeActivity verify = codeScreen("13900006002");
        enterCode(verify, backend.sentCode("login", "13900006002"));
        Activity perfect = StandIn.open(next());
        // Granting camera and storage up front lets the avatar picker go ahead without a
        // permission prompt.
        shadowOf(MainApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        long uploads = seen("/upload", 200);
        perfect.findViewById(R.id.siv_user_avatar).performClick();
        popup(perfect).findViewById(R.id.tv_album).performClick();
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8x8 PNG is written to the cache and returned as the pick result's file URI; its bytes
        // are kept for the final comparison.
        File photo = new File(perfect.getCacheDir(), "picked.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(photo.toPath(), png.toByteArray());
        shadowOf(perfect).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counter rising shows the picked photo was sent to the server.
        StandIn.await(() -> seen("/upload", 200) > uploads);

        ((EditText) perfect.findViewById(R.id.et_name)).setText("Mia");
        perfect.findViewById(R.id.layout_birthday).performClick();
        // Submitting the date popup unchanged picks its default, which the next line expects to be
        // today.
        popup(perfect).findViewById(R.id.tv_submit).performClick();
        String today = DateTimeUtils.formatDate(new Date());
        assertEquals(today, ((TextView) perfect.findViewById(R.id.et_birthday)).getText().toString());
        perfect.findViewById(R.id.layout_girl).performClick();
        perfect.findViewById(R.id.tv_submit).performClick();

        MainActivity main = (MainActivity) StandIn.open(next());
        // ViewModelProvider on the activity returns that activity's instance, so this is the same
        // model the main screen fills.
        UserInfoViewModule centre = new ViewModelProvider(main).get(UserInfoViewModule.class);
        StandIn.await(() -> centre.getData().getValue() != null);
        GetUserInfo info = centre.getData().getValue().getData().getAccountInfo();
        assertEquals("Mia", info.getUserName());
        // Tapping the girl option is expected to store gender 200.
        assertEquals(200, info.getGender());
        // The birthday is compared as epoch seconds of today's formatted date.
        assertEquals(Long.parseLong(DateTimeUtils.toEpochSeconds(today)), info.getBirthDay());
        // The photo URL must serve back exactly the uploaded PNG bytes, so the image is stored
        // unchanged.
        try (InputStream served = new URL(info.getUserPhotoUrl()).openStream()) {
            assertArrayEquals(png.toByteArray(), served.readAllBytes());
        }
    }

    /** A WeChat user new to the app binds the phone by its code; the intent the sign-in opens. */
    private static Intent wechatBindsPhone(String wechatId, String phone) throws Exception {
        LoginSelectionActivity selection = loginSelection(true);
        selection.findViewById(R.id.tv_wx_login).performClick();
        // The tap only shows this toast; the sign-in continues because the response is injected
        // directly afterwards.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        wechatAnswers(wechatId);

        // An id the backend has not seen leads to the phone-binding screen rather than straight
        // in.
        Activity bind = StandIn.open(next());
        assertTrue(bind instanceof BindPhoneNumberActivity);
        type(bind, R.id.et_phone, phone);
        click(bind.findViewById(R.id.tv_code));
        StandIn.await(() -> backend.sentCode("login", phone) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(backend.sentCode("login", phone));
        click(bind.findViewById(R.id.iv_login));
        // Returns whatever the binding starts, so callers can check profile versus main depending
        // on the account.
        return next();
    }

    @Test
    public void wechatSignInBindsANewUsersPhoneAndThenSignsTheBoundUserIn() throws Exception {
        assertEquals(UserInfoPerfectActvity.class.getName(), wechatBindsPhone("wechat-user-1", "13900006003").getComponent().getClassName());
        Store.Account account = backend.store().accountByPhone("13900006003");
        // Binding stores the WeChat id on the account found by phone.
        assertEquals("wechat-user-1", account.wechatUUid);

        StandIn.closeAll(); // the screens of the first sign-in are gone
        StandIn.open(new Intent(MainApplication.getInstance(), LoginSelectionActivity.class));
        wechatAnswers("wechat-user-1");
        // The same WeChat id now maps to a bound account, so sign-in goes straight to main with
        // that account's token.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(account.token, UserManager.getInstance().getUserInfo().getToken());
    }

    @Test
    public void passwordResetByCodeMakesTheNewPasswordSignInAndNotTheOld() throws Exception {
        Store.Account account = backend.signIn("13900006004");
        // The account's password is changed under the store's lock, as the other tests do with
        // store changes.
        synchronized (backend.store()) {
            account.password = "old-secret";
        }
        Activity password = StandIn.open(new Intent(MainApplication.getInstance(), PasswordLoginActivity.class));
        password.findViewById(R.id.forgot_pas).performClick();
        Activity forgot = StandIn.open(next());
        type(forgot, R.id.et_phone, "13900006004");
        forgot.findViewById(R.id.tv_verification_code).performClick();
        // Reset codes are kept under their own purpose, separate from login codes.
        StandIn.await(() -> backend.sentCode("reset", "13900006004") != null);
        type(forgot, R.id.et_code, backend.sentCode("reset", "13900006004"));
        type(forgot, R.id.et_password, "new-secret");
        forgot.findViewById(R.id.tv_login).performClick();
        // Finishing the reset screen is the only sign the reset succeeded.
        StandIn.await(forgot::isFinishing);
        assertTrue(forgot.isFinishing());

        type(password, R.id.et_phone, "13900006004");
        type(password, R.id.et_password, "old-secret");
        password.findViewById(R.id.tv_login).performClick();
        // The old password must now be refused with this message, and no screen may be started.
        StandIn.await(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(StandIn.nextStarted());
        ((EditText) password.findViewById(R.id.et_password)).setText("new-secret");
        password.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(account.userId, UserManager.getInstance().getUserId());
    }

    // ---- the rules the sign-in rests on

    @Test
    public void untickedAgreementStopsBothRoutesWithItsMessage() throws Exception {
        LoginSelectionActivity selection = loginSelection(false);
        click(selection.findViewById(R.id.tv_login));
        // The first route shows the agreement warning.
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        selection.findViewById(R.id.tv_wx_login).performClick();
        // The WeChat route adds a second toast; a count of exactly two shows each route warned
        // once.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(StandIn.nextStarted());
    }

    /** Picks Hong Kong, +852, in the screen's area list. */
    private static void pickHongKong(Activity screen) {
        screen.findViewById(R.id.tv_area).performClick();
        RecyclerView areas = popup(screen).findViewById(R.id.recycler_view);
        // Idling one second lets a frame lay out the list; until then
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a frame lays the list out
        // Position 1 in the area list is taken to be Hong Kong, which the wait below confirms by
        // the "+852" label.
        areas.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.await(() -> ((TextView) screen.findViewById(R.id.tv_area)).getText().toString().equals("+852"));
    }

    @Test
    public void anotherAreaTakesTheNumberUnformatted() throws Exception {
        LoginActivity login = loginScreen();
        pickHongKong(login);
        type(login, R.id.et_phone, "51234567");
        // Outside the home area no spaces are inserted, and eight digits are enough to enable
        // login.
        assertEquals("51234567", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(login.findViewById(R.id.iv_login).isEnabled());
    }

    @Test
    public void anotherAreaLetsTheBindingScreenAskForACode() throws Exception {
        loginSelection(true).findViewById(R.id.tv_wx_login).performClick();
        wechatAnswers("wechat-user-4");
        Activity bind = StandIn.open(next());
        pickHongKong(bind);
        type(bind, R.id.et_phone, "51234567");
        // With +852 chosen, eight digits are enough to enable the binding screen's code button.
        assertTrue(bind.findViewById(R.id.tv_code).isEnabled());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndSignsNoOneIn() throws Exception {
        VerificationCodeActivity verify = codeScreen("13900006005");
        // Picks a six-digit code sure to differ from the one sent: if it was 000000, 111111 is
        // used instead.
        enterCode(verify, backend.sentCode("login", "13900006005").equals("000000") ? "111111" : "000000");
        StandIn.await(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // The failed code leaves no user stored and starts no screen.
        assertNull(UserManager.getInstance().getUserInfo());
        assertNull(StandIn.nextStarted());
    }

    @Test
    public void bindingThePhoneOfAnAccountWithAProfileOpensMain() throws Exception {
        synchronized (backend.store()) {
            // A gender set on the existing account counts as a profile, so binding skips the
            // first-time profile screen.
            backend.signIn("13900006007").gender = 200;
        }
        assertEquals(MainActivity.class.getName(), wechatBindsPhone("wechat-user-2", "13900006007").getComponent().getClassName());
    }

    @Test
    public void signInOfAnAccountWithAProfileOpensMain() throws Exception {
        synchronized (backend.store()) {
            // Gender 100 likewise marks a finished profile, so the code sign-in goes straight to
            // main.
            backend.signIn("13900006006").gender = 100;
        }
        VerificationCodeActivity verify = codeScreen("13900006006");
        enterCode(verify, backend.sentCode("login", "13900006006"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
