/*
 * Keeps one interval that starts at the initial delay, doubles toward the maximum and resets.
 * Every read and write of the interval happens under the instance lock.
 */
package com.pridatro.chat.internal.time;

public class ExponentialManagerImpl implements ExponentialManager {

    private final long initialDelay;
    private final long maxDelay;
    private long interval;

    public ExponentialManagerImpl(long initialDelay, long maxDelay) {
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.interval = initialDelay;
    }

    @Override
    public final long initialDelay() {
        return initialDelay;
    }

    @Override
    public final synchronized long currentInterval() {
        return interval;
    }

    @Override
    public final synchronized long nextInterval() {
        // With 1000 and 5000, successive calls give 2000, 4000, 5000, 5000; an initial delay of 0
        // stays 0.
        interval = Math.min(interval * 2, maxDelay);
        return interval;
    }

    @Override
    public final synchronized void reset() {
        interval = initialDelay;
    }

    @Override
    public final synchronized long nextSuccessDelay() {
        reset();
        return interval;
    }

    @Override
    public final long nextFailureDelay() {
        return nextInterval();
    }
}
