/*
 * Creates a looping player for the system's default notification sound and pauses it on request.
 */
package com.pridatro.driver.app.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

/**
 * Holds the looping sound played while the screen waits. mediaPlayer stays null when the sound
 * can't be created; its owner starts, stops and releases it.
 */
public class MediaPlayerUtils {

    public MediaPlayer mediaPlayer;

    public void createMediaPlayer(Context context) {
        // MediaPlayer.create returns null when the sound can't be prepared, so every later use
        // checks for null.
        mediaPlayer = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
    }

    public void pausePlayback() {
        // Only a playing player is paused; one that is stopped or not yet started is left alone.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
