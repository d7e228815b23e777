/*
 * Builds a SplashIntentHandler on each get() from five providers: the splash screen, main and
 * settings shared preferences, the connection status holder and the activity monitor. They are
 * queried in that order and passed straight to the module, which forwards them to the handler's
 * constructor in the same order. Nothing is cached, so each call yields a new handler, and a null
 * result throws a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashIntentHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideSplashIntentHandlerFactory implements Factory {
    /**
     * Each provider is read only inside get(), so the handler receives the values current at that
     * call.
     */
    private final Provider<SplashScreen> screenProvider;
    private final Provider<MainSharedPrefs> mainSharedPrefsProvider;
    private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;
    private final Provider<ConnectionStatusHolder> connectionStatusHolderProvider;
    private final Provider<ActivityMonitor> activityMonitorProvider;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideSplashIntentHandler(this.screenProvider.get(), this.mainSharedPrefsProvider.get(), this.settingsSharedPrefsProvider.get(), this.connectionStatusHolderProvider.get(), this.activityMonitorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * All five types differ, so a misplaced argument fails to compile rather than wiring the wrong
     * dependency.
     */
    private SplashScreenComponent_SplashScreenModule_ProvideSplashIntentHandlerFactory(Provider<SplashScreen> provider, Provider<MainSharedPrefs> provider2, Provider<SettingsSharedPrefs> provider3, Provider<ConnectionStatusHolder> provider4, Provider<ActivityMonitor> provider5) {
        this.screenProvider = provider;
        this.mainSharedPrefsProvider = provider2;
        this.settingsSharedPrefsProvider = provider3;
        this.connectionStatusHolderProvider = provider4;
        this.activityMonitorProvider = provider5;
    }

    /**
     * Static entry point; parameter order follows the module method, starting with the screen
     * provider.
     */
    public static Factory<SplashIntentHandler> create(Provider<SplashScreen> provider, Provider<MainSharedPrefs> provider2, Provider<SettingsSharedPrefs> provider3, Provider<ConnectionStatusHolder> provider4, Provider<ActivityMonitor> provider5) {
        return new SplashScreenComponent_SplashScreenModule_ProvideSplashIntentHandlerFactory(provider, provider2, provider3, provider4, provider5);
    }
}
