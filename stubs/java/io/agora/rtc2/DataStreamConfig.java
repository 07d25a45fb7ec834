// Stand-in for the Agora RTC SDK's data stream settings (io.agora.rtc2.DataStreamConfig).
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean syncWithAudio;
    public boolean ordered;
}
