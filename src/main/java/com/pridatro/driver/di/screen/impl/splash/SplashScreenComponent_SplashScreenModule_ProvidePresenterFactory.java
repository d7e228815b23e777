/*
 * Assembles a SplashPresenter from ten providers. On each get() it asks every provider for its
 * current value and passes all ten to the module, which reorders them for the presenter
 * constructor. Because nothing is cached here, each call builds a new presenter and calls every
 * provider's get() once. A null presenter is rejected with a NullPointerException carrying the
 * fixed message.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashIntentHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashPresenter;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashViewContract;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvidePresenterFactory implements Factory {
    /**
     * Held in the same order as the module method's parameters, which is not the order of the
     * SplashPresenter constructor; resources come first here.
     */
    private final Provider<ResourcesProvider> resourcesProviderProvider;
    private final Provider<MainSharedPrefs> mainSharedPrefsProvider;
    /**
     * The view contract comes through its own provider rather than from a screen provider, so the
     * presenter sees whatever that provider yields.
     */
    private final Provider<SplashViewContract> viewContractProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<ScreenProgressDialog> progressDialogProvider;
    private final Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private final Provider<SplashIntentHandler> intentHandlerProvider;
    private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;
    private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;

    @Override
    public final Object get() {
        // Providers are queried in field order, with resources first and the service manager last,
        // so any side effects in their get() calls run in that sequence.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.providePresenter(this.resourcesProviderProvider.get(), this.mainSharedPrefsProvider.get(), this.viewContractProvider.get(), this.permissionManagerProvider.get(), this.progressDialogProvider.get(), this.lifecycleTransformerProvider.get(), this.intentHandlerProvider.get(), this.configSharedPreferencesProvider.get(), this.availabilitySharedPrefsProvider.get(), this.grabServiceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each of the ten providers has a distinct type, so a misplaced argument fails to compile
     * rather than silently wiring the wrong value.
     */
    private SplashScreenComponent_SplashScreenModule_ProvidePresenterFactory(Provider<ResourcesProvider> provider, Provider<MainSharedPrefs> provider2, Provider<SplashViewContract> provider3, Provider<PermissionManager> provider4, Provider<ScreenProgressDialog> provider5, Provider<LifecycleTransformer> provider6, Provider<SplashIntentHandler> provider7, Provider<ConfigSharedPreferences> provider8, Provider<AvailabilitySharedPrefs> provider9, Provider<GrabServiceManager> provider10) {
        this.resourcesProviderProvider = provider;
        this.mainSharedPrefsProvider = provider2;
        this.viewContractProvider = provider3;
        this.permissionManagerProvider = provider4;
        this.progressDialogProvider = provider5;
        this.lifecycleTransformerProvider = provider6;
        this.intentHandlerProvider = provider7;
        this.configSharedPreferencesProvider = provider8;
        this.availabilitySharedPrefsProvider = provider9;
        this.grabServiceManagerProvider = provider10;
    }

    /**
     * Static entry point taking the providers in the module method's parameter order, with
     * ResourcesProvider first and GrabServiceManager last.
     */
    public static Factory<SplashPresenter> create(Provider<ResourcesProvider> provider, Provider<MainSharedPrefs> provider2, Provider<SplashViewContract> provider3, Provider<PermissionManager> provider4, Provider<ScreenProgressDialog> provider5, Provider<LifecycleTransformer> provider6, Provider<SplashIntentHandler> provider7, Provider<ConfigSharedPreferences> provider8, Provider<AvailabilitySharedPrefs> provider9, Provider<GrabServiceManager> provider10) {
        return new SplashScreenComponent_SplashScreenModule_ProvidePresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }
}
