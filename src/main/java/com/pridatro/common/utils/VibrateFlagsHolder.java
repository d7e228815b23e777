/*
 * Exposes the two vibration switches read-only; the implementations decide where the values come
 * from.
 */
package com.pridatro.common.utils;

/**
 * The user's vibration settings, read by VibrateUtilsImpl before each vibrate*IfEnabled call.
 */
public interface VibrateFlagsHolder {

    boolean isMediumVibrationEnabled();

    boolean isShortVibrationEnabled();
}
