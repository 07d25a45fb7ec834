// Stand-in for GSYVideoPlayer's playback engine interface
// (com.shuyu.gsyvideoplayer.player.IPlayerManager): what GSYVideoManager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {

    /** Engine events, on the main thread. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    void prepare(Context context, String url, boolean looping, Listener listener);

    void start();

    void pause();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void release();
}
