/*
 * Drives the availability lock panel from two preference streams and handles the driver's attempt
 * to switch availability back on. Once the view is bound, the stored lock mode and a stored long
 * value are combined, and each change sets the title, message, countdown and visibility fields
 * inherited from AvailabilityLockViewModel. In the countdown mode a one-second timer rewrites the
 * hh:mm:ss text and asks the socket for the current availability when it runs out.
 * toggleAvailabilityOn sends a switch request and turns a failed reply into a toast, a dialog or
 * the selfie verification screen. The timer and the switch request share timerSubscription, and
 * onDestroy releases it along with the preference subscription.
 */
package com.pridatro.driver.app.core.availability;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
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
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

class AvailabilityLockV2ViewModelImpl extends AvailabilityLockViewModel {
    final Activity activity;
    final SocketMessageSenderImpl socketSender;
    final Scheduler scheduler;
    final ScreenToast toast;
    final ScreenAlertDialog screenAlertDialog;
    private final AvailabilitySharedPrefs availabilityPrefs;
    private final MainSharedPrefs mainPrefs;
    private final VibrateUtils vibrateUtils;
    private final AnalyticsManager analyticsManager;
    private final ScreenProgressDialog progressDialog;

    /**
     * Holds either the running countdown or the pending availability switch request, one at a
     * time: starting either first cancels this field, so a new lock state also drops an unanswered
     * switch request.
     */
    @VisibleForTesting Subscription timerSubscription;
    /**
     * Subscription to the combined preference streams; it lives from onViewBound until onDestroy.
     */
    @VisibleForTesting Subscription lockSubscription;
    /**
     * The last account-locked dialog, kept so a second failed reply does not stack another dialog
     * while this one is still showing.
     */
    AlertDialog alertDialog;

    /**
     * Only stores its dependencies; nothing is subscribed until onViewBound runs.
     */
    AvailabilityLockV2ViewModelImpl(@NonNull LifecycleDaggerAppCompatActivity activity,
                                    @NonNull SocketMessageSenderImpl socketSender,
                                    @NonNull Scheduler scheduler,
                                    @NonNull AvailabilitySharedPrefs availabilityPrefs,
                                    @NonNull MainSharedPrefs mainPrefs,
                                    @NonNull VibrateUtils vibrateUtils,
                                    @NonNull AnalyticsManager analyticsManager,
                                    @NonNull ScreenProgressDialog progressDialog,
                                    @NonNull ScreenToast toast,
                                    @NonNull ScreenAlertDialog screenAlertDialog) {
        super(activity);
        this.activity = activity;
        this.socketSender = socketSender;
        this.scheduler = scheduler;
        this.availabilityPrefs = availabilityPrefs;
        this.mainPrefs = mainPrefs;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
        this.progressDialog = progressDialog;
        this.toast = toast;
        this.screenAlertDialog = screenAlertDialog;
    }

    @Override
    public final void onViewBound(@NonNull View view,
                                  @Nullable Bundle extras,
                                  @Nullable Bundle savedInstanceState,
                                  @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);

        // combineLatest re-runs the mapper whenever either the lock mode or the stored long
        // changes, once both have emitted at least once. The returned true is never used; it only
        // keeps the chain emitting. Mode values outside 0 to 3 match no case and leave every field
        // as it was.
        lockSubscription = Observable.combineLatest(
                availabilityPrefs.getAvailabilityMode().flatMapResult(),
                availabilityPrefs.preferences.observeLong("123qwpqwe2", 0L).flatMapResult(),
                (lockState, lockDuration) -> {
                    switch (lockState) {
                        case 0:
                        // Modes 0 and 3 clear both flags and stop any countdown, without resetting
                        // the texts.
                        case 3:
                            lockedState.set(false);
                            isDisabled.set(false);
                            cancelCountdown();

                            break;
                        // Mode 1 locks and disables the panel with the suspend texts, empties the
                        // countdown and offers the unlock action rather than the unlock button.
                        case 1:
                            lockedState.set(true);
                            isDisabled.set(true);
                            cancelCountdown();
                            lockTitle.set(activity.getString(R.string.assignment_account_suspend_title));
                            lockMessage.set(activity.getString(R.string.assignment_account_suspend_content));
                            lockCountdown.set("");
                            showUnlockAction.set(true);
                            showUnlockButton.set(false);

                            break;
                        // Mode 2 locks the panel but leaves it enabled; what it shows depends on
                        // whether the stored long is positive.
                        case 2:
                            lockedState.set(true);
                            isDisabled.set(false);

                            // A null or non-positive stored value skips the countdown and falls to
                            // the else branch with the unlock button.
                            if (lockDuration != null && lockDuration > 0L) {
                                long duration = lockDuration;
                                cancelCountdown();
                                lockTitle.set(activity.getString(R.string.assignment_account_disable_title));
                                lockMessage.set(activity.getString(R.string.assignment_account_disable_content));
                                showUnlockAction.set(false);
                                showUnlockButton.set(false);
                                // millisUntil turns the stored value into the milliseconds left. A
                                // value already passed shows 00:00:00 and starts no timer, so no
                                // availability refresh is requested in that case.
                                long timeRemaining = SystemTime.millisUntil(duration);
                                if (timeRemaining <= 0) {
                                    lockCountdown.set("00:00:00");
                                } else {
                                    // interval emits 0, 1, 2, ... one second apart on the injected
                                    // scheduler, and take caps the ticks at the whole seconds
                                    // left. For 3,725,000 ms that is 3725 ticks: tick 0 shows
                                    // 01:02:05 after the first second, and tick 3724 shows
                                    // 00:00:01. When the ticks run out, count emits once and
                                    // switchMap asks the socket for the availability. With under
                                    // 1000 ms left, take(0) completes at once, no text is set, and
                                    // the request goes out immediately.
                                    timerSubscription = Observable.interval(1L, TimeUnit.SECONDS, scheduler)
                                            .take((int) TimeUnit.SECONDS.convert(timeRemaining, TimeUnit.MILLISECONDS))
                                            // Shows the remaining lock time as hh:mm:ss on every tick
                                            .doOnNext(new LazySafeAction1() {
                                                @Override
                                                public final void safeCall(Object o) throws Exception {
                                                    Long tick = (Long) o;
                                                    // The tick number is subtracted from the starting
                                                    // remainder instead of re-reading the clock, so the
                                                    // text steps down by exactly one second per tick.
                                                    long diff = timeRemaining - TimeUnit.SECONDS.toMillis(tick);
                                                    long hours = TimeUnit.MILLISECONDS.toHours(diff);
                                                    // Minutes and seconds subtract the larger units
                                                    // already counted. With diff 3,725,000 ms that gives
                                                    // 62 - 60 = 2 minutes and 3725 - 120 - 3600 = 5
                                                    // seconds. Hours are not capped at 24, so a lock
                                                    // longer than a day shows, for example, 26:00:00.
                                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) -
                                                            TimeUnit.HOURS.toMinutes(hours);
                                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) -
                                                            TimeUnit.MINUTES.toSeconds(minutes) -
                                                            TimeUnit.HOURS.toSeconds(hours);
                                                    // Locale.ENGLISH keeps the digits ASCII whatever the
                                                    // device language is.
                                                    lockCountdown.set(
                                                            String.format(Locale.ENGLISH,
                                                                    "%02d:%02d:%02d", hours, minutes, seconds)
                                                    );
                                                }
                                            })
                                            .count()
                                            .switchMap(tick -> socketSender.getAvailability())
                                            .lift(new Loggable())
                                            .subscribe();
                                }
                            } else {
                                // Mode 2 without a positive stored value shows only the unlock
                                // message and the unlock button, with an empty title.
                                cancelCountdown();
                                lockTitle.set("");
                                lockMessage.set(activity.getString(R.string.assignment_account_unlock_content));
                                lockCountdown.set("");
                                showUnlockAction.set(false);
                                showUnlockButton.set(true);
                            }
                    }
                    return true;
                }
        )
                .lift(new Loggable())
                .subscribe();

    }

    @Override
    public final void onDestroy() {
        // Releases both subscriptions, so neither the preference streams nor a running timer or
        // switch request writes to the fields after the screen is gone.
        super.onDestroy();
        RxUtils.unsubscribeAll(lockSubscription, timerSubscription);
    }

    @VisibleForTesting
    final void cancelCountdown() {
        RxUtils.unsubscribeAll(timerSubscription);
    }

    @Override
    public final void onCallSupportClicked(@NonNull View view) {
        vibrateUtils.vibrateMediumIfEnabled();
        // Dials the support number of the country taken from Config.
        IntentUtils.callPhoneNumber(view.getContext(), Config.getCountry().getSupportPhone(), false);
    }

    @Override
    public final void toggleAvailabilityOn() {
        vibrateUtils.vibrateMediumIfEnabled();
        // Cancelling first stops the countdown. The switch request then takes over
        // timerSubscription, so a later lock-state change cancels this request too.
        cancelCountdown();

        // The request passes through the loading and timeout transformers, and results are
        // observed on the main thread because they touch views and start activities.
        timerSubscription = socketSender.switchAvailabilityStatus()
                .getTimedResult()
                .compose(progressDialog.loadingTransformer())
                .compose(toast.timeoutTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object o) throws Exception {
                        SwitchAvailabilityEvent event = (SwitchAvailabilityEvent) o;
                        // A successful reply sets nothing here; only failures are handled.
                        if (!event.getSuccess()) {
                            // A failure without a next action falls back to the generic message.
                            if (event.getNext() == null) {
                                toast.show(activity.getString(R.string.retrigger_email_failure),
                                        Toast.LENGTH_SHORT);
                            } else {
                                // Every action below except 1 first clears lockedState. Action 1
                                // only shows the generic message, and any other action is ignored.
                                switch (event.getNext().getAction()) {
                                    // Actions 4 and 5 open the selfie verification screen, passing
                                    // it the action and auth id from the reply together with true.
                                    case 4:
                                    case 5:
                                        lockedState.set(false);
                                        activity.startActivity(SelfieStartVerificationScreen.createIntent(activity,
                                                event.getNext().getAction(), event.getNext().getAuthId(), true));

                                        break;
                                    case 6:
                                        lockedState.set(false);
                                        toast.show(activity.getString(R.string.pending_selfie_verification_error),
                                                Toast.LENGTH_SHORT);

                                        break;
                                    case 2:
                                        lockedState.set(false);
                                        // Shows the dialog only when none has been created yet or
                                        // the last one is closed. A null builder from
                                        // ScreenAlertDialog means no dialog is shown.
                                        if (alertDialog == null || !alertDialog.isShowing()) {
                                            AlertDialog.Builder builder = screenAlertDialog.createBuilder();
                                            if (builder != null) {
                                                builder.setTitle(R.string.account_is_locked)
                                                        .setMessage(R.string.account_is_locked_message)
                                                        .setPositiveButton(R.string.btn_dismiss, (dialog, which) ->
                                                                dialog.dismiss()
                                                        )
                                                        .setNegativeButton(R.string.call_customer_support, (dialog, which) -> {
                                                            // The negative button both dismisses the dialog and
                                                            // dials the country's support number.
                                                            dialog.dismiss();
                                                            IntentUtils.callPhoneNumber(activity,
                                                                    Config.getCountry().getSupportPhone(), false);
                                                        });
                                                alertDialog = builder.create();
                                                screenAlertDialog.show(alertDialog);
                                            }
                                        }
                                        break;
                                    case 1:
                                        toast.show(activity.getString(R.string.retrigger_email_failure),
                                                Toast.LENGTH_SHORT);
                                        break;
                                }
                            }
                        }
                    }
                }, new LazySafeAction1() {
                    @Override
                    public final void safeCall(Object throwable) throws Exception {
                        // A TimeoutException gets no toast here; any other error shows the generic
                        // failure message.
                        if (!TimeoutException.class.isInstance((Throwable) throwable)) {
                            toast.show(activity.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
                        }
                    }
                });
        // The analytics event is logged as soon as the request is sent, whatever its outcome, with
        // the ids and names of the taxi types stored in mainPrefs.
        AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
        List<RetrieveTaxiTypeEvent$TaxiType> listTaxiType = (List) mainPrefs.getTaxiTypeList().getValue();
        paramBuilder.withTaxiTypeIds(listTaxiType);
        paramBuilder.withTaxiTypeNames(listTaxiType);
        analyticsManager.logStateEventWithParams("IGNORED_JOB",
                "TOGGLE_ON_AFTER_IGNORE", paramBuilder.params);
    }

    @Override
    public final void resetLockState() {
        // Runs the base behaviour, then unlocks and re-enables the panel. The texts and any
        // running countdown are left as they are.
        super.resetLockState();
        lockedState.set(false);
        isDisabled.set(false);
    }
}
