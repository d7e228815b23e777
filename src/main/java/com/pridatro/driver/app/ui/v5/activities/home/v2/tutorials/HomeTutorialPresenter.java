/*
 * Starts at most one first-time tutorial each time the home screen resumes. It waits for the
 * service connection and feature flags, skips everything when disconnected or when all five
 * tutorial features are already enabled, and otherwise combines driver, config and login streams.
 * The first non-zero feature id picked from them becomes one UI action on the main thread. The
 * subscription lives from onResume to onPause, and the heat-map stream is cached on the repository
 * so it can be shared.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorReplay;
import com.pridatro.driver.app.ui.v5.activities.home.v2.IHomeContract$HomeView;

public class HomeTutorialPresenter extends LifecycleInterractor {
    final ScreenActivity activity;
    final IHomeContract$HomeView view;
    final HomeRepository repository;
    final MainSharedPrefs mainSharedPrefs;
    final ConfigSharedPreferences configSharedPrefs;

    /**
     * Set from outside; onResume consumes it once, showing the empty state and clearing the flag.
     */
    @VisibleForTesting
    public boolean shouldShowTutorial;

    @Nullable
    @VisibleForTesting
    Subscription subscription;

    final Observable<Boolean> isLoggedIn;

    private final GrabServiceManager serviceManager;
    private final SettingsSharedPrefs settingsSharedPrefs;

    public HomeTutorialPresenter(ScreenActivity activity, IHomeContract$HomeView view,
            HomeRepository repository, GrabServiceManager serviceManager,
            MainSharedPrefs mainSharedPrefs, ConfigSharedPreferences configSharedPrefs,
            SettingsSharedPrefs settingsSharedPrefs, Observable<Boolean> isLoggedIn) {
        super(activity);
        this.activity = activity;
        this.view = view;
        this.repository = repository;
        this.serviceManager = serviceManager;
        this.mainSharedPrefs = mainSharedPrefs;
        this.configSharedPrefs = configSharedPrefs;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final void onResume() {
        // The flag is cleared before the view call, so the empty state is shown only on the first
        // resume after it is set.
        if (shouldShowTutorial) {
            shouldShowTutorial = false;
            view.showEmptyState();
        }

        // Re-evaluates whenever the connection or the feature flags emit, but the combiner keeps
        // only the connection value. The settings value matters only as a trigger to re-read
        // Features.
        subscription = Observable.combineLatest(
                serviceManager.observeConnected(), settingsSharedPrefs.getFeatureFlags().flatMapResult(),
                (connected, settings) -> connected)
                .switchMap(connected -> {
                    if (!connected) {
                        // An emitted 0 matches no case and does nothing, since the final subscribe
                        // has no handlers.
                        return Observable.just(0);
                    }

                    boolean assignmentEnabled = Features.isFeatureEnabled(2);
                    boolean poolingEnabled = Features.isFeatureEnabled(64);
                    boolean grabNowEnabled = Features.isFeatureEnabled(4096);
                    boolean hideLoadingEnabled = Features.isFeatureEnabled(32);
                    boolean heatMapEnabled = Features.isFeatureEnabled(8192);
                    if (assignmentEnabled
                            && poolingEnabled
                            && grabNowEnabled
                            && heatMapEnabled
                            && hideLoadingEnabled) { // All enabled
                        return Observable.just(0);
                    }

                    Observable<Boolean> driverOnline = repository.getDriverOnline();
                    Observable<Boolean> pooling = configSharedPrefs.observeFeature(256).flatMapResult();

                    Observable<Boolean> grabNow = Observable.combineLatest(
                            repository.getReady(), mainSharedPrefs.hasSpecialTaxiType().flatMapResult(),
                            (ready, specialTaxi) -> ready && specialTaxi);

                    // Heat map availability is shared and replayed to later subscribers
                    if (repository.enabledObservable == null) {
                        // With refCount, the upstream is subscribed while at least one subscriber
                        // exists and released when the last one leaves. distinctUntilChanged stops
                        // repeated equal values from re-triggering the combine below.
                        repository.enabledObservable = OperatorReplay.create(Observable.combineLatest(
                                repository.serviceManager.observeConnected(),
                                repository.configPrefs.observeFeature(32768).flatMapResult().onBackpressureLatest(),
                                (heatMapConnected, heatMapFlag) -> heatMapConnected && heatMapFlag)
                                .distinctUntilChanged(), 1).refCount();
                    }
                    Observable<Boolean> heatMap = repository.enabledObservable;

                    // combineLatest emits only after all five sources have emitted at least once.
                    // The ternary fixes the priority as 2, 64, 32, 8192, then 4096. For example,
                    // driverOnline=false with pooling=true and feature 64 not enabled yields 64,
                    // even if grabNow is also true.
                    Observable<Integer> showTutorial = Observable.combineLatest(
                            driverOnline, pooling, grabNow, heatMap, isLoggedIn,
                            (driverOnlineValue, poolingValue, grabNowValue, heatMapValue, loggedIn) ->
                                    driverOnlineValue && !Features.isFeatureEnabled(2) ? 2 :
                                            poolingValue && !Features.isFeatureEnabled(64) ? 64 :
                                                    loggedIn && !Features.isFeatureEnabled(32) ? 32 :
                                                            heatMapValue && !Features.isFeatureEnabled(8192) ? 8192 :
                                                                    grabNowValue && !Features.isFeatureEnabled(4096) ? 4096 :
                                                                            0)
                            .takeFirst(featureId -> featureId != 0)
                            .observeOn(getMainScheduler()).doOnNext(new LazySafeAction1() {
                                @Override
                                public final void safeCall(Object feature) throws Exception {
                                    switch ((Integer) feature) {
                                        case 2:
                                            activity.startActivity(
                                                    AssignmentTutorialScreen.createIntent(activity, true));
                                            break;
                                        case 64:
                                            activity.startActivity(PoolingFtueScreen.createIntent(activity, true));
                                            break;
                                        case 32:
                                            view.hideLoading();
                                            break;
                                        case 4096:
                                            // The result for request code 1012 comes back through
                                            // the activity's onActivityResult.
                                            activity.startActivityForResult(GrabNowTipsScreen.createIntent(activity),
                                                    1012);
                                            break;
                                        case 8192:
                                            view.refresh();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                    return showTutorial;
                }).onBackpressureLatest().onBackpressureLatest().lift(new Loggable()).subscribe();
    }

    @Override
    public final void onPause() {
        // Pairs with onResume, which creates a new subscription on every resume, so chains do not
        // pile up across pause/resume cycles.
        RxUtils.unsubscribeAll(subscription);
    }

    @VisibleForTesting
    static Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
