/*
 * Dagger Factory for FavQuotaViewModel. It stores four providers: the quota screen,
 * favourite-location prefs, analytics manager and vibrator. On each get() it takes one value from
 * each, in that order, and passes them to
 * FavQuotaScreenComponent$FavQuotaScreenModule.provideFavQuotaViewModel.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaViewModel;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavQuotaScreenComponent_FavQuotaScreenModule_ProvideFavQuotaViewModelFactory
        implements Factory<FavQuotaViewModel> {
    /**
     * Supplies the screen instance the view model is tied to. It is queried on every get(), not
     * cached by this factory.
     */
    private final Provider<FavQuotaScreen> screenProvider;
    /**
     * Gives the view model the favourite-location shared prefs. These are the same type that the
     * FavSaved screen's item view model reads.
     */
    private final Provider<FavLocSharedPrefs> prefsProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    private FavQuotaScreenComponent_FavQuotaScreenModule_ProvideFavQuotaViewModelFactory(Provider<FavQuotaScreen> screenProvider, Provider<FavLocSharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
        this.screenProvider = screenProvider;
        this.prefsProvider = prefsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
    }

    @Override
    public FavQuotaViewModel get() {
        // Arguments are resolved left to right, so a failure in an earlier provider stops the
        // later ones from being queried. If the module returns null, checkNotNull throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                FavQuotaScreenComponent$FavQuotaScreenModule.provideFavQuotaViewModel(screenProvider.get(), prefsProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point. Callers must pass the providers in screen, prefs, analytics, vibrator
     * order, and each call returns a new factory.
     */
    public static Factory<FavQuotaViewModel> create(Provider<FavQuotaScreen> screenProvider, Provider<FavLocSharedPrefs> prefsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
        return new FavQuotaScreenComponent_FavQuotaScreenModule_ProvideFavQuotaViewModelFactory(screenProvider, prefsProvider, analyticsManagerProvider, vibrateUtilsProvider);
    }
}
