/*
 * Drives an availability-lock screen from two preference streams: the assignment status and the
 * lock expiry time. When the view binds, it combines the latest value of both and, per status,
 * sets observable fields for the locked flag, title, message, countdown and which unlock control
 * is shown. For status 1 with a future expiry, it runs a one-second countdown that asks for the
 * assignment detail again once it finishes. One subscription field holds either that countdown or
 * a pending availability request, and every handled status cancels it first. Unbinding ends both
 * subscriptions.
 */
package com.pridatro.driver.app.core.availability;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.internal.message.typed.event.RetrieveAssignmentDetailEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.message.typed.request.ToggleAssignmentAvailabilityRequest;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

/**
 * View model whose state lives in fields inherited from AvailabilityLockViewModel, filled by the
 * preference-driven switch in onViewBound.
 */
@Deprecated
class AvailabilityLockViewModelImpl extends AvailabilityLockViewModel {

    /**
     * Long-lived subscription to the combined status and lock-time streams; it is released only in
     * onViewUnbound.
     */
    @VisibleForTesting
    Subscription timerSubscription;

    /**
     * Shared between the lock countdown and the toggle request, so starting either one cancels the
     * other through cancelToggle.
     */
    @VisibleForTesting
    Subscription toggleSubscription;

    final Activity activity;
    final SocketMessageSenderImpl socketMessageSender;
    final Scheduler scheduler;
    private final MainSharedPrefs mainSharedPrefs;
    private final VibrateUtils vibrateUtils;
    private final AnalyticsManager analyticsManager;

    /**
     * The activity goes to the superclass and is also kept for resolving the lock title and
     * message strings.
     */
    AvailabilityLockViewModelImpl(@NonNull LifecycleDaggerAppCompatActivity activity,
            @NonNull SocketMessageSenderImpl socketMessageSender, @NonNull Scheduler scheduler,
            @NonNull MainSharedPrefs mainSharedPrefs, @NonNull VibrateUtils vibrateUtils,
            @NonNull AnalyticsManager analyticsManager) {
        super(activity);
        this.activity = activity;
        this.socketMessageSender = socketMessageSender;
        this.scheduler = scheduler;
        this.mainSharedPrefs = mainSharedPrefs;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);

        // combineLatest emits only after both streams have produced a value, and lock time
        // defaults to 0. Any later change to either stream runs the switch again, which is why
        // each branch cancels a running countdown before it sets new state. The boolean returned
        // is never used by the bare subscribe.
        timerSubscription = Observable.combineLatest(mainSharedPrefs.getAssignmentStatus().flatMapResult(),
                mainSharedPrefs.rxSharedPrefs.observeLong("assignmentLockTime", 0L).flatMapResult(),
                (status, time) -> {
                    switch (status) {
                        case 0:
                        case 4:
                            lockedState.set(false);
                            cancelToggle();
                            break;
                        case 1:
                            lockedState.set(true);
                            cancelToggle();
                            lockTitle.set(activity.getString(R.string.assignment_account_disable_title));
                            lockMessage.set(activity.getString(R.string.assignment_account_disable_content));
                            showUnlockAction.set(false);
                            showUnlockButton.set(false);

                            // Remaining milliseconds until the stored lock time; zero or less
                            // means the lock has already expired, so no countdown is started.
                            long lockTime = SystemTime.millisUntil(time);
                            if (lockTime <= 0) {
                                lockCountdown.set("00:00:00");
                            } else {
                                // interval first emits 0 after one second, and take limits it to
                                // the whole seconds of lockTime, dropping any fraction. For
                                // example, 3,725,400 ms gives 3,725 ticks. count() waits for the
                                // last tick, so switchMap issues exactly one
                                // retrieveAssignmentDetail after the countdown ends.
                                toggleSubscription = Observable.interval(1L, TimeUnit.SECONDS, scheduler)
                                        .take((int) TimeUnit.SECONDS.convert(lockTime, TimeUnit.MILLISECONDS))

                                        // Update the countdown each second.
                                        .doOnNext(new LazySafeAction1() {
                                            @Override
                                            public final void safeCall(Object value) throws Exception {
                                                Long count = (Long) value;
                                                // With lockTime 3,725,000 and count 5, the remaining
                                                // time is 3,720,000 ms, which shows as "01:02:00".
                                                long elapsedMillis = TimeUnit.SECONDS.toMillis(count);
                                                // Hours are not wrapped at 24, so a lock of 26 hours
                                                // shows as "26:00:00" rather than rolling over.
                                                long hours = TimeUnit.MILLISECONDS.toHours(lockTime - elapsedMillis);
                                                // Minutes and seconds subtract the larger units
                                                // already counted. For 3,720,000 ms left: hours = 1,
                                                // minutes = 62 − 60 = 2, seconds = 3720 − 120 − 3600
                                                // = 0.
                                                long mins = TimeUnit.MILLISECONDS.toMinutes(lockTime - elapsedMillis) - TimeUnit.HOURS.toMinutes(hours);
                                                long secs = TimeUnit.MILLISECONDS.toSeconds(lockTime - elapsedMillis) - TimeUnit.MINUTES.toSeconds(mins) - TimeUnit.HOURS.toSeconds(hours);
                                                lockCountdown.set(String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, mins, secs));
                                            }
                                        })

                                        // Once the countdown ends, request the assignment detail again.
                                        .count()
                                        .switchMap(count -> socketMessageSender.retrieveAssignmentDetail())
                                        .lift(new Loggable())
                                        .subscribe();
                            }
                            break;

                        // Suspended accounts get the unlock action instead of the unlock button,
                        // and any leftover countdown text is cleared.
                        case 2: //Suspended
                            lockedState.set(true);
                            cancelToggle();
                            lockTitle.set(activity.getString(R.string.assignment_account_suspend_title));
                            lockMessage.set(activity.getString(R.string.assignment_account_suspend_content));
                            lockCountdown.set("");
                            showUnlockAction.set(true);
                            showUnlockButton.set(false);
                            break;

                        // Status 3 leaves the title empty and shows the unlock button. Statuses
                        // not listed in the switch change no field and do not cancel the toggle
                        // subscription.
                        case 3:
                            lockedState.set(true);
                            cancelToggle();
                            lockTitle.set("");
                            lockMessage.set(activity.getString(R.string.assignment_account_unlock_content));
                            lockCountdown.set("");
                            showUnlockAction.set(false);
                            showUnlockButton.set(true);
                            break;
                    }

                    return true;
                }).lift(new Loggable()).subscribe();
    }

    @Override
    public final void onViewUnbound() {
        super.onViewUnbound();
        // Stops the preference stream together with any running countdown or pending toggle
        // request, so nothing keeps writing to fields after the view is gone.
        RxUtils.unsubscribeAll(timerSubscription, toggleSubscription);
    }

    @VisibleForTesting
    final void cancelToggle() {
        // Called before each status update and before each new toggle request, so at most one
        // countdown or request is held in toggleSubscription at a time.
        RxUtils.unsubscribeAll(toggleSubscription);
    }

    @Override
    public final void onCallSupportClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Dials the support number configured for the current country, taken from Config at the
        // time of the click.
        IntentUtils.startCall(view.getContext(), Config.getCountry().getSupportPhone(), false);
    }

    @Override
    public final void toggleAvailabilityOn() {
        vibrateUtils.vibrateMediumIfEnabled();
        // Drops any running countdown or earlier request before a new one is assigned, so the
        // previous subscription is not left running unreferenced.
        cancelToggle();
        // Sends message type 225 carrying a request with availability set to true and expects a
        // RetrieveAssignmentDetailEvent in response. The subscription only logs; state changes
        // arrive through the preference streams.
        toggleSubscription = socketMessageSender.sendTyped(225, ToggleAssignmentAvailabilityRequest.create(null, true),
                                                           null, RetrieveAssignmentDetailEvent.class, null)
                                                .lift(new Loggable())
                                                .subscribe();
        AnalyticsParamBuilder
                builder = new AnalyticsParamBuilder();
        List<RetrieveTaxiTypeEvent$TaxiType>
                data = (List) mainSharedPrefs.getTaxiTypeList().getValue();
        builder.withTaxiTypeIds(data);
        builder.withTaxiTypeNames(data);
        // Records the toggle-on after an ignored job with the taxi type parameters, independent of
        // whether the request succeeds.
        analyticsManager.logStateEventWithParams("IGNORED_JOB", "TOGGLE_ON_AFTER_IGNORE", builder.params);

    }
}
