/*
 * The polling tasks share their backoff through this contract: a current interval that
 * nextInterval grows and reset returns to the initial delay.
 */
package com.pridatro.chat.internal.time;

/**
 * Exponential backoff between an initial delay and a maximum.
 */
public interface ExponentialManager {

    long initialDelay();

    /**
     * The interval as it stands; reading it changes nothing.
     */
    long currentInterval();

    /**
     * Doubles the interval, up to the maximum, and returns it.
     */
    long nextInterval();

    void reset();

    /**
     * The delay after an attempt that could be sent: the backoff starts over (as the session tasks
     * do on success), so this is the initial delay.
     */
    long nextSuccessDelay();

    /**
     * The delay after an attempt that could not be sent: the interval doubled, up to the maximum.
     */
    long nextFailureDelay();
}
