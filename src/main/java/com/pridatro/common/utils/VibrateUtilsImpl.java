/*
 * Gives medium and short vibrations by first asking a detached View for haptic feedback that
 * ignores the global haptics setting. When that call returns false or throws, it falls back to the
 * system Vibrator for 100 or 50 milliseconds. The IfEnabled variants check the shared flags holder
 * before calling the unconditional ones. Instances come only from create, which builds the View on
 * the application context.
 */
package com.pridatro.common.utils;

import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.view.HapticFeedbackConstants;
import android.view.View;

public class VibrateUtilsImpl implements VibrateUtils {

    @NonNull private final VibrateFlagsHolder flagsHolder;

    @NonNull private final View view;
    @NonNull private final Vibrator vibrator;

    @NonNull public static VibrateUtilsImpl create(@NonNull Context context,
                                                   @NonNull VibrateFlagsHolder flagsHolder) {
        return new VibrateUtilsImpl(new View(context.getApplicationContext()),
                (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE),
                flagsHolder);
    }

    @VisibleForTesting
    private VibrateUtilsImpl(@NonNull View view,
                             @NonNull Vibrator vibrator,
                             @NonNull VibrateFlagsHolder flagsHolder) {
        this.view = view;
        this.vibrator = vibrator;
        this.flagsHolder = flagsHolder;
    }

    @Override
    public final void vibrateMediumIfEnabled() {
        if(flagsHolder.isMediumVibrationEnabled()) {
            vibrateMedium();
        }
    }

    @Override
    public final void vibrateShortIfEnabled() {
        if(flagsHolder.isShortVibrationEnabled()) {
            vibrateShort();
        }
    }

    @Override
    public final void vibrateMedium() {
        // This starts false so that a thrown exception also leads to the vibrator fallback below.
        boolean normalHaptics = false;
        try {
            normalHaptics = view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        catch (Exception ignore) {}
        // Fall back to built-in vibrate if necessary
        if(!normalHaptics) {
            // The medium fallback buzzes for 100 ms, twice the 50 ms used by vibrateShort.
            vibrator.vibrate(100);
        }
    }

    @Override
    public final void vibrateShort() {
        boolean shortHaptics = false;
        try {
            // KEYBOARD_TAP is the lighter feedback constant, paired with VIRTUAL_KEY in
            // vibrateMedium.
            shortHaptics = view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        catch (Exception ignore) {}
        // Fall back to built-in vibrate if necessary
        if(!shortHaptics) {
            vibrator.vibrate(50);
        }
    }
}
