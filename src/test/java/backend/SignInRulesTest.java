/*
 * Checks the Backend's sign-in rules through its HTTP paths. These cover verification codes sent
 * to a phone, WeChat sign-in and its binding to a phone account, and the upload grant that a photo
 * update depends on. Codes are read back with backend.sentCode. The upload goes to the Backend's
 * own upload path as a multipart request built by hand.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in's sign-in rules the app's screens rest on: codes, WeChat binding, upload grants. */
public class SignInRulesTest {
    /**
     * SEND asks for a code for a phone; LOGIN signs in with phone, code and a WeChat id, which may
     * be empty.
     */
    private static final String SEND = "/account/login/very/code/get", LOGIN = "/account/login/with/very/code";
    private static Backend backend;

    @BeforeClass
    public static void start() throws IOException {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    private static JsonObject post(String path, String token, String body) throws IOException {
        return BackendRulesTest.post(backend, path, path, token, body);
    }

    private static String login(String phone, String code, String wechatId) throws IOException {
        // Returns only the reply's msg, which is "ok" on success and the refusal text otherwise.
        return post(LOGIN, null, "{\"phoneNum\":\"" + phone + "\",\"veryCode\":\"" + code + "\",\"wechatUUid\":\"" + wechatId + "\"}")
                .get("msg").getAsString();
    }

    @Test
    public void aCodeIsRefusedOnceExpiredAndServesOneSignIn() throws IOException {
        post(SEND, null, "{\"phoneNum\":\"13900007001\"}");
        // Expires the code stored under login:<phone> by setting expiresAt to now, which already
        // counts as expired.
        synchronized (backend.store()) {
            backend.store().sentCodes.get("login:13900007001").expiresAt = backend.store().now();
        }
        assertEquals("The verification code has expired, please get a new one", login("13900007001", backend.sentCode("login", "13900007001"), ""));
        // A fresh code for the same phone works once; a second use is refused as a wrong code, so
        // a successful sign-in uses the code up.
        post(SEND, null, "{\"phoneNum\":\"13900007001\"}");
        String code = backend.sentCode("login", "13900007001");
        assertEquals("ok", login("13900007001", code, ""));
        assertEquals("Wrong verification code", login("13900007001", code, ""));
    }

    @Test
    public void aWechatCodeServesOnceAndOnlyAnUnboundWechatUserIsBound() throws IOException {
        // wechatAuth gives a WeChat code for the id wechat-7. The first sign-in with it reports
        // isExit false because no phone account has that id yet, and a second use of the same code
        // fails.
        String wechatCode = "{\"wechatCode\":\"" + backend.wechatAuth("wechat-7") + "\"}";
        assertFalse(post("/account/login/with/wechat/code", null, wechatCode).getAsJsonObject("data").get("isExit").getAsBoolean());
        assertEquals("WeChat sign-in failed, please try again", post("/account/login/with/wechat/code", null, wechatCode).get("msg").getAsString());
        post(SEND, null, "{\"phoneNum\":\"13900007002\"}");
        // wechat-8 never signed in through WeChat and cannot be bound. The refused sign-in leaves
        // the phone's code usable, so the same code then binds wechat-7.
        assertEquals("This WeChat account cannot be bound", login("13900007002", backend.sentCode("login", "13900007002"), "wechat-8"));
        assertEquals("ok", login("13900007002", backend.sentCode("login", "13900007002"), "wechat-7"));
        post(SEND, null, "{\"phoneNum\":\"13900007003\"}");
        // wechat-7 is now bound to the first phone, so another phone cannot take it.
        assertEquals("This WeChat account cannot be bound", login("13900007003", backend.sentCode("login", "13900007003"), "wechat-7"));
    }

    @Test
    public void onlyTheGrantedFileUploadsAndBecomesThePhoto() throws IOException {
        Store.Account account = backend.signIn("13900007004");
        String token = account.token;
        // Upload type 100 grants a file name and an upload token, and the photo update names that
        // file.
        JsonObject grant = post("/upload/file/token/info/get", token, "{\"uploadFileType\":100}").getAsJsonObject("data");
        String update = "{\"userId\":" + account.userId + ",\"userPhotoFile\":{\"fileName\":\"" + grant.get("fileName").getAsString() + "\"}}";
        // The update is refused until the granted file has been uploaded.
        assertEquals("The photo has not been uploaded", post("/account/user/account/info/update", token, update).get("msg").getAsString());
        // The token accepts only its granted name as the key: another name gets 401 and the
        // granted one 200, after which the update succeeds.
        assertEquals(401, upload(grant.get("uploadToken").getAsString(), "other-name.jpg"));
        assertEquals(200, upload(grant.get("uploadToken").getAsString(), grant.get("fileName").getAsString()));
        assertEquals("ok", post("/account/user/account/info/update", token, update).get("msg").getAsString());
    }

    /** A multipart upload as the cloud SDK sends it; the HTTP status. */
    private static int upload(String token, String key) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + "upload").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        // The body has three parts separated by the XyZ boundary: the token, the key, and a file
        // named by the key with a short body. The CRLF line ends and the closing --XyZ-- are
        // required by the multipart format.
        String body = "--XyZ\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token
                + "\r\n--XyZ\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key
                + "\r\n--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + key + "\"\r\n\r\nPNG\r\n--XyZ--\r\n";
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode returns error statuses such as 401 as a number instead of throwing, so
        // the test can compare them.
        return http.getResponseCode();
    }
}
