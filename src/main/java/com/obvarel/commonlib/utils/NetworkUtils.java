/*
 * Classifies the active connection as 1 for Wi-Fi, 5 for mobile and 0 otherwise, and treats any
 * nonzero code as network available.
 */
package com.obvarel.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return 0;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return 5;
        // Ethernet, VPN and other types also return 0, so isNetworkAvailable reports them as
        // unavailable.
        return 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            return getNetworkType(context) != 0;
        } catch (Exception e) {
            // swallow
        }
        return false;
    }
}
