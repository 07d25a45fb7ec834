// Stand-in for GSYVideoPlayer's system-player engine (com.shuyu.gsyvideoplayer.player.
// SystemPlayerManager). There is no decoder here, so playback is a clock: prepare checks the URL
// and reports prepared (or an error) on the main thread; the position runs with the main looper's
// clock while playing; at the end it reports completion, or starts over when looping. Every video
// lasts the stand-in's own setting, the system property gsyvideoplayer.duration.ms (default 30000).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class SystemPlayerManager implements IPlayerManager {

    public static final String DURATION_PROPERTY = "gsyvideoplayer.duration.ms";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private Listener listener;
    private boolean looping;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private long duration;
    private long basePosition;
    private long startedAt;

    @Override
    public void prepare(Context context, String url, boolean looping, Listener listener) {
        this.listener = listener;
        this.looping = looping;
        Uri uri = url == null ? null : Uri.parse(url);
        // Playability depends only on the URL's form (an allowed scheme, or none), so a
        // well-formed URL to absent media still prepares here; the library's engine hands the
        // source to Android's MediaPlayer, which reports such failures.
        final boolean playable = uri != null && !url.trim().isEmpty()
                && (uri.getScheme() == null || uri.getScheme().matches("https?|file|rtmp|rtsp|content|asset"));
        handler.post(() -> {
            if (released) {
                return;
            }
            if (!playable) {
                listener.onError(1, -1004);
                return;
            }
            duration = Math.max(1, Long.getLong(DURATION_PROPERTY, 30000L));
            prepared = true;
            listener.onPrepared();
        });
    }

    @Override
    public void start() {
        if (!prepared || playing || released) {
            return;
        }
        if (basePosition >= duration) {
            basePosition = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        scheduleEnd();
    }

    @Override
    public void pause() {
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(end);
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            return;
        }
        basePosition = Math.max(0, Math.min(positionMs, duration));
        startedAt = SystemClock.uptimeMillis();
        if (playing) {
            scheduleEnd();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared) {
            return 0;
        }
        if (!playing) {
            return basePosition;
        }
        long position = basePosition + SystemClock.uptimeMillis() - startedAt;
        return looping ? position % duration : Math.min(position, duration);
    }

    @Override
    public long getDuration() {
        return prepared ? duration : 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void release() {
        // Only stops the clock and its callbacks; no decoder or MediaPlayer is freed, unlike the
        // library's release.
        released = true;
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (!looping) {
            handler.postDelayed(end, Math.max(0, duration - getCurrentPosition()));
        }
    }

    private void onEnd() {
        if (!playing || released) {
            return;
        }
        basePosition = duration;
        playing = false;
        listener.onCompletion();
    }
}
