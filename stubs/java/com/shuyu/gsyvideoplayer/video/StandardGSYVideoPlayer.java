// Stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer.video.
// StandardGSYVideoPlayer): GSYBaseVideoPlayer with the stand-in's own layout
// (res/layout/gsy_video_layout_standard.xml: title bar, start button, loading, seek bar, times,
// fullscreen button, thin bottom progress bar).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrotec.kidlion.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gsy_video_layout_standard;
    }
}
