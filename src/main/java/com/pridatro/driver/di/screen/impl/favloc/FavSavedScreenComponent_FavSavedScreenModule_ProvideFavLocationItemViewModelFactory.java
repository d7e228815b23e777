/*
 * Dagger Factory for FavLocationItemViewModel. It holds fourteen providers in the same order as
 * provideFavLocationItemViewModel's parameters. Each get() queries all of them once, left to
 * right, and returns a new item view model. Its screen-bound helpers (toast, transformer, progress
 * and alert dialogs) and presenter are resolved here separately from those FavSavedViewModel
 * receives. Any sharing between the two therefore depends on the providers being scoped.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationItemViewModelFactory          implements Factory<FavLocationItemViewModel> {
    private final Provider<FavSavedScreen> screenProvider;
    /**
     * Supplies the toast bound to the screen, which the item view model uses alongside the dialogs
     * below.
     */
    private final Provider<ScreenToast> toastProvider;
    private final Provider<LifecycleTransformer> transformerProvider;
    private final Provider<FavLocService> favLocServiceProvider;
    private final Provider<FavLocSharedPrefs> favLocPrefsProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;
    private final Provider<MainSharedPrefs> mainPrefsProvider;
    /**
     * Typed as the concrete SocketMessageSenderImpl, so whatever supplies it must provide that
     * class, not just an interface.
     */
    private final Provider<SocketMessageSenderImpl> socketSenderProvider;
    private final Provider<ScreenProgressDialog> progressDialogProvider;
    private final Provider<ScreenAlertDialog> alertDialogProvider;
    /**
     * When wired directly to ProvideFavPresenterFactory, every get() yields a new FavPresenter.
     * The item view model and FavSavedViewModel then hold different presenters.
     */
    private final Provider<FavPresenter> presenterProvider;
    /**
     * Config shared preferences, distinct from the main, availability and favourite-location prefs
     * above. All four are passed as separate arguments.
     */
    private final Provider<ConfigSharedPreferences> configPrefsProvider;

    /**
     * Only stores the providers. None are queried until get() runs.
     */
    private FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationItemViewModelFactory(Provider<FavSavedScreen> screenProvider, Provider<ScreenToast> toastProvider, Provider<LifecycleTransformer> transformerProvider, Provider<FavLocService> favLocServiceProvider, Provider<FavLocSharedPrefs> favLocPrefsProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AvailabilitySharedPrefs> availabilityPrefsProvider, Provider<MainSharedPrefs> mainPrefsProvider, Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenAlertDialog> alertDialogProvider, Provider<FavPresenter> presenterProvider, Provider<ConfigSharedPreferences> configPrefsProvider) {
        this.screenProvider = screenProvider;
        this.toastProvider = toastProvider;
        this.transformerProvider = transformerProvider;
        this.favLocServiceProvider = favLocServiceProvider;
        this.favLocPrefsProvider = favLocPrefsProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.availabilityPrefsProvider = availabilityPrefsProvider;
        this.mainPrefsProvider = mainPrefsProvider;
        this.socketSenderProvider = socketSenderProvider;
        this.progressDialogProvider = progressDialogProvider;
        this.alertDialogProvider = alertDialogProvider;
        this.presenterProvider = presenterProvider;
        this.configPrefsProvider = configPrefsProvider;
    }

    @Override
    public FavLocationItemViewModel get() {
        // Evaluates the providers in field order. An exception from one stops the rest, and a null
        // module result raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                FavSavedScreenComponent$FavSavedScreenModule.provideFavLocationItemViewModel(screenProvider.get(), toastProvider.get(), transformerProvider.get(), favLocServiceProvider.get(), favLocPrefsProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), availabilityPrefsProvider.get(), mainPrefsProvider.get(), socketSenderProvider.get(), progressDialogProvider.get(), alertDialogProvider.get(), presenterProvider.get(), configPrefsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point. The providers must be passed in the module method's parameter order,
     * and each call returns a separate factory.
     */
    public static Factory<FavLocationItemViewModel> create(Provider<FavSavedScreen> screenProvider, Provider<ScreenToast> toastProvider, Provider<LifecycleTransformer> transformerProvider, Provider<FavLocService> favLocServiceProvider, Provider<FavLocSharedPrefs> favLocPrefsProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AvailabilitySharedPrefs> availabilityPrefsProvider, Provider<MainSharedPrefs> mainPrefsProvider, Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenAlertDialog> alertDialogProvider, Provider<FavPresenter> presenterProvider, Provider<ConfigSharedPreferences> configPrefsProvider) {
        return new FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocationItemViewModelFactory(screenProvider, toastProvider, transformerProvider, favLocServiceProvider, favLocPrefsProvider, vibrateUtilsProvider, analyticsManagerProvider, availabilityPrefsProvider, mainPrefsProvider, socketSenderProvider, progressDialogProvider, alertDialogProvider, presenterProvider, configPrefsProvider);
    }
}
