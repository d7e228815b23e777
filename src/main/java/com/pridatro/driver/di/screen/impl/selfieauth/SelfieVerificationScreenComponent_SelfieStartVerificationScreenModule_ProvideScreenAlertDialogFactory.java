/*
 * Supplies the start-verification screen's alert dialog on demand through Dagger's Factory
 * interface. create stores the module and four providers, for the screen, the Application, the
 * GrabServiceManager and the VibrateUtils. Each get() resolves those four in order and passes them
 * to the static provideAlertDialog, which builds a new ScreenAlertDialog. The factory's state is
 * fixed after construction, so repeated get() calls each yield a separate dialog.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
    /**
     * The module instance is stored with the providers, but get() reaches provideAlertDialog
     * through the class, since that method is static.
     */
    private final SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule module;
    private final Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    private SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenAlertDialogFactory(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule module,
                                                                                                                 Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider,
                                                                                                                 Provider<Application> applicationProvider,
                                                                                                                 Provider<GrabServiceManager> grabServiceManagerProvider,
                                                                                                                 Provider<VibrateUtils> vibrateUtilsProvider) {
        this.module = module;
        this.selfieStartVerificationScreenProvider = selfieStartVerificationScreenProvider;
        this.applicationProvider = applicationProvider;
        this.grabServiceManagerProvider = grabServiceManagerProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
    }

    @Override
    public ScreenAlertDialog get() {
        // provideAlertDialog always ends in new ScreenAlertDialog(...), so checkNotNull never
        // fires here. It would only matter if the method were changed to return null, in which
        // case it throws a NullPointerException with the quoted message.
        return Preconditions.checkNotNull(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule.provideAlertDialog(selfieStartVerificationScreenProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The only way to build the factory, since the constructor is private. The providers are
     * stored unchecked, so a null one fails later in get().
     */
    public static Factory<ScreenAlertDialog> create(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule module, Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
        return new SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenAlertDialogFactory(module, selfieStartVerificationScreenProvider, applicationProvider, grabServiceManagerProvider, vibrateUtilsProvider);
    }
}
