// Stand-in for the Netless whiteboard SDK's general callbacks (com.herewhite.sdk.CommonCallback):
// all optional; urlInterrupter may rewrite the URL of each slide before it is shown.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.SDKError;

import org.json.JSONObject;

public interface CommonCallback {
    default String urlInterrupter(String sourceUrl) {
        return sourceUrl;
    }

    default void onPPTMediaPlay() {
    }

    default void onPPTMediaPause() {
    }

    default void sdkSetupFail(SDKError error) {
    }

    default void throwError(Object args) {
    }

    default void onLogger(JSONObject object) {
    }

    default void onMessage(JSONObject object) {
    }
}
