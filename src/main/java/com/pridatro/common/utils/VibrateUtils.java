package com.pridatro.common.utils;

/**
 * Interface for vibrate utilities across the app.
 */
public interface VibrateUtils {

    /**
     * Vibrates the normal level iff it has been enabled.
     */
    void vibrateMediumIfEnabled();

    /**
     * Vibrates the short level iff it has been enabled.
     */
    void vibrateShortIfEnabled();

    /**
     * Vibrates the normal level unconditionally.
     */
    void vibrateMedium();

    /**
     * Vibrates the short level unconditionally.
     */
    void vibrateShort();
}
