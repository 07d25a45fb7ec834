// Stand-in for the Netless whiteboard SDK's entry point (com.herewhite.sdk.WhiteSdk; no registry
// here serves the SDK). There is no whiteboard service here: joinRoom joins a room kept in this
// process (see Room), reporting the phases and handing the Room to the promise on the main thread.
package com.herewhite.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.SDKError;

public class WhiteSdk {

    private final WhiteboardView view;
    private final Context context;
    private final WhiteSdkConfiguration configuration;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CommonCallback commonCallback = new CommonCallback() {
    };
    private Room room;

    public WhiteSdk(WhiteboardView view, Context context, WhiteSdkConfiguration configuration) {
        this.view = view;
        this.context = context;
        this.configuration = configuration;
    }

    public void setCommonCallbacks(CommonCallback callback) {
        this.commonCallback = callback != null ? callback : new CommonCallback() {
        };
    }

    CommonCallback getCommonCallback() {
        return commonCallback;
    }

    public void joinRoom(RoomParams params, RoomListener listener, Promise<Room> promise) {
        final RoomListener roomListener = listener != null ? listener : new RoomListener() {
        };
        if (configuration == null || isEmpty(configuration.getAppIdentifier())) {
            mainHandler.post(() -> commonCallback.sdkSetupFail(new SDKError("no app identifier")));
            return;
        }
        if (params == null || isEmpty(params.getUuid()) || isEmpty(params.getRoomToken())) {
            mainHandler.post(() -> promise.catchEx(new SDKError("room uuid and room token are required")));
            return;
        }
        if (room != null) {
            room.release();
        }
        final Room joined = new Room(this, view, params, roomListener, mainHandler);
        room = joined;
        mainHandler.post(() -> {
            roomListener.onPhaseChanged(RoomPhase.connecting);
            if (room != joined) {
                return;
            }
            joined.connect();
            roomListener.onPhaseChanged(RoomPhase.connected);
            promise.then(joined);
        });
    }

    /** Leaves the joined room. */
    public void releaseRoom() {
        if (room != null) {
            room.release();
            room = null;
        }
    }

    /** There is no replay player here; nothing to release. */
    public void releasePlayer() {
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
