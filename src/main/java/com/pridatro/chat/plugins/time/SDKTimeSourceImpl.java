/*
 * Returns System.currentTimeMillis, so times follow the device's wall clock.
 */
package com.pridatro.chat.plugins.time;

/**
 * Default clock of the builder: the device's wall clock.
 */
public class SDKTimeSourceImpl implements TimeSource {

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
