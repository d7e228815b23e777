package com.pridatro.common.systemtime;

/**
 * A clock kept in step with the server.
 */
public interface SystemTimeSource {

    /**
     * Server time now, in epoch milliseconds.
     */
    long now();

    /**
     * Takes a server time reading.
     *
     * @param time     the server's clock when it answered, epoch milliseconds
     * @param syncTime the device clock (SystemTime.pingTime) when the request was sent
     */
    void sync(long time, long syncTime);
}
