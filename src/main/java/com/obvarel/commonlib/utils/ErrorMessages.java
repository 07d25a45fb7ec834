/*
 * Maps a failed request's Throwable to a short Chinese message. An HttpException with code 404
 * gives 请求错误404, and null or any unmatched type gives plain 请求错误.
 */
package com.obvarel.commonlib.utils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorMessages {

    public static String getErrorMessage(Throwable t) {
        if (t instanceof UnknownHostException) {
            return "网络错误";
        }

        if (t instanceof SocketTimeoutException) {
            return "请求超时";
        }

        if (t instanceof HttpException) {
            return "请求错误" + ((HttpException) t).code();
        }

        return "请求错误";
    }
}
