/*
 * Lifecycle-bound view model that keeps a pairing stream, built from the home repository's ready
 * signal, subscribed between onStart and onStop, pushing each emission into loadingState.
 * onViewCreated reads a saved flag that decides whether onStart also merges in a cancel request,
 * which is sent over the socket only while config feature 8192 is on. A start without that flag
 * sets it, so a later start on the same instance takes the cancel path. Many fields are public or
 * package-visible so the pairing functions and subscriber in this package can reach the activity,
 * socket sender, dialogs, sounds and analytics.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.event.GrabNowPairEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Subscription;

/**
 * View model for GrabNow on the home screen.
 **/

public class HomeGrabNowViewModel extends LifecycleInterractor {

    final ConfigSharedPreferences configSharedPreferences;
    public final VibrateUtils vibrateUtils;

    public final SocketMessageSenderImpl socketMessageSender;
    public final PositionManager positionManager;
    public final AnalyticsManager analyticsManager;
    /**
     * Passed straight to doOnNext in createPairingObservable, so it receives each value from the
     * repository's ready stream.
     */
    public final RxObservableBoolean loadingState = new RxObservableBoolean();
    public final ScreenProgressDialog progressDialog;
    public final LifecycleTransformer lifecycleTransformer;
    final ScreenActivity activity;
    final ScreenAlertDialog alertDialog;
    final Sounds sounds;
    private final HomeRepository homeRepository;

    /**
     * Whether to send a pair cancel request on start
     */
    @VisibleForTesting
    boolean sendPairCancel;

    /**
     * Set on each onStart, replacing the previous one, so that onStop can unsubscribe it.
     */
    @VisibleForTesting
    Subscription subscription;

    public HomeGrabNowViewModel(ScreenActivity activity,
                                PositionManager positionManager,
                                SocketMessageSenderImpl socketMessageSender,
                                HomeRepository homeRepository,
                                ConfigSharedPreferences configSharedPreferences,
                                VibrateUtils vibrateUtils,
                                ScreenAlertDialog alertDialog,
                                Sounds sounds,
                                LifecycleTransformer lifecycleTransformer,
                                ScreenProgressDialog progressDialog,
                                AnalyticsManager analyticsManager) {
        super(activity);
        this.activity = activity;
        this.positionManager = positionManager;
        this.socketMessageSender = socketMessageSender;
        this.homeRepository = homeRepository;
        this.configSharedPreferences = configSharedPreferences;
        this.vibrateUtils = vibrateUtils;
        this.alertDialog = alertDialog;
        this.sounds = sounds;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = progressDialog;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onViewCreated(@NonNull
                                    View rootView,
                                    @Nullable
                                    Bundle savedInstance,
                                    @Nullable
                                    Bundle arguments,
                                    @Nullable
                                    ViewDataBinding dataBinding) {
        // Only a saved bundle holding SEND_PAIR_CANCEL as true enables the cancel path; a null
        // bundle or a missing key gives false.
        sendPairCancel = savedInstance != null && savedInstance.getBoolean("SEND_PAIR_CANCEL");
    }

    @Override
    public final void onStart() {
        // Cancel path: the cancel stream and the pairing stream run side by side under one
        // subscription.
        if (sendPairCancel) {
            // also send the pair cancel request when the config flag is on
            Observable<?> cancelObservable = configSharedPreferences.observeFeature(8192)
                    .switchMap(enabled -> {
                        if (!enabled) {
                            // With the feature off nothing is sent, and empty completes at once;
                            // switchMap also drops any send still in flight when the flag turns
                            // off.
                            return Observable.empty();
                        } else {
                            // Sends code 282 with the AUTO_PAIR_FAIL payload, typed as
                            // GrabNowPairEvent, with Loggable lifted onto the result.
                            return socketMessageSender.sendTyped(282, SDKConstants.AUTO_PAIR_FAIL, null,
                                    GrabNowPairEvent.class, null)
                                    .lift(new Loggable());
                        }
                    });

            // merge keeps both streams alive together, and the first error from either one ends
            // the whole subscription.
            subscription = Observable.merge(
                    cancelObservable.onBackpressureLatest(),
                    createPairingObservable()
            ).subscribe();

        } else {
            // Sets the flag so that a later onStart on this instance, for example after onStop,
            // also sends the cancel request.
            sendPairCancel = true;
            subscription = createPairingObservable().subscribe();
        }
    }

    @Override
    public final void onStop() {
        // Ends whichever stream onStart built; the next onStart subscribes a fresh one.
        RxUtils.unsubscribeAll(subscription);
    }

    @VisibleForTesting
    private Observable<?> createPairingObservable() {

        // onBackpressureLatest keeps only the newest ready value when downstream falls behind.
        return homeRepository.getReady()
                .doOnNext(loadingState)
                .onBackpressureLatest();
    }

}
