/*
 * Runs the app's start under Robolectric against the shared Backend and checks session handling.
 * The cases are the splash screen refreshing a saved user's token, MainActivity using that token,
 * a session replaced by another sign-in, an expired token being refreshed, and a request with a
 * spoiled sign. splash() opens the launcher activity and waits for the refresh view model's data
 * or error. lastSeen() then reads the Backend's record of answered calls to check which token each
 * call used and what code it got.
 */
package com.cyrotec.kidlion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.ui.SplashActivity;
import com.cyrotec.kidlion.ui.activity.MainActivity;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;
import com.obvarel.commonlib.e.NetworkConfig;
import com.obvarel.commonlib.e.ResponseInterceptor2;
import com.obvarel.commonlib.e.RetrofitClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

import backend.Backend;
import backend.Store;
import okhttp3.Interceptor;

/** The start with a saved user and the session rules, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIn.backend();
    }

    @After
    public void closeActivities() {
        StandIn.closeAll();
    }

    /** Opens the launcher activity and waits until its token refresh has answered. */
    private static Activity splash() throws Exception {
        Activity splash = StandIn.open(MainApplication.getInstance().getPackageManager()
                .getLaunchIntentForPackage(MainApplication.getInstance().getPackageName()));
        RefreshTokenViewModule refresh = new ViewModelProvider((SplashActivity) splash).get(RefreshTokenViewModule.class);
        // Either data or an error ends the wait, so a refused refresh is seen as well.
        StandIn.await(() -> refresh.getData().getValue() != null || refresh.getErrorData().getValue() != null);
        return splash;
    }

    private static Backend.Seen lastSeen(String path) {
        Backend.Seen last = null;
        for (Backend.Seen seen : backend.seen()) {
            // Each match overwrites the previous one, so the latest call of the path wins; the
            // result is null if the path was never called.
            last = seen.path.equals(path) ? seen : last;
        }
        return last;
    }

    @Test
    public void startWithSavedUserRefreshesTokenAndOpensMain() throws Exception {
        // savedUser returns the Account whose token the app has saved. The refresh must replace
        // that token with a different one, and the Account then holds the new token.
        Store.Account account = StandIn.savedUser("13800000001");
        String oldToken = account.token;
        Activity splash = splash();
        String newToken = UserManager.getInstance().getUserInfo().getToken();
        assertNotEquals(oldToken, newToken);
        assertEquals(account.token, newToken);

        StandIn.endVideo(splash);
        Activity main = StandIn.open(StandIn.nextStarted());
        assertTrue(main instanceof MainActivity);
        // Waits for the centre info call, then checks that it was sent with the refreshed token
        // and answered ok.
        StandIn.await(() -> lastSeen("/curriculum/user/center/info/get") != null);
        Backend.Seen centre = lastSeen("/curriculum/user/center/info/get");
        assertEquals(newToken, centre.token);
        assertEquals(Backend.CODE_OK, centre.code);
    }

    @Test
    public void expiredCodeClearsUserAndOpensLoginSelection() throws Exception {
        StandIn.savedUser("13800000002");
        Activity splash = splash();
        backend.signIn("13800000002"); // signed in on another device meanwhile
        StandIn.endVideo(splash);
        // The main screen's calls now meet the replaced session. The saved user is cleared,
        // LoginSelectionActivity is started and the main screen finishes.
        Activity main = StandIn.open(StandIn.nextStarted());

        StandIn.await(() -> UserManager.getInstance().getUserInfo() == null);
        assertNull(UserManager.getInstance().getUserInfo());
        assertEquals(LoginSelectionActivity.class.getName(), StandIn.nextStarted().getComponent().getClassName());
        StandIn.await(main::isFinishing);
        assertTrue(main.isFinishing());
    }

    @Test
    public void expiredTokenMakesMainRefreshIt() throws Exception {
        Store.Account account = StandIn.savedUser("13800000003");
        Activity splash = splash();
        String expired = UserManager.getInstance().getUserInfo().getToken();
        // Expires the user's tokens after the splash refresh, so the main screen's first calls
        // meet an expired token.
        backend.expireTokens(account.userId);
        StandIn.endVideo(splash);
        StandIn.open(StandIn.nextStarted());

        // Waits for the saved token to change; the new token must be in the Store, not revoked and
        // not yet expired.
        StandIn.await(() -> !expired.equals(UserManager.getInstance().getUserInfo().getToken()));
        String refreshed = UserManager.getInstance().getUserInfo().getToken();
        assertNotEquals(expired, refreshed);
        Store.Token token = backend.store().tokens.get(refreshed);
        assertTrue(!token.revoked && token.expiresAt > backend.store().now());
    }

    @Test
    public void wrongSignIsRefusedWithTheServersMessage() throws Exception {
        StandIn.savedUser("13800000004");
        // The spoiled sign is installed before splash(), so the refresh request carries it. The
        // error then holds the server's message, and no data arrives.
        signWrongly();
        RefreshTokenViewModule refresh = new ViewModelProvider((SplashActivity) splash()).get(RefreshTokenViewModule.class);
        assertEquals("Sign check failed", refresh.getErrorData().getValue().getMessage());
        assertNull(refresh.getData().getValue());
    }

    /** The app's own network setting, with one more interceptor that spoils each request's sign. */
    private static void signWrongly() throws Exception {
        // config is a private static field of RetrofitClient, read through reflection so the test
        // builds on the app's own settings.
        Field field = RetrofitClient.class.getDeclaredField("config");
        field.setAccessible(true);
        NetworkConfig app = (NetworkConfig) field.get(null);
        // setQueryParameter replaces any sign parameter already on the URL with a fixed value.
        Interceptor spoil = chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                .setQueryParameter("sign", "0123456789abcdef0123456789abcdef").build()).build());
        // The copy is one element longer, so the spoiling interceptor goes after the app's own
        // interceptors, which stay as they were.
        Interceptor[] interceptors = Arrays.copyOf(app.configInterceptors(), app.configInterceptors().length + 1);
        interceptors[interceptors.length - 1] = spoil;
        // Every other setting is passed through from the app's config, so only the sign differs.
        RetrofitClient.init(new NetworkConfig() {
            public boolean configLogEnable() { return app.configLogEnable(); }
            public ResponseInterceptor2 responseInterceptor() { return app.responseInterceptor(); }
            public String configBaseUrl() { return app.configBaseUrl(); }
            public long configConnectTimeoutMills() { return app.configConnectTimeoutMills(); }
            public long configReadTimeoutMills() { return app.configReadTimeoutMills(); }
            public Interceptor[] configInterceptors() { return interceptors; }
        });
    }
}
