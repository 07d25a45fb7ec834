package com.obvarel.commonlib.e;

/**
 * Sees every parsed reply body before the caller does, and returns the body to hand on.
 */
public interface ResponseInterceptor2 {
    Object intercept(Object data);
}
