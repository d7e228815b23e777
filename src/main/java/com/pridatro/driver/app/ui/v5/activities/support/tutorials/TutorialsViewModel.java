/*
 * View model for the tutorials screen that copies three preference-backed values into observable
 * booleans, manages an optional tooltip and reports the APP_DEMOS analytics state while in the
 * foreground. onBindingCreated merges the three streams and composes them through
 * transformer.bindToLifecycle() instead of storing a Subscription. Back presses dismiss a visible
 * tooltip first and finish the screen only when none is showing. onDestroy dismisses and drops any
 * tooltip that is left.
 */
package com.pridatro.driver.app.ui.v5.activities.support.tutorials;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.driver.app.ui.v5.views.ATooltipView;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TutorialsViewModel extends LifecycleInterractor {

    public final TutorialsScreen screen;
    public final Sounds sounds;
    public final VibrateUtils vibrateUtils;

    public final RxObservableBoolean featureFlagOne;
    public final RxObservableBoolean featureFlagTwo;
    public final RxObservableBoolean featureFlagThree;
    public final AnalyticsManager analytics;

    private final LifecycleTransformer transformer;
    private final ConfigSharedPreferences prefs;
    private final MainSharedPrefs mainPrefs;

    /**
     * This class never assigns it; null means there is no tooltip, and both handleBackPress and
     * onDestroy check for that.
     */
    @VisibleForTesting
    public ATooltipView tooltip;

    public TutorialsViewModel(@NonNull TutorialsScreen screen, @NonNull ConfigSharedPreferences prefs,
                              MainSharedPrefs mainPrefs, Sounds sounds, VibrateUtils vibrateUtils,
                              AnalyticsManager analytics, LifecycleTransformer transformer) {
        super(screen);
        this.screen = screen;
        this.prefs = prefs;
        this.mainPrefs = mainPrefs;
        this.sounds = sounds;
        this.vibrateUtils = vibrateUtils;
        this.analytics = analytics;
        this.transformer = transformer;
        this.featureFlagOne = new RxObservableBoolean();
        this.featureFlagTwo = new RxObservableBoolean();
        this.featureFlagThree = new RxObservableBoolean();
    }

    /**
     * The vibration runs on every back press, including one that only dismisses the tooltip; a
     * tooltip that exists but is not VISIBLE does not stop the screen from finishing.
     */
    public final void handleBackPress() {
        vibrateUtils.vibrateMediumIfEnabled();
        if (tooltip != null && tooltip.getVisibility() == View.VISIBLE) {
            tooltip.dismiss();
        } else {
            screen.finish();
        }
    }

    @Override
    public final void onBindingCreated(@NonNull View root, @Nullable Bundle extras,
                                 @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {

        // observeOn sets featureFlagTwo on the Android main thread; the same applies to
        // featureFlagOne below.
        Observable isToBeTokenized = mainPrefs.getDriverType()
                .flatMapResult().observeOn(AndroidSchedulers.mainThread()).doOnNext(featureFlagTwo);

        Observable isTipVisible = prefs.observeFeature(256)
                .flatMapResult().observeOn(AndroidSchedulers.mainThread()).doOnNext(featureFlagOne);

        // There is no observeOn here, so featureFlagThree is set on whatever thread emits;
        // onBackpressureLatest keeps only the newest value when emissions outrun the subscriber.
        Observable doesOwnSpecialVehicle = mainPrefs.hasSpecialTaxiType()
                .flatMapResult().onBackpressureLatest().doOnNext(featureFlagThree);

        // Unlike the help screen, these streams have no distinctUntilChanged, so repeated equal
        // values are pushed again.
        Observable.merge(isToBeTokenized, isTipVisible, doesOwnSpecialVehicle)
                .lift(new Loggable())
                .compose(transformer.bindToLifecycle())
                .subscribe();
    }

    @Override
    public final void onResume() {
        analytics.setState("APP_DEMOS");
    }

    @Override
    public final void onPause() {
        analytics.clearState();
    }

    @Override
    public final void onDestroy() {
        // The tooltip is dismissed before the reference is cleared, and the null check lets this
        // run when no tooltip was ever set.
        if (tooltip != null) {
            tooltip.dismiss();
            tooltip = null;
        }
    }
}
