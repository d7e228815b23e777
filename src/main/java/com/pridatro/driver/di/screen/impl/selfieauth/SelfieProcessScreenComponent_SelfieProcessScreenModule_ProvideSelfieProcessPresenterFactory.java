/*
 * Supplies the selfie-process presenter on demand through Dagger's Factory interface. create
 * stores six providers: the screen, the SelfieAuthService, a ScreenProgressDialog, the
 * SocketMessageSenderImpl, the AvailabilitySharedPrefs and the AnalyticsManager. Each get()
 * resolves all six in that order and hands them to the module's static
 * provideSelfieProcessPresenter. A null result is refused. Unlike the alert-dialog factory beside
 * it, this one keeps no module instance, only providers.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.ISelfieProcessContract$SelfieProcessPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideSelfieProcessPresenterFactory implements Factory<ISelfieProcessContract$SelfieProcessPresenter> {
    private final Provider<SelfieProcessScreen> selfieProcessScreenProvider;
    private final Provider<SelfieAuthService> selfieAuthServiceProvider;
    /**
     * The progress dialog comes through its own provider, so whatever binding the surrounding
     * graph uses for ScreenProgressDialog decides which instance the presenter receives.
     */
    private final Provider<ScreenProgressDialog> screenProgressDialogProvider;
    /**
     * Typed to the concrete SocketMessageSenderImpl, so the graph must bind that class itself, not
     * only an interface it may implement.
     */
    private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;
    private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideSelfieProcessPresenterFactory(Provider<SelfieProcessScreen> selfieProcessScreenProvider,
                                                                                                       Provider<SelfieAuthService> selfieAuthServiceProvider,
                                                                                                       Provider<ScreenProgressDialog> screenProgressDialogProvider,
                                                                                                       Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
                                                                                                       Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider,
                                                                                                       Provider<AnalyticsManager> analyticsManagerProvider) {
        // The fields are final and assigned once here, so a factory instance can be shared and
        // called repeatedly without further setup.
        this.selfieProcessScreenProvider = selfieProcessScreenProvider;
        this.selfieAuthServiceProvider = selfieAuthServiceProvider;
        this.screenProgressDialogProvider = screenProgressDialogProvider;
        this.socketMessageSenderProvider = socketMessageSenderProvider;
        this.availabilitySharedPrefsProvider = availabilitySharedPrefsProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public ISelfieProcessContract$SelfieProcessPresenter get() {
        // The order of the provider calls matches the parameter order of
        // provideSelfieProcessPresenter: screen, auth service, progress dialog, socket sender,
        // shared prefs, analytics. Reordering the arguments would change which object fills each
        // role wherever two parameters share a type. A null presenter makes checkNotNull throw a
        // NullPointerException with the quoted message.
        return Preconditions.checkNotNull(SelfieProcessScreenComponent$SelfieProcessScreenModule.provideSelfieProcessPresenter(selfieProcessScreenProvider.get(), selfieAuthServiceProvider.get(), screenProgressDialogProvider.get(), socketMessageSenderProvider.get(), availabilitySharedPrefsProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this static method is the only entry point. The arguments are
     * stored without checks, so a null provider surfaces only as an exception inside get().
     */
    public static Factory<ISelfieProcessContract$SelfieProcessPresenter> create(Provider<SelfieProcessScreen> selfieProcessScreenProvider, Provider<SelfieAuthService> selfieAuthServiceProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider, Provider<SocketMessageSenderImpl> socketMessageSenderProvider, Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideSelfieProcessPresenterFactory(selfieProcessScreenProvider, selfieAuthServiceProvider, screenProgressDialogProvider, socketMessageSenderProvider, availabilitySharedPrefsProvider, analyticsManagerProvider);
    }
}
