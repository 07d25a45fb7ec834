// Stand-in for the Agora RTC SDK's video canvas (io.agora.rtc2.video.VideoCanvas): which view a
// local (uid 0) or remote (uid) video is shown in, and how it is scaled.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;
    public int renderMode;
    public int uid;

    /** The local video, shown in view. */
    public VideoCanvas(View view, int renderMode) {
        this(view, renderMode, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
