package backend;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Sign-in: codes sent by SMS (written to the log, the stand-in of SMS), sign-in with a code (which
 * creates the account on first sign-in, and binds a WeChat user when one is named), with WeChat's
 * code, with a password, and the password reset by code.
 */
public final class LoginApi implements Backend.Area {
    /** Digits of a code: the code-entry layout has this many boxes. */
    public static final int CODE_DIGITS = 6;
    public static final long CODE_SECONDS = 5 * 60;
    public static final int ROLE_STUDENT = 100;

    private final Random random = new SecureRandom();

    @Override
    public void register(Backend backend) {
        backend.open("/account/login/very/code/get", call -> sendCode(call, "login"));
        backend.open("/account/reset/password/very/code/get", call -> sendCode(call, "reset"));
        backend.open("/account/login/with/very/code", this::codeLogin);
        backend.open("/account/login/with/wechat/code", this::wechatLogin);
        backend.open("/account/login/with/password", this::passwordLogin);
        backend.open("/account/reset/password/with/very/code", this::resetPassword);
    }

    /** A new random code for the phone, replacing the last one; a reset code only for an account's phone. */
    private Object sendCode(Call call, String purpose) {
        String phone = call.text("phoneNum");
        if (!phone.matches("\\d{5,20}")) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Please enter a valid phone number");
        }
        if (purpose.equals("reset") && call.store.accountByPhone(phone) == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "No account has this phone number");
        }
        Store.SentCode sent = new Store.SentCode();
        sent.code = String.format("%0" + CODE_DIGITS + "d", random.nextInt((int) Math.pow(10, CODE_DIGITS)));
        sent.expiresAt = call.store.now() + CODE_SECONDS;
        call.store.sentCodes.put(purpose + ":" + phone, sent);
        System.out.println("backend: SMS to " + call.text("areaNum") + " " + phone + ": your " + purpose + " code is " + sent.code);
        return null;
    }

    /** Uses up the code sent to the phone for the purpose, or refuses a wrong or expired one. */
    private static void useCode(Call call, String purpose, String phone) {
        Store.SentCode sent = call.store.sentCodes.get(purpose + ":" + phone);
        if (sent == null || !sent.code.equals(call.text("veryCode"))) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Wrong verification code");
        }
        if (sent.expiresAt <= call.store.now()) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "The verification code has expired, please get a new one");
        }
        call.store.sentCodes.remove(purpose + ":" + phone);
    }

    /** The app's UserInfoBean of a signed-in account. */
    private static Map<String, Object> userInfo(Store.Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.userId);
        data.put("token", account.token);
        data.put("userName", account.userName);
        data.put("userPhotoUrl", account.userPhotoUrl);
        data.put("userRole", ROLE_STUDENT);
        data.put("gender", account.gender);
        return data;
    }

    /** Signs the phone in with its code; a WeChat user who signed in unbound is bound to the account. */
    private Object codeLogin(Call call) {
        String phone = call.text("phoneNum");
        String wechatId = call.text("wechatUUid");
        if (!wechatId.isEmpty() && !call.store.unboundWechatIds.contains(wechatId)) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "This WeChat account cannot be bound");
        }
        useCode(call, "login", phone);
        Store.Account account = call.store.signIn(phone);
        if (!wechatId.isEmpty()) {
            call.store.unboundWechatIds.remove(wechatId);
            account.wechatUUid = wechatId;
            System.out.println("backend: WeChat user " + wechatId + " bound to user " + account.userId);
        }
        return userInfo(account);
    }

    /** WeChat's one-time code: the bound account signs in, else the WeChat id comes back to bind a phone. */
    private Object wechatLogin(Call call) {
        String wechatId = call.store.wechatCodes.remove(call.text("wechatCode"));
        if (wechatId == null) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "WeChat sign-in failed, please try again");
        }
        Store.Account bound = call.store.accountByWechat(wechatId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isExit", bound != null);
        data.put("wechatUUid", wechatId);
        if (bound == null) {
            call.store.unboundWechatIds.add(wechatId);
            return data;
        }
        data.putAll(userInfo(call.store.signIn(bound.phoneNum)));
        data.put("phoneNum", bound.phoneNum);
        return data;
    }

    private Object passwordLogin(Call call) {
        Store.Account account = call.store.accountByPhone(call.text("phoneNum"));
        if (account == null || account.password == null || !account.password.equals(call.text("password"))) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Wrong phone number or password");
        }
        return userInfo(call.store.signIn(account.phoneNum));
    }

    private Object resetPassword(Call call) {
        String phone = call.text("phoneNum");
        if (call.text("newPassword").isEmpty()) {
            throw new Backend.Refusal(Backend.CODE_FAILED, "Please enter a new password");
        }
        useCode(call, "reset", phone);
        call.store.accountByPhone(phone).password = call.text("newPassword");
        System.out.println("backend: password of " + phone + " reset");
        return null;
    }
}
