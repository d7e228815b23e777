/*
 * Drives the availability switch. A user change is stored as assignment status 0 or 4, then passes
 * through a 500 ms debounce to a socket request. A second stream watches connection, stored status
 * and hidden state to update progressState, checkedState and a status snackbar. Both streams share
 * one subscription made in onBindView and cancelled in onUnbind, which also resends the switch
 * state if a toggle was never confirmed. Going online is blocked by a dialog while location is
 * off, and going offline may disable FavLoc behind a feature flag.
 */
package com.pridatro.driver.app.core.availability;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.ezypzy.mts.R;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleDaggerAppCompatActivity;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import icepick.State;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

@Deprecated
public class AvailabilityToggleViewModelImpl extends AvailabilityToggleViewModel {

    final Activity activity;

    final FavLocService favLocService;

    final SocketMessageSenderImpl socketSender;

    final GrabServiceManager serviceManager;

    final VibrateUtils vibrator;

    /**
     * Last availability announced by showSnackBar; it is null until the first announcement and is
     * saved across recreation so the same state is not shown twice.
     */
    @State
    Boolean lastShownSnackBarState;

    @VisibleForTesting
    Subscription mainSubscription;

    @VisibleForTesting
    Subscription favLocSubscription;

    /**
     * Set by $4 on each toggle and cleared by $3$2 on a true reply; while it is true, onUnbind
     * resends the switch state.
     */
    @VisibleForTesting
    boolean userToggled;

    /**
     * Carries each user choice from $5, after its status write, into the debounced request
     * pipeline in onBindView.
     */
    @VisibleForTesting
    final PublishSubject<Boolean> toggleSubject;

    private final ConfigSharedPreferences configPrefs;

    private final Scheduler scheduler;

    private final MainSharedPrefs mainPrefs;

    private final PositionManager positionManager;

    /**
     * Held weakly so the view model does not keep the view alive; a null view, which the
     * constructor allows, only skips the snackbar.
     */
    private final WeakReference<IAvailabilityToggleView> viewRef;

    AvailabilityToggleViewModelImpl(@NonNull LifecycleDaggerAppCompatActivity activity,
                                    @NonNull ConfigSharedPreferences configPrefsParam,
                                    @NonNull FavLocService favLocService,
                                    @NonNull SocketMessageSenderImpl socketSender,
                                    @NonNull Scheduler scheduler,
                                    @NonNull MainSharedPrefs mainPrefs,
                                    @NonNull GrabServiceManager serviceManager,
                                    @NonNull VibrateUtils vibrator,
                                    @NonNull PositionManager positionManager,
                                    @Nullable IAvailabilityToggleView view) {
        super(activity);
        this.activity = activity;
        this.configPrefs = configPrefsParam;
        this.favLocService = favLocService;
        this.socketSender = socketSender;
        this.scheduler = scheduler;
        this.mainPrefs = mainPrefs;
        this.serviceManager = serviceManager;
        this.vibrator = vibrator;
        this.positionManager = positionManager;
        viewRef = new WeakReference<>(view);
        toggleSubject = PublishSubject.create();
    }

    @Override
    public final void onBindView(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onBindView(view, extras, savedInstanceState, binding);
        // The toggle half lets only the last value within 500 ms reach switchMap, and switchMap
        // drops a reply still in flight once a newer value arrives.
        mainSubscription = Observable.merge(
                // Availability Toggle
                toggleSubject
                        .doOnNext(new AvailabilityToggleViewModelImpl$4(this))
                        .debounce(500L, TimeUnit.MILLISECONDS, scheduler)
                        .switchMap(new AvailabilityToggleViewModelImpl$3(this)),

                // Assignment Status
                Observable.combineLatest(serviceManager.observeConnected(),
                        mainPrefs.getAssignmentStatus().flatMapResult(),
                        mainPrefs.getType().flatMapResult(),
                        toggleHiddenState.asObservable(),
                        new AvailabilityToggleViewModelImpl$2(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new AvailabilityToggleViewModelImpl$1(this))
        )
                .lift(new Loggable())
                .subscribe();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Unsubscribing stops the debounce, so a toggle still waiting there would be lost without
        // the resend below.
        RxUtils.unsubscribeAll(mainSubscription);
        RxUtils.unsubscribeAll(favLocSubscription);

        if (userToggled) {
            // Sends the negation of checkedState, the same inversion $3 applies to toggle values.
            boolean status = !checkedState.get();
            socketSender.toggleAssignmentAvailability(status).lift(new Loggable()).subscribe();
        }
    }

    @UiThread
    @VisibleForTesting
    final void showSnackBar(boolean available) {
        // Announces only on a change. For example, with a last state of true, showSnackBar(true)
        // does nothing and showSnackBar(false) shows the not-available text. The state is recorded
        // even when the view is gone.
        if (lastShownSnackBarState == null || lastShownSnackBarState != available) {
            lastShownSnackBarState = available;
            if (viewRef.get() != null) {
                viewRef.get().showToggleStatus(
                        available ? R.string.available_for_jobs : R.string.not_available_for_jobs,
                        available ? R.color.v6_green_snackbar : R.color.tertiary_normal);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Before switching on the driver status, we need to check whether the location is already set up.
        if (isChecked && !positionManager.isLocationEnabled()) {
            // Reverts the switch so it never stays online while location is off;
            // setCancelable(false) means the dialog can only be closed with one of its two
            // buttons.
            buttonView.setChecked(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(R.string.gps_disabled_title);
            builder.setMessage(R.string.gps_disabled_message);
            builder.setPositiveButton(android.R.string.cancel, new AvailabilityToggleViewModelImpl$7(this));

            builder.setNegativeButton(R.string.btn_settings, new AvailabilityToggleViewModelImpl$8(this));
            builder.create().show();
            return;
        }

        // Vibrates only while the view reports being pressed, so changes made in code without a
        // touch stay silent.
        if (buttonView.isPressed()) {
            vibrator.vibrateMediumIfEnabled();
        }

        // The bound switch state follows the user's toggle (as the base class says), so the status
        // written below agrees with it and $1 announces it.
        checkedState.set(isChecked);
        // The socket request waits for this write, because $5 feeds toggleSubject only when the
        // write emits.
        mainPrefs.setAssignmentStatus(isChecked ? 0 : 4)
                .lift(new Loggable())
                .subscribe(new AvailabilityToggleViewModelImpl$5(this, isChecked));

        // Disable FavLoc after going offline when the feature is on
        if (!isChecked && ApplicationConstants.FAV_LOC_ENABLED) {
            // Cancels any earlier FavLoc watch, so repeated offline toggles keep a single
            // subscription.
            RxUtils.unsubscribeAll(favLocSubscription);
            // The watch stays alive until the next offline toggle or onUnbind, so a flag that
            // turns true later still disables FavLoc.
            favLocSubscription = configPrefs.observeFeature(131072)
                    .switchMap(new AvailabilityToggleViewModelImpl$6(this)).lift(new Loggable()).subscribe();
        }
    }

    @Override
    public final void markToggleHidden() {
        // Hidden state feeds the status stream, so hiding makes $1 clear progressState and stop
        // syncing the switch.
        toggleHiddenState.set(true);
    }

    @Override
    public final void markToggleShown() {
        toggleHiddenState.set(false);
    }
}
