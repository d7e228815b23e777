/*
 * The offset starts at 0, so now matches the device clock until the first sync.
 */
package com.pridatro.common.systemtime;

/**
 * Keeps the offset between the server clock and the device clock, NTP style: the server's reading
 * is taken to fall halfway through the round trip.
 */
public class NtpSystemTimeSourceImpl implements SystemTimeSource {

    private volatile long offset;

    @Override
    public long now() {
        return System.currentTimeMillis() + offset;
    }

    @Override
    public void sync(long time, long syncTime) {
        long received = System.currentTimeMillis();
        // For example, a request sent at device 1000 is answered at device 1200 with server time
        // 5100. The midpoint is 1100, so the offset is 4000.
        offset = time - (syncTime + received) / 2;
    }
}
