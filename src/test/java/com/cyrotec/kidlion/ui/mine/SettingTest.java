/*
 * Tests the settings screen opened from the mine tab under Robolectric, against the local HTTP
 * server that MineTest starts and whose store the tests change. Each test signs its own phone
 * number into the mine tab through MineTest, opens settings with settings(), then clicks views. It
 * checks the next started intent, toasts, the user held by UserManager, or the server's own
 * answers. popup() and find() search an activity's window for a popup view, and ShareTest reuses
 * popup(). MineTest's cleanup runs after every test.
 */
package com.cyrotec.kidlion.ui.mine;

import static com.cyrotec.kidlion.ui.mine.MineTest.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.StandIn;
import com.cyrotec.kidlion.constant.ConstantUrl;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.popuwindow.AccountCancellationPopup;
import com.cyrotec.kidlion.popuwindow.SignOutPopup;
import com.cyrotec.kidlion.ui.activity.dialog.UpdateDialogActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;
import backend.Store;

/** The settings screen, reached from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Goes through MineTest so the static backend imported from it is the server these tests read
     * and change.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        MineTest.startBackend();
    }

    @After
    public void closeActivities() {
        new MineTest().closeActivities();
    }

    /**
     * Needs the mine tab already shown by MineTest.mine; the click only queues an intent, and
     * StandIn.open launches the activity it names.
     */
    static Activity settings() throws Exception {
        MineTest.tab().findViewById(R.id.layout_mine_set).performClick();
        return StandIn.open(StandIn.nextStarted());
    }

    /** The popup of that type shown over the activity. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        // The popup may appear only after the click is processed, so this waits until the search
        // succeeds and then searches once more to return the view.
        StandIn.await(() -> find(activity.getWindow().getDecorView(), type) != null);
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type, the starting view
     * included, or null if none matches; for a view that is not a ViewGroup the loop condition
     * fails at once.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void versionCheckPagesAndRecommendationSwitchKeptPerUser() throws Exception {
        // Each test uses a distinct phone number so accounts and saved settings do not carry over
        // between tests.
        MineTest.mine(MineTest.account("13811000201"));
        Activity settings = settings();
        settings.findViewById(R.id.rl_version).performClick();
        StandIn.await(() -> ShadowToast.showedToast("已是最新版本"));
        assertTrue(ShadowToast.showedToast("已是最新版本"));
        // Setting latestVersionCode to 2 makes the next version check find an update; the finally
        // block puts back 1 even if the wait times out.
        JsonObject version = backend.store().section("version");
        version.addProperty("latestVersionCode", 2);
        try {
            settings.findViewById(R.id.rl_version).performClick();
            // Peeking leaves the intent queued, so nextStarted below still returns it.
            StandIn.await(() -> shadowOf(MainApplication.getInstance()).peekNextStartedActivity() != null);
        } finally {
            version.addProperty("latestVersionCode", 1);
        }
        assertEquals(UpdateDialogActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());

        // Both links open a page whose address comes in the "url" extra.
        settings.findViewById(R.id.rl_privacy_policy).performClick();
        assertEquals(ConstantUrl.getPrivacyAgreement(), StandIn.nextStarted().getStringExtra("url"));
        settings.findViewById(R.id.rl_user_agreement).performClick();
        assertEquals(ConstantUrl.getAccountAgreement(), StandIn.nextStarted().getStringExtra("url"));

        // The switch starts selected; one click deselects it and shows a toast.
        View recommend = settings.findViewById(R.id.iv_recommend);
        assertTrue(recommend.isSelected());
        recommend.performClick();
        assertFalse(recommend.isSelected());
        assertEquals("您关闭了个性化推荐", ShadowToast.getTextOfLatestToast());
        // A freshly opened settings screen for the same user still shows it off, while another
        // saved user sees it on, so the switch is stored per user.
        assertFalse(settings().findViewById(R.id.iv_recommend).isSelected());
        StandIn.savedUser("13811000202");
        assertTrue(settings().findViewById(R.id.iv_recommend).isSelected());
    }

    @Test
    public void logOutClearsTheUserAndOpensSignInChoiceOverNothingElse() throws Exception {
        MineTest.mine(MineTest.account("13811000203"));
        Activity settings = settings();
        // The first click only opens SignOutPopup; its own tv_exit confirms.
        settings.findViewById(R.id.tv_exit).performClick();
        popup(settings, SignOutPopup.class).findViewById(R.id.tv_exit).performClick();
        assertNull(UserManager.getInstance().getUserInfo());
        assertEquals("", UserManager.getInstance().getUserPhone());
        assertEquals(LoginSelectionActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        // Sign-out must finish both settings and the main activity, leaving only the sign-in
        // choice.
        assertTrue(settings.isFinishing() && MineTest.main.get().isFinishing());
    }

    @Test
    public void deletedAccountsTokenIsRefusedAndThePhoneSignsInAsANewAccount() throws Exception {
        Store.Account account = MineTest.account("13811000204");
        MineTest.mine(account);
        // The token is read before deletion so the server can be asked with it afterwards.
        String token = UserManager.getInstance().getUserInfo().getToken();
        Activity settings = settings();
        settings.findViewById(R.id.tv_account_cancellation).performClick();
        popup(settings, AccountCancellationPopup.class).findViewById(R.id.tv_exit).performClick();
        // Deletion goes through the server, so the user is cleared asynchronously.
        StandIn.await(() -> UserManager.getInstance().getUserInfo() == null);
        assertNull(UserManager.getInstance().getUserInfo());
        assertEquals(LoginActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing() && MineTest.main.get().isFinishing());

        // The old token gets CODE_EXPIRED_CODE, and signing the phone in again yields a different
        // userId, so the account was not reused.
        assertEquals(Backend.CODE_EXPIRED_CODE, centreInfoCode(token));
        assertNotEquals(account.userId, backend.signIn(account.phoneNum).userId);
    }

    /** The code the stand-in answers the centre info with, asked with that token. */
    static int centreInfoCode(String token) throws Exception {
        // Signs as the server checks: md5("1:2:/curriculum/user/center/info/get") with nonce 1 and
        // expire 2; url() ends in "/", so the path's leading slash is dropped.
        String path = "/curriculum/user/center/info/get";
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path.substring(1)
                + "?nonce=1&expire=2&sign=" + Backend.md5("1:2:" + path)).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("KL-token", token);
        // The server sends refusals as HTTP 200 with a JSON envelope, so the stream opens and its
        // code field holds the refusal.
        try (InputStreamReader reader = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().get("code").getAsInt();
        }
    }
}
