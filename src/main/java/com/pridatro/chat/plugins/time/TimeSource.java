/*
 * Any implementation can stand in for the clock; SDKTimeSourceImpl reads the device.
 */
package com.pridatro.chat.plugins.time;

/**
 * The clock the library reads its timestamps, ages and log timings from.
 */
public interface TimeSource {

    long currentTimeMillis();
}
