/*
 * Drives the availability switch from four inputs and sends the driver's own toggles to the
 * server. onBindView subscribes to the connection flag, the stored availability mode, the stored
 * type and toggleHiddenState, and maps each status code onto checkedState, progressState or a
 * one-time status message. onCheckedChanged first requires location to be on. It then sends a
 * status or mode switch over the socket and routes the reply to analytics, a toast, a
 * locked-account dialog or the selfie verification screen. The three subscriptions are held in
 * fields, replaced per toggle and all released in onUnbind.
 */
package com.pridatro.driver.app.core.availability;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog.Builder;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import icepick.State;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * View model for the availability switch. It sets checkedState and progressState from the
 * connection, the stored availability mode and toggleHiddenState. User toggles are sent over the
 * socket, and the reply decides which dialog, toast or screen follows.
 */
public class AvailabilityToggleV2ViewModelImpl extends AvailabilityToggleViewModel {

    /**
     * activity serves as the context for strings and intents, and for the settings and
     * support-call actions started from dialogs.
     */
    final Activity activity;
    final ScreenToast toast;
    final ScreenAlertDialog alertDialog;
    final GrabServiceManager serviceManager;
    final VibrateUtils vibrateUtils;
    final FavLocService favLocService;
    final AnalyticsManager analyticsManager;

    /**
     * Last on/off value shown to the user, and null until the first message. Icepick saves it in
     * the Bundle, so a recreated screen does not show the same message again.
     */
    @State
    Boolean lastShownSnackBarState;

    /**
     * Lives for the whole binding and is released in onUnbind.
     */
    @VisibleForTesting
    Subscription stateSubscription;
    /**
     * Replaced on each toggle after the previous one is unsubscribed, so only the latest request's
     * reply is handled.
     */
    @VisibleForTesting
    Subscription toggleSubscription;
    /**
     * Replaced on each off toggle. It keeps watching the feature flag until the next off toggle or
     * onUnbind.
     */
    @VisibleForTesting
    Subscription favLocSubscription;

    private final ConfigSharedPreferences configPrefs;
    private final AvailabilitySharedPrefs availabilityPrefs;
    /**
     * Weak, so the view model does not keep the view reachable. The reference may also be null
     * from the start, so readers must check get().
     */
    private final WeakReference<IAvailabilityToggleView> viewRef;
    private final ScreenProgressDialog progressDialog;

    private final SocketMessageSenderImpl socketSender;
    private final MainSharedPrefs mainPrefs;
    private final PositionManager positionManager;

    /**
     * Last locked-account dialog that was built. It is used only to avoid opening a second one
     * while it is still showing.
     */
    AlertDialog lockedDialog;

    AvailabilityToggleV2ViewModelImpl(@NonNull LifecycleDaggerAppCompatActivity activity,
                                      @NonNull ConfigSharedPreferences configPrefs,
                                      @NonNull FavLocService favLocService,
                                      @NonNull SocketMessageSenderImpl socketSender,
                                      @NonNull AvailabilitySharedPrefs availabilityPrefs,
                                      @NonNull MainSharedPrefs mainPrefs,
                                      @NonNull GrabServiceManager serviceManager,
                                      @NonNull VibrateUtils vibrateUtils,
                                      @Nullable IAvailabilityToggleView view,
                                      @NonNull ScreenProgressDialog progressDialog,
                                      @NonNull ScreenToast toast,
                                      @NonNull ScreenAlertDialog alertDialog,
                                      @NonNull PositionManager positionManager,
                                      @NonNull AnalyticsManager analyticsManager) {
        super(activity);
        this.activity = activity;
        this.configPrefs = configPrefs;
        this.favLocService = favLocService;
        this.socketSender = socketSender;
        this.availabilityPrefs = availabilityPrefs;
        this.mainPrefs = mainPrefs;
        this.serviceManager = serviceManager;
        this.vibrateUtils = vibrateUtils;
        this.viewRef = new WeakReference<>(view);
        this.progressDialog = progressDialog;
        this.toast = toast;
        this.alertDialog = alertDialog;
        this.positionManager = positionManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onBindView(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindView(view, extras, savedInstanceState, binding);
        // The lambda passes on only the status. The connected and hidden flags are read again
        // from serviceManager and toggleHiddenState inside the handler.
        stateSubscription = Observable.combineLatest(serviceManager.observeConnected(),
                availabilityPrefs.getAvailabilityMode().flatMapResult(),
                mainPrefs.getType().flatMapResult(),
                toggleHiddenState.asObservable(),
                (connected, status, type, hidden) -> status)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LazySafeAction1<Integer>() {
                    @Override
                    public final void safeCall(Integer status) throws Exception {
                        // A status is applied only while connected and toggleHiddenState is false. In
                        // every other case progress is cleared below.
                        if (serviceManager.connected && !toggleHiddenState.get()) {
                            // Cases 0 and 3 are the on and off statuses. If the switch already
                            // matches (checked with 0, unchecked with 3), the message for that
                            // state is shown; otherwise the switch is moved to match without a
                            // message. Example: unchecked with status 0 sets checkedState true,
                            // and the next emission of 0 then shows the available message.
                            switch (status) {
                                case 0:
                                case 3: {
                                    progressState.set(true);
                                    if (checkedState.get() && status == 0) {
                                        showAvailabilitySnackBar(true);
                                        return;
                                    }

                                    if (!checkedState.get() && status == 3) {
                                        showAvailabilitySnackBar(false);
                                        return;
                                    }

                                    checkedState.set(status == 0);
                                    return;
                                }

                                // Status 1 clears progressState and leaves checkedState as it is.
                                case 1: {
                                    progressState.set(false);
                                    return;
                                }

                                // Status 2 keeps progressState on but forces the switch off.
                                case 2: {
                                    progressState.set(true);
                                    checkedState.set(false);
                                    return;
                                }

                                // An unknown status changes neither flag, so the previous state
                                // stays on screen.
                                default: {
                                    return;
                                }
                            }
                        }
                        // Reached only when disconnected or when toggleHiddenState is true.
                        progressState.set(false);
                    }
                })
                .lift(new Loggable())
                .subscribe();

    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // After this, no reply, status or favourite-location result reaches the handlers, even for
        // a toggle still in flight.
        RxUtils.unsubscribeAll(stateSubscription, favLocSubscription, toggleSubscription);
    }

    @UiThread
    @VisibleForTesting
    final void showAvailabilitySnackBar(boolean availableForJobs) {
        // Shows only on the first call or when the value differs from the last one. Example: calls
        // with true, true, false show two messages.
        if (lastShownSnackBarState == null || lastShownSnackBarState != availableForJobs) {
            lastShownSnackBarState = availableForJobs;

            // The value is recorded even when the view is gone, so a later call with the same
            // value will not show it either.
            if (viewRef.get() != null) {
                viewRef.get().showToggleStatus(
                        availableForJobs ? R.string.available_for_jobs : R.string.not_available_for_jobs,
                        availableForJobs ? R.color.v6_green_snackbar : R.color.tertiary_normal
                );
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        (new Object[1])[0] = isChecked;
        // Vibrates only if the button is pressed at the time of the change, which separates user
        // taps from changes made through checkedState.
        if (buttonView.isPressed()) {
            vibrateUtils.vibrateMediumIfEnabled();
        }

        // Turning on needs location. Without it, the switch is pushed back to off, a dialog offers
        // the location settings, and no request is sent.
        if (isChecked && !positionManager.isLocationEnabled()) {
            checkedState.set(false);
            // set and notifyChange together push the off state back to the switch, which the user
            // has just moved on.
            checkedState.notifyChange();

            Builder gpsAlertBuilder = alertDialog.createBuilder();

            // createBuilder may return null. In that case no dialog appears, but the return below
            // still refuses the toggle.
            if (gpsAlertBuilder != null) {
                // Not cancelable, so only the two buttons close it.
                gpsAlertBuilder.setCancelable(false);
                gpsAlertBuilder.setIcon(R.mipmap.ic_launcher);
                gpsAlertBuilder.setTitle(R.string.gps_disabled_title);
                gpsAlertBuilder.setMessage(R.string.gps_disabled_message);
                // The positive button carries the cancel label and only vibrates. AlertDialog
                // buttons close the dialog themselves.
                gpsAlertBuilder.setPositiveButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vibrateUtils.vibrateMediumIfEnabled();
                    }
                });
                gpsAlertBuilder.setNegativeButton(R.string.btn_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vibrateUtils.vibrateMediumIfEnabled();
                        IntentUtils.openLocationSettings(activity);
                    }
                });
                gpsAlertBuilder.create()
                        .show();
            }

            return;
        }

        // The switch takes the requested value at once; the error callback reverts it.
        checkedState.set(isChecked);
        // Cancelling the earlier request means a fast double toggle handles only the last reply.
        RxUtils.unsubscribeAll(toggleSubscription);

        // On sends the status request and off sends the mode request. Both results pass through
        // the loading dialog and the timeout toast before the handlers run on the main thread.
        toggleSubscription = (isChecked ? socketSender.switchAvailabilityStatus().getTimedResult() : socketSender.switchAvailabilityMode().getTimedResult())
                .compose(progressDialog.loadingTransformer())
                .compose(toast.timeoutTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LazySafeAction1<SwitchAvailabilityEvent>() {
                    @Override
                    public final void safeCall(SwitchAvailabilityEvent event) throws Exception {
                        // Success only logs AUTH_NOT_REQUIRED, and checkedState keeps the
                        // requested value.
                        if (event.getSuccess()) {
                            AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
                            paramBuilder.withAuthStatus("AUTH_NOT_REQUIRED");
                            analyticsManager.logEventWithParams("AVAILABILITY_RESULT", paramBuilder.params);
                        } else if (event.getNext() != null) {
                            switch (event.getNext().getAction()) {
                                // Action 1 shows the same toast as a failure without a next step.
                                case 1:
                                    toast.showToast(activity.getString(R.string.retrigger_email_failure),
                                            Toast.LENGTH_SHORT);
                                    break;
                                case 2:
                                    // Builds a new dialog only if none exists or the last one is
                                    // no longer showing, so repeated action 2 replies do not stack
                                    // dialogs.
                                    if (lockedDialog == null || !lockedDialog.isShowing()) {
                                        Builder lockBuilder = alertDialog.createBuilder();

                                        if (lockBuilder != null) {
                                            lockBuilder.setTitle(R.string.account_is_locked);
                                            lockBuilder.setMessage(R.string.account_is_locked_message);
                                            lockBuilder.setPositiveButton(R.string.btn_dismiss, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            lockBuilder.setNegativeButton(R.string.call_customer_support, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // The number comes from the configured country's
                                                    // support phone.
                                                    IntentUtils.callPhoneNumber(activity, Config.getCountry().getSupportPhone(), false);
                                                }
                                            });

                                            lockedDialog = lockBuilder.create();
                                            alertDialog.showDialog(lockedDialog);
                                        }
                                    }
                                    break;
                                // Actions 4 and 5 both log TRIGGER_AUTH_FLOW and open the selfie
                                // verification screen, passing the action code and auth id
                                // through.
                                case 4:
                                    // fall through
                                case 5: {
                                    AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
                                    paramBuilder.withAuthStatus("TRIGGER_AUTH_FLOW");
                                    analyticsManager.logEventWithParams("AVAILABILITY_RESULT", paramBuilder.params);

                                    activity.startActivity(SelfieStartVerificationScreen.createIntent(activity,
                                            event.getNext().getAction(),
                                            event.getNext().getAuthId(),
                                            true));
                                    break;
                                }
                                // Action 6 logs FINISH_INTRANSIT_RIDE and shows a toast. Any other
                                // code is ignored.
                                case 6: {
                                    AnalyticsParamBuilder paramBuilder = new AnalyticsParamBuilder();
                                    paramBuilder.withAuthStatus("FINISH_INTRANSIT_RIDE");
                                    analyticsManager.logEventWithParams("AVAILABILITY_RESULT", paramBuilder.params);
                                    toast.showToast(activity.getString(R.string.pending_selfie_verification_error),
                                            Toast.LENGTH_SHORT);
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            toast.showToast(activity.getString(R.string.retrigger_email_failure),
                                    Toast.LENGTH_SHORT);
                        }
                    }
                }, new LazySafeAction1<Throwable>() {
                    @Override
                    public final void safeCall(Throwable throwable) throws Exception {
                        // Any error sets the switch to the opposite of what was requested. A
                        // TimeoutException shows the generic server message, and every other error
                        // shows the retrigger_email_failure string.
                        checkedState.set(!isChecked);
                        if (!TimeoutException.class.isInstance(throwable)) {
                            toast.showToast(activity.getString(R.string.retrigger_email_failure),
                                    Toast.LENGTH_SHORT);
                        } else {
                            toast.showToast(activity.getString(R.string.error_generic_server_message),
                                    Toast.LENGTH_SHORT);
                        }
                    }
                });

        // Runs only on an off toggle with FAV_LOC_ENABLED set. The previous watch is cancelled,
        // then feature 131072 is observed for as long as this subscription lives.
        if (!isChecked && ApplicationConstants.FAV_LOC_ENABLED) {
            RxUtils.unsubscribeAll(favLocSubscription);
            favLocSubscription = configPrefs.observeFeature(131072)
                    .switchMap(new Func1() {
                        @Override
                        @NonNull
                        public Object call(@NonNull Object o) {
                            // switchMap drops any disableFavLoc call still running when the flag
                            // emits again. True starts a new call, and false completes with
                            // nothing.
                            return (Boolean) o ? favLocService.disableFavLoc() : Observable.empty();
                        }
                    })
                    .lift(new Loggable())
                    .subscribe();
        }

    }

    /**
     * toggleHiddenState is read by the status handler in onBindView.
     */
    @Override
    public final void markToggleHidden() {
        toggleHiddenState.set(true);
    }

    @Override
    public final void markToggleShown() {
        // Clearing the flag lets later status emissions set checkedState and progressState again.
        // While it is set, each handler run only clears progressState.
        toggleHiddenState.set(false);
    }
}
