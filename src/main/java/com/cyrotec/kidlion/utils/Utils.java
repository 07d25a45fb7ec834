package com.cyrotec.kidlion.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.obvarel.commonlib.utils.AppUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

/**
 * The app's channel and version from its manifest, and the parts of a request's sign:
 * nonce, expiry time and MD5.
 */
public class Utils {
    private static final String CHANNEL_KEY = "APP_CHANNEL";
    private static final SecureRandom random = new SecureRandom();

    /**
     * The market channel from the manifest's APP_CHANNEL meta-data, or "" when it has none.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getString(CHANNEL_KEY) != null) {
                return info.metaData.getString(CHANNEL_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getVersionCode(context);
    }

    /**
     * The tag at index, or "" when the list has none there.
     */
    public static String getTagInfo(List<String> tags, int index) {
        return tags == null || index < 0 || index >= tags.size() ? "" : tags.get(index);
    }

    /**
     * A positive random nonce.
     */
    public static int getRandomNumber() {
        return random.nextInt(Integer.MAX_VALUE - 1) + 1;
    }

    /**
     * Now, in seconds since the epoch.
     */
    public static int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * The lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String stringToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
