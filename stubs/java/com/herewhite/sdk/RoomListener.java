// Stand-in for the Netless whiteboard SDK's room listener (com.herewhite.sdk.RoomListener): all
// optional; the Room stand-in reports phase changes and every scene or member state change.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;

public interface RoomListener {
    default void onPhaseChanged(RoomPhase phase) {
    }

    default void onDisconnectWithError(Exception e) {
    }

    default void onKickedWithReason(String reason) {
    }

    default void onRoomStateChanged(RoomState modifyState) {
    }

    default void onCanUndoStepsUpdate(long canUndoSteps) {
    }

    default void onCanRedoStepsUpdate(long canRedoSteps) {
    }

    default void onCatchErrorWhenAppendFrame(long userId, Exception error) {
    }
}
