/*
 * Supplies the one set of default values for GrabChatConfig; with no setters to override them,
 * every build call returns a new config with identical fields.
 */
package com.pridatro.chat;

/**
 * Builds a GrabChatConfig with the library's default timings.
 */
public class GrabChatConfigBuilder {

    public final GrabChatConfig build() {
        // Values are positional and must follow the constructor's parameter order; 3600000 ms is
        // 60 × 60 × 1000, one hour, and 21600000 ms is six hours.
        return new GrabChatConfig(
                2000L,              // backoffStart
                60000L,             // backoffLimit
                3600000L,           // databaseCleanInterval: 1 hour
                300000L,            // sessionCleanInterval: 5 minutes
                86400000L,          // detailExpiry: 1 day
                600000L,            // sessionExpiry: 10 minutes
                21600000L,          // bookingSessionExpiry: 6 hours
                1000L,              // networkStateDelayMs
                1000L,              // notificationBatchFrequency
                600000L,            // activeTimeFrame: 10 minutes
                3,                  // maxResendCount
                3,                  // displaySetting
                10000L,             // databaseObservationMaxDelay
                1000L);             // retryMs
    }
}
