/*
 * Turns the time left before a deadline into a whole count of periods.
 */
package com.pridatro.driver.utils;

import com.pridatro.common.systemtime.SystemTime;

/**
 * Timing of requests that repeat until a deadline.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * How many periods of {@code period} ms fit before {@code deadline} (a time in ms), at least
     * one.
     */
    public static int calculateDelay(long deadline, long period) {
        if (period <= 0) {
            return 1;
        }
        // If millisUntil gives 25000 and period is 10000, integer division yields 2. A result of 0
        // or a negative value is raised to 1.
        return (int) Math.max(1L, SystemTime.millisUntil(deadline) / period);
    }
}
