/*
 * Records analytics for one job ad. bindJob stores the job and the moment it was shown, then logs
 * SHOWN; trackBid, trackReject and trackExpire log the later outcome. Every event goes under the
 * JOB_AD state with the job's booking code, fare, currency, distance and the whole seconds since
 * bindJob. Nothing is logged before bindJob.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Logs what the driver does with a job ad: shown, accepted, rejected or expired, with the booking
 * code, fare, distance and how long the ad was up.
 */
public class JobAdTracker extends LifecycleInterractor implements JobAdBaseViewModel {
    static final String STATE_NAME = "JOB_AD";

    private final AnalyticsManager analyticsManager;
    private final CurrencyFormatter currencyFormatter;
    @Nullable
    Job job;
    /**
     * Wall-clock milliseconds taken in bindJob; every later event measures its elapsed time from
     * here.
     */
    long shownAt;

    public JobAdTracker(@NonNull LifecycleSource lifecycleSource, @NonNull SocketMessageSenderImpl socketMessageSender,
                        @NonNull AnalyticsManager analyticsManager, @NonNull CurrencyFormatter currencyFormatter) {
        super(lifecycleSource);
        this.analyticsManager = analyticsManager;
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public final void bindJob(@NonNull Job job) {
        this.job = job;
        this.shownAt = System.currentTimeMillis();
        track("SHOWN");
    }

    public final void trackBid() {
        track("ACCEPT");
    }

    public final void trackReject() {
        track("REJECT");
    }

    public final void trackExpire() {
        track("EXPIRED");
    }

    private void track(String event) {
        // A tracker that never received a job logs nothing at all, so an offer the validator
        // rejects leaves no events.
        if (job == null) {
            return;
        }
        // Elapsed time is truncated to whole seconds, so an ad shown at 10,000 ms and accepted at
        // 12,900 ms logs "2"; the currency comes from the formatter, not from the job.
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder()
                .withBookingCode(job.getBookingCode())
                .withFare(job.getFare())
                .withCurrency(currencyFormatter.getCurrency().toString())
                .withDistance(job.getEstDistance())
                .withElapse(String.valueOf((System.currentTimeMillis() - shownAt) / 1000L));
        analyticsManager.logStateEventWithParams(STATE_NAME, event, builder.params);
    }
}
