// Stand-in for the Agora RTC SDK's per-channel media options (io.agora.rtc2.ChannelMediaOptions):
// null means "not set", as the classroom only sets what it needs.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
    public Integer channelProfile;
    public Integer clientRoleType;
}
