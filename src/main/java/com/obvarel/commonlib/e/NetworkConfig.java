/*
 * Supplies everything RetrofitClient's constructor reads: base URL, timeouts in milliseconds,
 * extra interceptors, logging switch and response interceptor.
 */
package com.obvarel.commonlib.e;

import okhttp3.Interceptor;

/**
 * What RetrofitClient is built from.
 */
public interface NetworkConfig {
    boolean configLogEnable();

    ResponseInterceptor2 responseInterceptor();

    String configBaseUrl();

    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    Interceptor[] configInterceptors();
}
