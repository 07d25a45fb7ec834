// Stand-in for the Netless whiteboard SDK's camera animation mode
// (com.herewhite.sdk.domain.AnimationMode).
package com.herewhite.sdk.domain;

public enum AnimationMode {
    Continuous,
    Immediately
}
