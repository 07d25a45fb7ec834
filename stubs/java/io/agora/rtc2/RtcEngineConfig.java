// Stand-in for the Agora RTC SDK's engine configuration (io.agora.rtc2.RtcEngineConfig): the
// fields the classroom sets before RtcEngine.create.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
