/*
 * Static clock helpers. The server-time helpers go through now, which reads the source set by
 * setTimeSource. Before any source is set, or after clearTimeSource, now falls back to the device
 * wall clock.
 */
package com.pridatro.common.systemtime;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Clocks for the whole app. currentTimeMillis is the device's wall clock and elapsedRealtime its
 * monotonic clock; now is server time while the service has set a time source, else the device's.
 */
public final class SystemTime {

    @Nullable
    private static volatile SystemTimeSource timeSource;

    private SystemTime() {
    }

    public static void setTimeSource(@NonNull SystemTimeSource source) {
        timeSource = source;
    }

    public static void clearTimeSource() {
        timeSource = null;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static long now() {
        // The volatile field is read once into a local, so a source cleared on another thread
        // between the check and the call cannot cause a null dereference.
        SystemTimeSource source = timeSource;
        return source != null ? source.now() : currentTimeMillis();
    }

    /**
     * The device time stamped on an NTP sync request, which the reply echoes.
     */
    public static long pingTime() {
        return currentTimeMillis();
    }

    /**
     * A device wall-clock time moved onto the server clock.
     */
    public static long toServerTime(long deviceTime) {
        // Adds the current server-minus-device offset. With now at 5000 and the device at 1000, a
        // device time of 200 becomes 4200.
        return deviceTime + now() - currentTimeMillis();
    }

    /**
     * Milliseconds from now (server time) until the given server time; negative once it has passed.
     */
    public static long millisUntil(long time) {
        return time - now();
    }

    public static long timeUntil(long time) {
        return millisUntil(time);
    }

    public static long timeDifference(long time) {
        return millisUntil(time);
    }

    /**
     * Milliseconds since the given server time.
     */
    public static long elapsedSince(long time) {
        // Positive once the given time has passed, negative before it.
        return now() - time;
    }
}
