/*
 * Holds the chat service's tunable timings and limits as final fields set once through a
 * package-private constructor, so only code in this package, such as GrabChatConfigBuilder, can
 * create one, and a built config never changes. Alongside the fields, static methods return fixed
 * start and ceiling delays for the retry loops, which no instance can alter; for example,
 * resending unsent messages spans 3000 to 30000 ms.
 */
package com.pridatro.chat;

/**
 * Timings and limits of the chat service, built by GrabChatConfigBuilder. Times are in
 * milliseconds.
 */
public final class GrabChatConfig {

    /** Backoff of the chat id and template requests. */
    public final long backoffStart;
    public final long backoffLimit;
    /** Spacing of the sweeps of the database and of the live sessions. */
    public final long databaseCleanInterval;
    public final long sessionCleanInterval;
    /** Age after which a chat detail is deleted. */
    public final long detailExpiry;
    /** Age below which a session is kept whatever its booking. */
    public final long sessionExpiry;
    /** Age up to which a session of an active booking is kept. */
    public final long bookingSessionExpiry;
    /** Wait before a network change is passed on; only the last one within it is. */
    public final long networkStateDelayMs;
    /** Interval of the notification batches. */
    public final long notificationBatchFrequency;
    /** Age of the chat detail within which a new message is always notified. */
    public final long activeTimeFrame;
    /** Times an unsent message is sent again before it is reported as failed. */
    public final int maxResendCount;
    /** Resend count shown as exceeded by GrabChatDisplayMessage. */
    public final int displaySetting;
    /**
     * Set to 10000 ms by the builder; the static databaseObservationInitialDelay returns a fixed
     * 500 ms next to it.
     */
    public final long databaseObservationMaxDelay;
    /** Wait of the presenter before it reloads a reset session. */
    public final long retryMs;

    /**
     * Arguments arrive by position and most share the type long, so swapping two at a call site
     * still compiles; the builder's per-argument comments are the only check on order.
     */
    GrabChatConfig(long backoffStart, long backoffLimit, long databaseCleanInterval,
                   long sessionCleanInterval, long detailExpiry, long sessionExpiry,
                   long bookingSessionExpiry, long networkStateDelayMs,
                   long notificationBatchFrequency, long activeTimeFrame, int maxResendCount,
                   int displaySetting, long databaseObservationMaxDelay, long retryMs) {
        this.backoffStart = backoffStart;
        this.backoffLimit = backoffLimit;
        this.databaseCleanInterval = databaseCleanInterval;
        this.sessionCleanInterval = sessionCleanInterval;
        this.detailExpiry = detailExpiry;
        this.sessionExpiry = sessionExpiry;
        this.bookingSessionExpiry = bookingSessionExpiry;
        this.networkStateDelayMs = networkStateDelayMs;
        this.notificationBatchFrequency = notificationBatchFrequency;
        this.activeTimeFrame = activeTimeFrame;
        this.maxResendCount = maxResendCount;
        this.displaySetting = displaySetting;
        this.databaseObservationMaxDelay = databaseObservationMaxDelay;
        this.retryMs = retryMs;
    }

    public static long refreshOutgoingInitialDelay() {
        return 5000L;
    }

    public static long refreshOutgoingMaxDelay() {
        return 60000L;
    }

    public static long resendUnsentInitialDelay() {
        return 3000L;
    }

    public static long resendUnsentMaxDelay() {
        return 30000L;
    }

    public static long resendReadAckInitialDelay() {
        return 5000L;
    }

    public static long resendReadAckMaxDelay() {
        return 60000L;
    }

    /**
     * The seek range starts lowest, at 1000 ms, with the same 60000 ms ceiling as the refresh and
     * acknowledgement pairs.
     */
    public static long seekRangeInitialDelay() {
        return 1000L;
    }

    public static long seekRangeMaxDelay() {
        return 60000L;
    }

    public static long resendReceivedAckInitialDelay() {
        return 5000L;
    }

    public static long resendReceivedAckMaxDelay() {
        return 60000L;
    }

    /**
     * Only this delay has no static maximum; its maximum is the instance field
     * databaseObservationMaxDelay.
     */
    public static long databaseObservationInitialDelay() {
        return 500L;
    }
}
