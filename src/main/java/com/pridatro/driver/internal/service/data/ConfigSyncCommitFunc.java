/*
 * Writes one ConfigSyncEvent into a SharedPreferences.Editor under ConfigSharedPreferences' keys
 * and commits, as a Func1 in an Rx chain that supplies the editor. Each nullable interval, size or
 * threshold field that is null is replaced by its ConfigSharedPreferences default, so a sync
 * overwrites all twelve keys instead of keeping stale values. The result is the commit's success
 * flag, or an error when the event is null.
 */
package com.pridatro.driver.internal.service.data;

import android.content.SharedPreferences;

import com.pridatro.driver.internal.message.typed.event.ConfigSyncEvent;

import rx.Observable;
import rx.functions.Func1;

public class ConfigSyncCommitFunc implements Func1<SharedPreferences.Editor, Observable<Boolean>> {

    final ConfigSharedPreferences preferences;

    final ConfigSyncEvent event;

    public ConfigSyncCommitFunc(ConfigSharedPreferences preferences, ConfigSyncEvent event) {
        this.preferences = preferences;
        this.event = event;
    }

    @Override
    public Observable<Boolean> call(SharedPreferences.Editor editor) {
        // A null event produces an error Observable instead of a thrown exception, so the
        // subscriber sees it through onError.
        if (null != event) {
            // Each put is chained on the same editor, so nothing is persisted until commit; for
            // example, an event with loc null and ntp 60000 stores 15000 for the location interval
            // and 60000 for NTP.
            editor.putLong(ConfigSharedPreferences.KEY_ASSIGNMENT_DETAILS_INTERVAL, (null != event.getAssignmentDetails() ? event.getAssignmentDetails() : ConfigSharedPreferences.DEFAULT_ASSIGNMENT_DETAILS_INTERVAL_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_LOC_INTERVAL, (null != event.getLoc() ? event.getLoc() : ConfigSharedPreferences.DEFAULT_LOC_INTERVAL_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_POST_AWARD_LOC_INTERVAL, (null != event.getAwardloc() ? event.getAwardloc() : ConfigSharedPreferences.DEFAULT_POST_AWARD_LOC_INTERVAL_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_NTP_INTERVAL, (null != event.getNtp() ? event.getNtp() : ConfigSharedPreferences.DEFAULT_NTP_INTERVAL_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_DRIVER_PLAN_INTERVAL, (null != event.getDriverPlanCheck() ? event.getDriverPlanCheck() : ConfigSharedPreferences.DEFAULT_DRIVER_PLAN_INTERVAL_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_CONNECTION_TIMEOUT, (null != event.getTimeout() ? event.getTimeout() : ConfigSharedPreferences.DEFAULT_CONNECTION_TIMEOUT_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_BID_SPAM_DELAY, (null != event.getBid() ? event.getBid() : ConfigSharedPreferences.DEFAULT_BID_SPAM_DELAY_MILLIS))
                    .putLong(ConfigSharedPreferences.KEY_BATCH_LOCATION_INTERVAL, (null != event.getBatchLocInterval() ? event.getBatchLocInterval() : ConfigSharedPreferences.DEFAULT_BATCH_LOCATION_INTERVAL_MILLIS))
                    .putInt(ConfigSharedPreferences.KEY_BATCH_LOCATION_SIZE, (null != event.getBatchLocSize() ? event.getBatchLocSize() : ConfigSharedPreferences.DEFAULT_BATCH_LOCATION_SIZE))
                    .putFloat(ConfigSharedPreferences.KEY_SURGE_THRESHOLD, (null != event.getSurgeThreshold() ? event.getSurgeThreshold() : ConfigSharedPreferences.DEFAULT_SURGE_THRESHOLD))
                    .putInt(ConfigSharedPreferences.KEY_FEATURE, event.getFeature())
                    .putInt(ConfigSharedPreferences.KEY_PAYSI_ENDPOINTS, event.getPaysiEndpoints());

            // commit() writes synchronously on the calling thread and returns whether the write
            // succeeded; wrapping the flag in an Observable matches the Func1's return type, so
            // the function can be used with flatMap.
            return Observable.just(editor.commit());
        }

        return Observable.error(new IllegalStateException("ConfigSyncEvent should not be null"));
    }

}
