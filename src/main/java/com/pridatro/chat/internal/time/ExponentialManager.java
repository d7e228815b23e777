package com.pridatro.chat.internal.time;

/**
 * Exponential backoff between an initial delay and a maximum.
 */
public interface ExponentialManager {

    long initialDelay();

    long currentInterval();

    /**
     * Doubles the interval, up to the maximum, and returns it.
     */
    long nextInterval();

    void reset();
}
