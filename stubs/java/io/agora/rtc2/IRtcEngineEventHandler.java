// Stand-in for the Agora RTC SDK's event handler (io.agora.rtc2.IRtcEngineEventHandler): the
// callbacks the classroom overrides, all doing nothing by default. The RtcEngine stand-in calls
// them on the main thread.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** Statistics of a call, reported when the local user leaves the channel. */
    public static class RtcStats {
        /** Seconds the local user stayed in the channel. */
        public int totalDuration;
        /** Users in the channel when it was left, the local user included. */
        public int users;
        public long txBytes;
        public long rxBytes;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserInfoUpdated(int uid, UserInfo userInfo) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }
}
