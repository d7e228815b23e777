/*
 * Builds and injects the object graph for one screen that starts selfie verification. The private
 * constructor wraps the builder's screen in a provider and creates caching providers for a toast
 * and a progress dialog. It feeds both, with the parent's analytics and face id license checker
 * providers, into the presenter factory, and then builds an alert dialog provider. inject sets the
 * activity's fragment injectors from the parent DaggerAppComponent and then the presenter and
 * alert dialog.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.ISelfieVerificationContract$Presenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideSelfieVerificationPresenterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SelfieVerificationScreenComponentImpl
        implements SelfieVerificationScreenComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$SelfieVerificationScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                             DaggerAppComponent$SelfieVerificationScreenComponentBuilder daggerAppComponent$SelfieVerificationScreenComponentBuilder,
                                                             byte accessMarker) {
        // Routes to the private constructor, which does all the provider wiring before the builder
        // returns this component.
        this(daggerAppComponent, daggerAppComponent$SelfieVerificationScreenComponentBuilder);
    }

    /**
     * Because every provider caches, repeated calls on one component inject identical objects; the
     * toast and progress dialog are never injected here directly.
     */
    @Override
    public final void inject(SelfieStartVerificationScreen selfieStartVerificationScreen) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(selfieStartVerificationScreen,
                appComponent.getDispatchingAndroidInjectorOfFragment()
        );
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(selfieStartVerificationScreen,
                DaggerAppComponent.getFrameworkFragmentInjector()
        );
        // The first get creates the toast and progress dialog as well, since the presenter factory
        // was given their providers.
        SelfieStartVerificationScreen_MembersInjector.injectPresenter(selfieStartVerificationScreen,
                presenter.get()
        );
        SelfieStartVerificationScreen_MembersInjector.injectScreenAlertDialog(selfieStartVerificationScreen,
                screenAlertDialog.get()
        );
    }

    /**
     * Toast and progress dialog providers are set before the presenter line because its factory
     * reads those fields at its call; reordering would pass it null.
     */
    private DaggerAppComponent$SelfieVerificationScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                                     DaggerAppComponent$SelfieVerificationScreenComponentBuilder daggerAppComponent$SelfieVerificationScreenComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // Factories receive this builder-held screen, not the argument given later to inject.
        this.screen = InstanceFactory.create(daggerAppComponent$SelfieVerificationScreenComponentBuilder.selfieStartVerificationScreen);
        // Depends only on the screen, so it can be built first.
        this.screenToast = DoubleCheck.provider(
                SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenToastFactory
                        .create(this.screen));
        // Also depends only on the screen; both it and the toast reach the screen only by way of
        // the presenter.
        this.progressDialog = DoubleCheck.provider(
                SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenProgressDialogFactory
                        .create(this.screen));
        // The presenter is the only consumer of the toast, progress dialog and license checker
        // providers in this class.
        this.presenter = DoubleCheck.provider(
                SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideSelfieVerificationPresenterFactory
                        .create(this.screen, daggerAppComponent.analyticsManagerProvider,
                                daggerAppComponent.faceIdLicenseCheckerProvider, this.screenToast,
                                this.progressDialog
                        ));
        // The only factory here that is given the builder's module instance as well as app-wide
        // providers.
        this.screenAlertDialog = DoubleCheck.provider(
                SelfieVerificationScreenComponent_SelfieStartVerificationScreenModule_ProvideScreenAlertDialogFactory
                        .create(daggerAppComponent$SelfieVerificationScreenComponentBuilder.selfieStartVerificationScreenModule,
                                this.screen,
                                daggerAppComponent.androidApplicationProvider,
                                daggerAppComponent.grabServiceManagerProvider,
                                daggerAppComponent.vibrateUtilsProvider));
    }

    /**
     * Parent component whose providers and fragment injector this component reads.
     */
    final DaggerAppComponent appComponent;

    /**
     * Shared input for the toast, progress dialog, presenter and alert dialog factories.
     */
    private Provider<SelfieStartVerificationScreen> screen;

    /**
     * Cached, so the presenter always holds the one toast this component creates.
     */
    private Provider<ScreenToast> screenToast;

    private Provider<ScreenProgressDialog> progressDialog;

    private Provider<ISelfieVerificationContract$Presenter> presenter;

    private Provider<ScreenAlertDialog> screenAlertDialog;
}
