// Stand-in for GSYVideoPlayer's playback manager (com.shuyu.gsyvideoplayer.GSYVideoManager): one
// video plays at a time; it owns the engine (from PlayerFactory) and tells the player view that
// owns playback what the engine did. releaseAllVideos stops and releases it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoManager {

    private static GSYVideoManager instance;

    private IPlayerManager player;
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops the playing video and releases the engine. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener owner = manager.listener;
        manager.listener = null;
        manager.releasePlayer();
        if (owner != null) {
            owner.onCompletion();
        }
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    /** Hands playback to another view (e.g. a fullscreen copy) without stopping it. */
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Starts preparing url for owner; the previous owner's video is released. */
    public void prepare(Context context, String url, boolean looping, GSYMediaPlayerListener owner) {
        GSYMediaPlayerListener previous = listener;
        listener = owner;
        releasePlayer();
        if (previous != null && previous != owner) {
            previous.onCompletion();
        }
        final IPlayerManager engine = PlayerFactory.getPlayManager();
        player = engine;
        engine.prepare(context, url, looping, new IPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                if (player == engine && listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onCompletion() {
                if (player == engine && listener != null) {
                    listener.onAutoCompletion();
                }
            }

            @Override
            public void onError(int what, int extra) {
                if (player == engine && listener != null) {
                    listener.onError(what, extra);
                }
            }
        });
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
