/*
 * Holds one static map of request headers shared by the whole app, which HeaderInterceptor copies
 * onto every request. The map is filled with device, version, channel and stored login details on
 * first read, and the update methods then add or remove the token, stateless token and user ID
 * entries in place. getUserId reads the stored user ID back from the same map.
 */
package com.cyrotec.kidlion.http;

import android.os.Build;
import android.text.TextUtils;

import com.obvarel.commonlib.utils.DeviceUtils;
import com.cyrotec.kidlion.MainApplication;
import com.cyrotec.kidlion.bean.UserInfoBean;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.utils.Utils;

import java.util.WeakHashMap;

/**
 * 参数配置
 */

public class HttpHeader {
    private static final String STATE_LESS_TOKEN = "stateLessToken";
    private static final String USER_ID = "user_id";
    private static final String AUTHORIZATION = "KL-token";//授权码
    /**
     * Keys are the literal header names sent on the wire, so updateToken's KL-token and the one
     * set in initParams overwrite each other.
     */
    private static final WeakHashMap<String, String> headerParams = new WeakHashMap<>();

    /**
     * 固定参数
     */
    public static WeakHashMap<String, String> getHeaderParams() {
        // Filled only while the map is empty. Once any entry exists, initParams never runs again.
        // If updateToken or updateUserId runs first, the device and version headers are never added.
        if (headerParams.isEmpty()) {
            initParams();
        }
        return headerParams;
    }

    /**
     * Returns an empty string when no user ID has been stored, and does not trigger initParams.
     */
    public static String getUserId() {
        if (!headerParams.isEmpty()) {
            if(headerParams.containsKey(USER_ID)){
                return headerParams.get(USER_ID);
            }
        }
        return "";
    }

    /**
     * 更新授权码
     */
    public static void updateToken(String token) {
        // A null or empty token removes the header entirely instead of sending a blank value.
        if (TextUtils.isEmpty(token)) {
            headerParams.remove(AUTHORIZATION);
        } else {
            headerParams.put(AUTHORIZATION, token);
        }
    }

    public static void updateUserId(long userId) {
        // The numeric ID is stored as its decimal string, so 42 becomes "42".
        headerParams.put(USER_ID, String.valueOf(userId));
    }

    /**
     * 更新STATE_LESS_TOKEN
     */
    public static void updateLessToken(String less_token) {
        if (TextUtils.isEmpty(less_token)) {
            headerParams.remove(STATE_LESS_TOKEN);
        } else {
            headerParams.put(STATE_LESS_TOKEN, less_token);
        }
    }

    private static void initParams() {
        headerParams.put("Content-type","application/x-www-form-urlencoded;charset=UTF-8");//数据类型定义
        headerParams.put("App-Device-Model", "android");
        headerParams.put("App-Device-Platform",Build.MODEL);//移动平台
        headerParams.put("App-Device-Brand",Build.BRAND);
        headerParams.put("App-Device-Version",String.valueOf(Build.VERSION.SDK_INT));
        headerParams.put("App-Version",Utils.getVersion(MainApplication.getInstance()));
        headerParams.put("App-Version-Code",String.valueOf(Utils.getVersionCode(MainApplication.getInstance())));
        headerParams.put("App-Imei",DeviceUtils.getImei(MainApplication.getInstance()));
        headerParams.put("Kl-Agent-Type","100");
        headerParams.put("App-Market-Channel",Utils.getChannelName(MainApplication.getInstance()));

        // Copies the saved user's ID into the map, and the token too when it is non-empty; with no
        // saved user, neither header is set.
        UserInfoBean userBean = UserManager.getInstance().getUserInfo();
        if (userBean != null) {
            updateUserId(userBean.getUserId());
            if (!TextUtils.isEmpty(userBean.getToken())) {
                headerParams.put("KL-token", userBean.getToken());
            }
        }
    }
}
