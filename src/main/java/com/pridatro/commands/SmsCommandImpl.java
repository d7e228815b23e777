/*
 * Builds a deferred Completable. When it is subscribed, it vibrates if enabled, logs the SMS event
 * with the job's booking code under the configured source, then opens messaging for the
 * passenger's number. Nothing happens when execute is called. All three steps run on the given
 * scheduler, once per subscription.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.transitdetails.command.SmsCommand;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;

/**
 * SMS command. It logs an SMS analytics event and opens the messaging app on the passenger's number.
 */
public class SmsCommandImpl implements SmsCommand {

    final Activity activity;
    private final AnalyticsManager analyticsManager;
    final VibrateUtils vibrateUtils;
    private final Scheduler scheduler;
    private final String analyticsSource;

    public SmsCommandImpl(Activity activity, AnalyticsManager analyticsManager,
            VibrateUtils vibrateUtils, Scheduler scheduler, String analyticsSource) {
        this.activity = activity;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.scheduler = scheduler;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public final Completable execute(final AbsJob job) {
        // fromAction defers the body, so each subscription repeats vibrate, log and send. An
        // exception in any step ends the Completable with an error and skips the steps after it.
        return Completable.fromAction(new Action0() {
            @Override
            public void call() {
                vibrateUtils.vibrateMediumIfEnabled();
                analyticsManager.logStateEventWithParamAndKey(analyticsSource, "SMS",
                        "BOOKING_CODE", job.getBookingCode());
                IntentUtils.sendSms(activity, job.getPassengerPhone(), null);
            }
        }).subscribeOn(scheduler);
    }
}
