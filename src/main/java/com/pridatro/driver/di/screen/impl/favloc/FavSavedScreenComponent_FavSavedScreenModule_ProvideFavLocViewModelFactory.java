/*
 * Dagger Factory that produces FavSavedViewModel, despite the FavLoc name, by calling
 * provideFavSavedViewModel. It keeps fourteen providers, one per parameter in the same order. Each
 * get() queries every provider once and passes the values straight through, so each call builds a
 * new view model. The adapter provider can trigger construction of an item view model that needs
 * its own presenter, transformer, toast and alert dialog. Whether those match the ones passed
 * directly here depends on how the providers are scoped.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationAdapter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavPresenter;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedViewModel;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocViewModelFactory          implements Factory<FavSavedViewModel> {
    private final Provider<FavSavedScreen> screenProvider;
    /**
     * Resolved separately from the presenter the adapter's item view model receives. Both view
     * models see the same presenter only if this provider returns a shared instance.
     */
    private final Provider<FavPresenter> presenterProvider;
    private final Provider<LifecycleTransformer> transformerProvider;
    /**
     * Returns the interface type. Its construction requires a Google sign-in delegate and an alert
     * dialog bound to the same screen.
     */
    private final Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;
    private final Provider<MainSharedPrefs> mainPrefsProvider;
    private final Provider<FavLocService> favLocServiceProvider;
    /**
     * Resolving this can build a FavLocationItemViewModel and its fourteen dependencies, making it
     * the heaviest provider in get().
     */
    private final Provider<FavLocationAdapter> favLocationAdapterProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<InputMethodHelper> inputMethodHelperProvider;
    private final Provider<PositionManager> positionManagerProvider;
    private final Provider<FavLocSharedPrefs> favLocPrefsProvider;
    /**
     * The toast, alert dialog and transformer are also dependencies of the item view model, so
     * duplicate instances appear unless these providers are scoped.
     */
    private final Provider<ScreenToast> screenToastProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

    /**
     * Only assigns fields. No provider is queried until get(), so construction stays cheap and
     * lazy.
     */
    private FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocViewModelFactory(Provider<FavSavedScreen> screenProvider, Provider<FavPresenter> presenterProvider, Provider<LifecycleTransformer> transformerProvider, Provider<IAuthCheckerDelegate> authCheckerDelegateProvider, Provider<MainSharedPrefs> mainPrefsProvider, Provider<FavLocService> favLocServiceProvider, Provider<FavLocationAdapter> favLocationAdapterProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<InputMethodHelper> inputMethodHelperProvider, Provider<PositionManager> positionManagerProvider, Provider<FavLocSharedPrefs> favLocPrefsProvider, Provider<ScreenToast> screenToastProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenAlertDialog> screenAlertDialogProvider) {
        this.screenProvider = screenProvider;
        this.presenterProvider = presenterProvider;
        this.transformerProvider = transformerProvider;
        this.authCheckerDelegateProvider = authCheckerDelegateProvider;
        this.mainPrefsProvider = mainPrefsProvider;
        this.favLocServiceProvider = favLocServiceProvider;
        this.favLocationAdapterProvider = favLocationAdapterProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.inputMethodHelperProvider = inputMethodHelperProvider;
        this.positionManagerProvider = positionManagerProvider;
        this.favLocPrefsProvider = favLocPrefsProvider;
        this.screenToastProvider = screenToastProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.screenAlertDialogProvider = screenAlertDialogProvider;
    }

    @Override
    public FavSavedViewModel get() {
        // Arguments are evaluated left to right, so the screen is resolved first and the alert
        // dialog last. If any provider throws, the remaining ones are skipped and no view model
        // exists. A null from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(
                FavSavedScreenComponent$FavSavedScreenModule.provideFavSavedViewModel(screenProvider.get(), presenterProvider.get(), transformerProvider.get(), authCheckerDelegateProvider.get(), mainPrefsProvider.get(), favLocServiceProvider.get(), favLocationAdapterProvider.get(), vibrateUtilsProvider.get(), inputMethodHelperProvider.get(), positionManagerProvider.get(), favLocPrefsProvider.get(), screenToastProvider.get(), analyticsManagerProvider.get(), screenAlertDialogProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point. The fourteen providers must be supplied in provideFavSavedViewModel's
     * parameter order, and each call returns a separate factory.
     */
    public static Factory<FavSavedViewModel> create(Provider<FavSavedScreen> screenProvider, Provider<FavPresenter> presenterProvider, Provider<LifecycleTransformer> transformerProvider, Provider<IAuthCheckerDelegate> authCheckerDelegateProvider, Provider<MainSharedPrefs> mainPrefsProvider, Provider<FavLocService> favLocServiceProvider, Provider<FavLocationAdapter> favLocationAdapterProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<InputMethodHelper> inputMethodHelperProvider, Provider<PositionManager> positionManagerProvider, Provider<FavLocSharedPrefs> favLocPrefsProvider, Provider<ScreenToast> screenToastProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ScreenAlertDialog> screenAlertDialogProvider) {
        return new FavSavedScreenComponent_FavSavedScreenModule_ProvideFavLocViewModelFactory(screenProvider, presenterProvider, transformerProvider, authCheckerDelegateProvider, mainPrefsProvider, favLocServiceProvider, favLocationAdapterProvider, vibrateUtilsProvider, inputMethodHelperProvider, positionManagerProvider, favLocPrefsProvider, screenToastProvider, analyticsManagerProvider, screenAlertDialogProvider);
    }
}
