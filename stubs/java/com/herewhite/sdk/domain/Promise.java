// Stand-in for the Netless whiteboard SDK's async result (com.herewhite.sdk.domain.Promise; no
// registry here serves the SDK).
package com.herewhite.sdk.domain;

public interface Promise<T> {
    void then(T t);

    void catchEx(SDKError t);
}
