/*
 * The tasks shown here return fixed negative types and read both delays from their
 * ExponentialManager.
 */
package com.pridatro.chat.utils;

/**
 * A task run by a Handler: its type is the message code it is posted under, getDelay the wait
 * before its first run and getNextDelay the wait after each run.
 */
public interface ScheduledHandlerTask<T> {

    void run(T data);

    int getType();

    long getDelay();

    long getNextDelay();
}
