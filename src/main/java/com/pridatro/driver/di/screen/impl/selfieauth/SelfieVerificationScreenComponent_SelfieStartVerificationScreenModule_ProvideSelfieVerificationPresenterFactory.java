/*
 * Supplies the start-verification presenter on demand through Dagger's Factory interface. create
 * stores providers for the screen, the AnalyticsManager, the FaceIDLicenseChecker, a ScreenToast
 * and a ScreenProgressDialog. Each get() resolves them in that order and calls the static
 * providePresenter, which passes the screen twice to the presenter's constructor. The toast and
 * dialog providers may themselves be the sibling factories, in which case each presenter gets its
 * own fresh toast and dialog.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.FaceIDLicenseChecker;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.ISelfieVerificationContract$Presenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideSelfieVerificationPresenterFactory implements Factory<ISelfieVerificationContract$Presenter> {
    private final Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<FaceIDLicenseChecker> faceIDLicenseCheckerProvider;
    /**
     * Held as a provider so a new toast can be requested for each presenter built, rather than one
     * fixed at construction.
     */
    private final Provider<ScreenToast> screenToastProvider;
    private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

    private SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideSelfieVerificationPresenterFactory(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider,
                                                                                                                            Provider<AnalyticsManager> analyticsManagerProvider,
                                                                                                                            Provider<FaceIDLicenseChecker> faceIDLicenseCheckerProvider,
                                                                                                                            Provider<ScreenToast> screenToastProvider,
                                                                                                                            Provider<ScreenProgressDialog> screenProgressDialogProvider) {
        this.selfieStartVerificationScreenProvider = selfieStartVerificationScreenProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.faceIDLicenseCheckerProvider = faceIDLicenseCheckerProvider;
        this.screenToastProvider = screenToastProvider;
        this.screenProgressDialogProvider = screenProgressDialogProvider;
    }

    @Override
    public ISelfieVerificationContract$Presenter get() {
        // The argument order must match providePresenter's parameters: screen, analytics, license
        // checker, toast, progress dialog. providePresenter always returns a new
        // SelfieStartVerificationScreenPresenter, so the null check cannot fire with the current
        // module, and each call yields a separate presenter.
        return Preconditions.checkNotNull(SelfieVerificationScreenComponent$SelfieStartVerificationScreenModule.providePresenter(selfieStartVerificationScreenProvider.get(), analyticsManagerProvider.get(), faceIDLicenseCheckerProvider.get(), screenToastProvider.get(), screenProgressDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Private constructor, so this is the sole way to obtain the factory. Nothing is validated
     * here, so a null provider is only detected when get() calls it.
     */
    public static Factory<ISelfieVerificationContract$Presenter> create(Provider<SelfieStartVerificationScreen> selfieStartVerificationScreenProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<FaceIDLicenseChecker> faceIDLicenseCheckerProvider, Provider<ScreenToast> screenToastProvider, Provider<ScreenProgressDialog> screenProgressDialogProvider) {
        return new SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideSelfieVerificationPresenterFactory(selfieStartVerificationScreenProvider, analyticsManagerProvider, faceIDLicenseCheckerProvider, screenToastProvider, screenProgressDialogProvider);
    }
}
