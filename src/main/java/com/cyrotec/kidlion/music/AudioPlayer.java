package com.cyrotec.kidlion.music;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;

/**
 * One audio player for the app (picture-book page audio), on Android's MediaPlayer. Loading a new
 * url stops whatever was playing.
 */
public class AudioPlayer {

    private static volatile AudioPlayer instance;

    private final Context context;
    private MediaPlayer mediaPlayer;
    /**
     * True between a successful prepare and the next stop or load: only then may the player be
     * paused.
     */
    private boolean prepared;

    private AudioPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Plays url from the start once it is prepared. An empty url only stops the current audio.
     */
    public void load(String url) {
        stop();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MediaPlayer player = getPlayer();
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            player.reset();
        }
    }

    /**
     * Pauses playback; load plays again from the start.
     */
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Stops playback and leaves the player ready for the next load.
     */
    public void stop() {
        prepared = false;
        if (mediaPlayer != null) {
            // reset() works in every state, so a load still preparing is dropped too.
            mediaPlayer.reset();
        }
    }

    private MediaPlayer getPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> prepared = false);
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                prepared = false;
                mp.reset();
                return true;
            });
        }
        return mediaPlayer;
    }
}
