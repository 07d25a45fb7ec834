/*
 * OkHttp interceptor that rewrites every outgoing request: it appends a timestamp query parameter,
 * logs the body and the final URL, then adds each shared header from HttpHeader before passing the
 * request on down the chain.
 */
package com.cyrotec.kidlion.http;

import com.obvarel.commonlib.utils.Logger;

import java.io.IOException;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 公共参数拦截器
 */

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request rawReq = chain.request();
        // The t parameter holds the current time in milliseconds, so repeated calls produce
        // distinct URLs.
        HttpUrl requestUrl = rawReq.url().newBuilder()
                .addQueryParameter("t",String.valueOf(System.currentTimeMillis()))
                .build();
        Request.Builder requestBuilder = rawReq.newBuilder()
                .method(rawReq.method(), rawReq.body())
                .url(requestUrl);
        RequestBody oldBody = rawReq.body();

        Buffer buffer = new Buffer();
        String oldBodyStr = "";
        if (oldBody != null) {
            // The body is copied into a buffer only so it can be logged as UTF-8 text; the rebuilt
            // request keeps the original body object.
            oldBody.writeTo(buffer);
            oldBodyStr = buffer.readUtf8();
            buffer.close();
            Logger.debug(HeaderInterceptor.class.getSimpleName(), "intercept oldBodyStr=" + oldBodyStr);
        }

        String requestUrlStr = requestUrl.url().toString();
        Logger.debug(HeaderInterceptor.class.getSimpleName(), "intercept requestUrl=" + requestUrlStr);

        WeakHashMap<String, String> headerParams = new WeakHashMap<>(HttpHeader.getHeaderParams());
        //空参数直接退出
        if (headerParams.isEmpty()) {
            return chain.proceed(requestBuilder.build());
        }
        Set<String> keys = headerParams.keySet();
        for (String key : keys) {
            String value = headerParams.get(key) == null ? "" : headerParams.get(key);
            // addHeader appends rather than replaces, so a header already present on the request
            // is sent again alongside this one.
            requestBuilder.addHeader(key, value);
        }
        return chain.proceed(requestBuilder.build());
    }
}
