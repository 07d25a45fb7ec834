/*
 * Exercises the backend's request rules over real HTTP: every request's sign must cover its own
 * path, and a token can be missing, unknown, expired or revoked. The backend runs for the whole
 * class, started once and stopped after the last test. Each test signs in with its own phone
 * number, so no test shares an account with another.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The rules every request meets at the stand-in: its sign, and its token's state. */
public class BackendRulesTest {
    private static final String CENTRE = "/curriculum/user/center/info/get";
    private static final String REFRESH = "/account/token/info/refresh";
    private static Backend backend;

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 is passed to Backend.start; requests then use whatever backend.url() reports.
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** POSTs to the stand-in's path, signed over signedPath, with the token (or none) and the JSON body; the reply. */
    static JsonObject post(Backend backend, String path, String signedPath, String token, String body) throws IOException {
        // The sign is the MD5 of nonce, expire and signedPath joined by colons, with the same
        // nonce and expire sent in the query. Passing a signedPath that differs from path gives a
        // request signed for another path.
        String sign = Backend.md5("17:1700000000:" + signedPath);
        // The leading slash of path is dropped before it is appended to backend.url().
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path.substring(1)
                + "?nonce=17&expire=1700000000&sign=" + sign).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // A null token sends no KL-token header at all.
        if (token != null) {
            http.setRequestProperty("KL-token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Signs over the request's own path and returns only the reply's code.
     */
    private static int code(String path, String token, String body) throws IOException {
        return post(backend, path, path, token, body).get("code").getAsInt();
    }

    @Test
    public void signMustCoverTheRequestsOwnPath() throws IOException {
        String token = backend.signIn("13900000001").token;
        // Signed over a different path with a valid token: refused with CODE_FAILED, while the
        // same call signed over its own path succeeds.
        JsonObject refused = post(backend, CENTRE, "/curriculum/user/person/info/get", token, "");
        assertEquals(Backend.CODE_FAILED, refused.get("code").getAsInt());
        assertEquals("Sign check failed", refused.get("msg").getAsString());
        assertEquals(Backend.CODE_OK, code(CENTRE, token, ""));
    }

    @Test
    public void missingOrUnknownTokenGetsExpiredToken() throws IOException {
        // Both a missing header and a token that was never issued are answered with
        // CODE_EXPIRED_TOKEN.
        assertEquals(Backend.CODE_EXPIRED_TOKEN, code(CENTRE, null, ""));
        assertEquals(Backend.CODE_EXPIRED_TOKEN, code(CENTRE, "no-such-token", ""));
    }

    @Test
    public void expiredTokenIsRefreshedToAValidOne() throws IOException {
        Store.Account account = backend.signIn("13900000002");
        String expired = account.token;
        backend.expireTokens(account.userId);
        assertEquals(Backend.CODE_EXPIRED_TOKEN, code(CENTRE, expired, ""));

        // Refresh accepts the expired token with the user's id and returns a different token that
        // works on the protected path.
        JsonObject refreshed = post(backend, REFRESH, REFRESH, expired, "{\"userId\":" + account.userId + "}");
        String token = refreshed.getAsJsonObject("data").get("token").getAsString();
        assertNotEquals(expired, token);
        assertEquals(Backend.CODE_OK, code(CENTRE, token, ""));
    }

    @Test
    public void revokedTokenGetsExpiredCodeEvenOnRefresh() throws IOException {
        Store.Account account = backend.signIn("13900000003");
        String first = account.token;
        // A second sign-in for the same number makes the first token answer CODE_EXPIRED_CODE, on
        // refresh too, while the newer token keeps working.
        String second = backend.signIn("13900000003").token; // signed in on another device
        assertEquals(Backend.CODE_EXPIRED_CODE, code(CENTRE, first, ""));
        assertEquals(Backend.CODE_EXPIRED_CODE, code(REFRESH, first, "{\"userId\":" + account.userId + "}"));
        assertEquals(Backend.CODE_OK, code(CENTRE, second, ""));
    }
}
