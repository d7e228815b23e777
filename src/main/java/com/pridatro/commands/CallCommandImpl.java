/*
 * Builds a deferred Completable. When it is subscribed, it vibrates if enabled, logs the CALL
 * event with the job's booking code under the configured source, then starts a phone call to the
 * passenger's number. Nothing happens when execute is called. All three steps run on the given
 * scheduler, once per subscription.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.transitdetails.command.CallCommand;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;

/**
 * Call command. It logs a CALL analytics event and hands the passenger's number to the phone app.
 */
public class CallCommandImpl implements CallCommand {

    final Activity activity;
    private final AnalyticsManager analyticsManager;
    final VibrateUtils vibrateUtils;
    private final Scheduler scheduler;
    private final String analyticsSource;

    public CallCommandImpl(Activity activity, AnalyticsManager analyticsManager,
            VibrateUtils vibrateUtils, Scheduler scheduler, String analyticsSource) {
        this.activity = activity;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.scheduler = scheduler;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public final Completable execute(final AbsJob job) {
        // fromAction defers the body, so a Completable subscribed twice vibrates, logs and dials
        // twice. An exception in any step ends it with an error and skips the steps after it.
        return Completable.fromAction(new Action0() {
            @Override
            public void call() {
                vibrateUtils.vibrateMediumIfEnabled();
                analyticsManager.logStateEventWithParamAndKey(analyticsSource, "CALL",
                        "BOOKING_CODE", job.getBookingCode());
                IntentUtils.callPhone(activity, job.getPassengerPhone());
            }
        }).subscribeOn(scheduler);
    }
}
