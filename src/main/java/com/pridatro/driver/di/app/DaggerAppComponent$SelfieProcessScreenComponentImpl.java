/*
 * Builds and injects the object graph for one selfie processing screen. The private constructor
 * wraps the builder's screen in a provider and chains caching providers for a progress dialog, the
 * presenter and an alert dialog. It draws on parent providers such as the selfie auth service and
 * socket message sender. inject fills the activity's fragment injectors from the parent
 * DaggerAppComponent and then hands it the presenter and alert dialog.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.ISelfieProcessContract$SelfieProcessPresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideSelfieProcessPresenterFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SelfieProcessScreenComponentImpl implements SelfieProcessScreenComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$SelfieProcessScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                        DaggerAppComponent$SelfieProcessScreenComponentBuilder daggerAppComponent$SelfieProcessScreenComponentBuilder,
                                                        byte accessMarker) {
        // Hands all wiring to the private constructor so the builder only ever receives a complete
        // component.
        this(daggerAppComponent, daggerAppComponent$SelfieProcessScreenComponentBuilder);
    }

    /**
     * Each get returns a cached value, so injecting twice with this component gives the screen the
     * same presenter and dialog both times.
     */
    @Override
    public final void inject(SelfieProcessScreen selfieProcessScreen) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(selfieProcessScreen, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(selfieProcessScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get here also creates the progress dialog, because the presenter factory
        // depends on it.
        SelfieProcessScreen_MembersInjector.injectPresenter(selfieProcessScreen, presenter.get());
        SelfieProcessScreen_MembersInjector.injectScreenAlertDialog(selfieProcessScreen, alertDialog.get());
    }

    /**
     * The progress dialog provider must be assigned before the presenter line, since that factory
     * reads the field at its call and would otherwise capture null.
     */
    private DaggerAppComponent$SelfieProcessScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                                DaggerAppComponent$SelfieProcessScreenComponentBuilder daggerAppComponent$SelfieProcessScreenComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // Wraps the builder's screen; factories use this instance, not the object later passed to
        // inject.
        this.screen = InstanceFactory.create(daggerAppComponent$SelfieProcessScreenComponentBuilder.selfieProcessScreen);
        // Only needs the screen; the screen never receives it directly and gets it only through
        // the presenter.
        this.progressDialog = DoubleCheck.provider(
                SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenProgressDialogFactory
                        .create(this.screen));
        // Combines the screen and progress dialog with app-wide providers for selfie auth, socket
        // messaging, availability prefs and analytics.
        this.presenter = DoubleCheck.provider(
                SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideSelfieProcessPresenterFactory
                        .create(this.screen, daggerAppComponent.selfieAuthServiceProvider,
                                this.progressDialog, daggerAppComponent.socketMessageSenderImplProvider,
                                daggerAppComponent.availabilitySharedPrefsProvider,
                                daggerAppComponent.analyticsManagerProvider
                        ));
        // Also takes the module instance from the builder; no other factory here reads it.
        this.alertDialog = DoubleCheck.provider(
                SelfieProcessScreenComponent_SelfieProcessScreenModule_ProvideScreenAlertDialogFactory
                        .create(daggerAppComponent$SelfieProcessScreenComponentBuilder.selfieProcessScreenModule,
                                this.screen,
                                daggerAppComponent.androidApplicationProvider,
                                daggerAppComponent.grabServiceManagerProvider,
                                daggerAppComponent.vibrateUtilsProvider
                        ));
    }

    /**
     * Parent component that owns the app-wide providers and the fragment injector used by inject.
     */
    final DaggerAppComponent appComponent;

    private Provider<SelfieProcessScreen> screen;

    /**
     * Cached, so the presenter and anything else asking on this component share one dialog.
     */
    private Provider<ScreenProgressDialog> progressDialog;

    private Provider<ISelfieProcessContract$SelfieProcessPresenter> presenter;

    /**
     * Injected straight into the screen, separate from whatever dialogs the presenter holds.
     */
    private Provider<ScreenAlertDialog> alertDialog;
}
