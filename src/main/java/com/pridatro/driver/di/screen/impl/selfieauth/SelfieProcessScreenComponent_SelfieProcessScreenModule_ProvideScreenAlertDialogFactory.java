/*
 * Supplies the selfie-process screen's alert dialog on demand through Dagger's Factory interface.
 * create builds the factory with the module and four providers, and nothing changes after that.
 * Each get() call pulls the screen, the Application, the GrabServiceManager and the VibrateUtils
 * from those providers. It hands them to the module's static provideScreenAlertDialog and refuses
 * a null result, so one factory can serve repeated get() calls.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
    private final SelfieProcessScreenComponent$SelfieProcessScreenModule module;
    /**
     * Providers are stored rather than their values, so each dependency is looked up only when
     * get() runs, not when the factory is created.
     */
    private final Provider<SelfieProcessScreen> selfieProcessScreenProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;

    private SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenAlertDialogFactory(SelfieProcessScreenComponent$SelfieProcessScreenModule module,
                                                                                                  Provider<SelfieProcessScreen> selfieProcessScreenProvider,
                                                                                                  Provider<Application> applicationProvider,
                                                                                                  Provider<GrabServiceManager> grabServiceManagerProvider,
                                                                                                  Provider<VibrateUtils> vibrateUtilsProvider) {
        this.module = module;
        this.selfieProcessScreenProvider = selfieProcessScreenProvider;
        this.applicationProvider = applicationProvider;
        this.grabServiceManagerProvider = grabServiceManagerProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
    }

    @Override
    public ScreenAlertDialog get() {
        // Java evaluates the arguments left to right, so the screen provider is queried first and
        // the VibrateUtils provider last. If provideScreenAlertDialog returns null, checkNotNull
        // throws a NullPointerException carrying the quoted message instead of passing null to the
        // caller.
        return Preconditions.checkNotNull(SelfieProcessScreenComponent$SelfieProcessScreenModule.provideScreenAlertDialog(selfieProcessScreenProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory. No argument is
     * checked here, so a null provider fails only later, when get() dereferences it.
     */
    public static Factory<ScreenAlertDialog> create(SelfieProcessScreenComponent$SelfieProcessScreenModule module, Provider<SelfieProcessScreen> selfieProcessScreenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
        return new SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenAlertDialogFactory(module, selfieProcessScreenProvider, applicationProvider, grabServiceManagerProvider, vibrateUtilsProvider);
    }
}
