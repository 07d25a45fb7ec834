package com.cyrotec.kidlion.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvarel.commonlib.utils.MmkvUtils;
import com.cyrotec.kidlion.bean.UserInfoBean;

/**
 * The signed-in user, their token and phone number, kept in the app's key-value store so that
 * they survive a restart.
 */
public class UserManager {
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_PHONE = "userPhone";
    private static final UserManager instance = new UserManager();
    private final Gson gson = new Gson();
    /**
     * The user as last read, held so that what callers set on it (name, photo, sex) stays while the
     * saved text is the one it was read from.
     */
    private UserInfoBean held;
    private String heldJson;

    public static UserManager getInstance() {
        return instance;
    }

    /**
     * Saves the user; null signs the user out.
     */
    public void saveUserInfo(UserInfoBean userInfo) {
        if (userInfo == null) {
            MmkvUtils.remove2(KEY_USER_INFO);
        } else {
            MmkvUtils.putString2(KEY_USER_INFO, gson.toJson(userInfo));
        }
    }

    /**
     * The saved user, or null when nobody is signed in.
     */
    public synchronized UserInfoBean getUserInfo() {
        String json = MmkvUtils.getString2(KEY_USER_INFO);
        if (!TextUtils.isEmpty(json) && !json.equals(heldJson)) {
            held = gson.fromJson(json, UserInfoBean.class);
            heldJson = json;
        }
        return TextUtils.isEmpty(json) ? null : held;
    }

    /**
     * The saved user's id, or 0 when nobody is signed in.
     */
    public long getUserId() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.getUserId();
    }

    /**
     * Puts a refreshed token into the saved user, where the request headers read it.
     */
    public void setRefreshToken(String token) {
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            userInfo.setToken(token);
            saveUserInfo(userInfo);
        }
    }

    public void savePhoneNum(String phoneNum) {
        MmkvUtils.putString2(KEY_PHONE, phoneNum);
    }

    public String getUserPhone() {
        return MmkvUtils.getString2(KEY_PHONE);
    }

    public void removeUserPhone() {
        MmkvUtils.remove2(KEY_PHONE);
    }
}
