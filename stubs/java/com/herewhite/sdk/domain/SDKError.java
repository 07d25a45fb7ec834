// Stand-in for the Netless whiteboard SDK's error (com.herewhite.sdk.domain.SDKError).
package com.herewhite.sdk.domain;

public class SDKError extends Exception {
    public SDKError(String message) {
        super(message);
    }
}
