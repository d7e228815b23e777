/*
 * View model for the help screen that copies two preference-backed feature values into observable
 * booleans and reports the HELP analytics state while the screen is in the foreground.
 * onBindingCreated builds both preference streams, merges them into one subscription and stores
 * it; onDestroy releases that subscription before the base teardown. onResume and onPause set and
 * clear the analytics state as a pair, so each resume is matched by a clear on pause.
 */
package com.pridatro.driver.app.ui.v5.activities.support.help;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Subscription;

public class HelpScreenViewModel extends LifecycleInterractor {

    public final ScreenActivity screen;
    public final AnalyticsManager analytics;
    public final VibrateUtils vibrateUtils;

    /**
     * Only holds a value once the first stream in onBindingCreated has emitted.
     */
    public final RxObservableBoolean featureFlagOne;
    @VisibleForTesting
    @Nullable Subscription subscription;
    /**
     * Keeps its initial value when ApplicationConstants.featureFlagP is false, because no stream
     * feeds it then.
     */
    public final RxObservableBoolean featureFlagTwo;

    private final ConfigSharedPreferences prefs;

    public HelpScreenViewModel(@NonNull ScreenActivity screen, @NonNull ConfigSharedPreferences prefs,
        @NonNull AnalyticsManager analytics, @NonNull VibrateUtils vibrateUtils) {
        super(screen);
        this.screen = screen;
        this.prefs = prefs;
        this.analytics = analytics;
        this.vibrateUtils = vibrateUtils;
        this.featureFlagOne = new RxObservableBoolean();
        this.featureFlagTwo = new RxObservableBoolean();
    }

    @Override
    public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,
        @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // distinctUntilChanged drops repeated values, so the flag is pushed only on a change;
        // stored values true, true, false give two updates.
        Observable observableOne = prefs.observeFeature(4096).flatMapResult().distinctUntilChanged().doOnNext(featureFlagOne);

        // With featureFlagP off, preferences are never read for this flag, and a constant false
        // takes its place in the merge without touching featureFlagTwo.
        Observable observableTwo = !ApplicationConstants.featureFlagP
            ? Observable.just(false)
            : prefs.observeFeature(4194304).flatMapResult().distinctUntilChanged().doOnNext(featureFlagTwo);


        // Subscribing starts both preference reads under one Subscription, which is stored for
        // onDestroy.
        subscription = Observable.merge(observableOne, observableTwo).lift(new Loggable()).subscribe();
    }

    @Override
    public final void onResume() {
        analytics.setState("HELP");
    }

    @Override
    public final void onPause() {
        analytics.clearState();
    }

    @Override
    public final void onDestroy() {
        // Unsubscribing before super.onDestroy stops the preference streams from writing into the
        // flags once the screen is torn down.
        RxUtils.unsubscribeAll(subscription);
        super.onDestroy();
    }
}
