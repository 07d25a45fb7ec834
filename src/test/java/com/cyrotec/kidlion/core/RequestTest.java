/*
 * Calls the app's view models against a MockWebServer whose URL becomes kidlion.baseUrl, so
 * RetrofitClient sends real HTTP to it. Each test queues canned replies, which the server returns
 * in queue order, then runs UserInfoViewModule or RefreshTokenViewModule. It checks the recorded
 * request (path, sign, t, KL-token header) and whether the reply lands in getData or getErrorData.
 * setUp drains old requests and saves a user with token-1, so every test starts from the same
 * token.
 */
package com.cyrotec.kidlion.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.info.UserInfoViewModule;
import com.cyrotec.kidlion.core.token.RefreshTokenViewModule;
import com.cyrotec.kidlion.core.token.boby.RefreshTokenBody;
import com.cyrotec.kidlion.http.HttpHeader;
import com.cyrotec.kidlion.utils.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Requests through RetrofitClient as the app builds it: signed query, headers, and where the reply
 * lands.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new MockWebServer();
        // start() binds a free port, and server.url("/") below is only valid after it.
        server.start();
        // Read when the application starts, before each test.
        System.setProperty("kidlion.baseUrl", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
        // Clears the property so later classes in this JVM do not point the app at this closed
        // server.
        System.clearProperty("kidlion.baseUrl");
    }

    @Before
    public void setUp() throws InterruptedException {
        // A 10 ms wait returns null once nothing is queued, which ends the loop; without it,
        // takeRequest in a test could return another test's request.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // requests of earlier tests
        }
        // The saved user and the header cache both get token-1, because the refresh test leaves
        // token-2 behind for the tests after it.
        UserInfoBean user = new UserInfoBean();
        user.setUserId(7);
        user.setToken("token-1");
        UserManager.getInstance().saveUserInfo(user);
        HttpHeader.updateToken("token-1");
    }

    /**
     * Polls up to 100 times at 50 ms (about 5 s), idling the main looper so values posted to the
     * main thread get delivered; returns null if nothing came, which the callers' assertions then
     * reject.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void signedRequestReachesServerAndReplyLandsInData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"userName\":\"Lily\"}}"));
        UserInfoViewModule viewModule = new UserInfoViewModule();
        viewModule.userInfo();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/curriculum/user/center/info/get", url.encodedPath());
        // The sign is MD5 of "nonce:expire:path"; with nonce n and expire e it is
        // md5("n:e:/curriculum/user/center/info/get").
        assertEquals(Utils.stringToMD5(url.queryParameter("nonce") + ":" + url.queryParameter("expire") + ":" + url.encodedPath()),
                url.queryParameter("sign"));
        assertNotNull(url.queryParameter("t"));
        assertEquals("token-1", request.getHeader("KL-token"));
        assertNotNull(await(viewModule.getData()));
        assertNull(viewModule.getErrorData().getValue());
    }

    @Test
    public void replyThatIsNotOkLandsInErrorDataWithServerMessage() throws Exception {
        // HTTP 200 with code 500 in the body still lands in error data, carrying the body's msg as
        // the message.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"no such user\"}"));
        UserInfoViewModule viewModule = new UserInfoViewModule();
        viewModule.userInfo();

        assertEquals("no such user", await(viewModule.getErrorData()).getMessage());
        assertNull(viewModule.getData().getValue());
    }

    @Test
    public void transportErrorGivesErrorMessagesText() throws Exception {
        // A bare HTTP 404 with no JSON body, so the message comes from the transport status, not
        // from msg.
        server.enqueue(new MockResponse().setResponseCode(404));
        UserInfoViewModule viewModule = new UserInfoViewModule();
        viewModule.userInfo();

        assertEquals("请求错误404", await(viewModule.getErrorData()).getMessage());
    }

    @Test
    public void refreshedTokenIsSentWithTheNextRequest() throws Exception {
        // The first reply answers the refresh and the second answers the info request sent after
        // it.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"token-2\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":{}}"));
        RefreshTokenViewModule refresh = new RefreshTokenViewModule();
        refresh.getRefreshToken(new RefreshTokenBody("13800000000", "+86", 100, 7));
        assertNotNull(await(refresh.getData()));
        assertEquals("token-2", UserManager.getInstance().getUserInfo().getToken());

        // Removes the refresh request, so the next takeRequest returns the info request whose
        // header is checked.
        server.takeRequest(5, TimeUnit.SECONDS);
        UserInfoViewModule viewModule = new UserInfoViewModule();
        viewModule.userInfo();
        assertEquals("token-2", server.takeRequest(5, TimeUnit.SECONDS).getHeader("KL-token"));
    }
}
