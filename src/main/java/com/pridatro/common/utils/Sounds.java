package com.pridatro.common.utils;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the last ringtone that loaded; a failed reload keeps the previous one.
 */
public class Sounds {
    @Nullable private Ringtone ringtone;

    /**
     * Load a ringtone from a user specified preference
     */
    public final synchronized void loadRingtone(@NonNull Application app,
                                                @NonNull String ringtoneUriString) {
        Ringtone userSpecifiedRingtone = null;
        // A null or empty preference goes straight to the system default.
        if(!StringUtils.isEmpty(ringtoneUriString)) {
            Uri uri = Uri.parse(ringtoneUriString);
            // Probing the uri first sends missing, unreadable or forbidden sounds to the default
            // instead of the ringtone manager.
            if(isReadableUri(app, uri)) {
                userSpecifiedRingtone = RingtoneManager.getRingtone(app, uri);
            }
        }
        final Ringtone freshRingtone = userSpecifiedRingtone != null ? userSpecifiedRingtone :
                findDefaultRingtone(app);
        // Assign our ringtone if we actually loaded from preferences or the default ringtone
        this.ringtone = freshRingtone != null ? freshRingtone : ringtone;
    }

    /**
     * Wrap any exceptions that may be thrown when replaying the same sound.
     */
    public final void replayRingtone() {
        try {
            if (ringtone != null) {
                // Stopped first so each call starts playback afresh; runtime errors here leave the
                // sound silent.
                ringtone.stop();
                ringtone.play();
            }
        }
        catch (RuntimeException e) {
            // Something went wrong, nothing unexpected.
        }
    }

    /**
     * Checks whether the uri can be opened through the content resolver.
     */
    @VisibleForTesting
    private static boolean isReadableUri(Context context, Uri soundUri){
        InputStream stream = null;
        try {
            // The stream is opened only to test access and is closed in finally.
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver == null || soundUri == null){
                return false;
            }
            stream = contentResolver.openInputStream(soundUri);
        }
        catch(FileNotFoundException | SQLiteException | SecurityException e){
            return false;
        }
        finally{
            if(stream != null){
                try {
                    stream.close();
                } catch (IOException e) {
                    // A failed close is only logged; the uri still counts as readable.
                    e.printStackTrace();
                }
            }
        }
        return true;
    }


    /**
     * @return the system default notification sound if available,
     * null if android cannot find the notification sound
     */
    @Nullable
    public static Uri getDefaultSoundUri() {
        // Tries only the notification type, unlike findDefaultRingtone, which also falls back to
        // alarm and ringtone sounds.
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * @return android system ringtone
     */
    @Nullable
    @VisibleForTesting
    private static Ringtone findDefaultRingtone(@NonNull Context context) {
        Ringtone defaultRingTone = null;
        try {
            // Lookup order: notification, then alarm, then ringtone.
            Uri defaultRingtoneUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (defaultRingtoneUri == null) {
                defaultRingtoneUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                if (defaultRingtoneUri == null) {
                    defaultRingtoneUri =
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                }
            }
            // Runtime failures here yield null, so loadRingtone keeps the previous ringtone.
            defaultRingTone = RingtoneManager.getRingtone(context, defaultRingtoneUri);
        }
        catch (RuntimeException e) {
            // Something went wrong, nothing unexpected.
        }
        return defaultRingTone;
    }
}
