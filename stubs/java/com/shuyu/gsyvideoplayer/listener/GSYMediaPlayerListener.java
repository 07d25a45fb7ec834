// Stand-in for GSYVideoPlayer's player-view listener (com.shuyu.gsyvideoplayer.listener.
// GSYMediaPlayerListener): how GSYVideoManager tells the player view that owns playback what the
// engine did.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Playback reached its end. */
    void onAutoCompletion();

    /** Playback was released (another video started, or releaseAllVideos). */
    void onCompletion();

    void onError(int what, int extra);
}
