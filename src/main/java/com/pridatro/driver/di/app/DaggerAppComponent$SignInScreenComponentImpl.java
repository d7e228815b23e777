/*
 * Builds and injects the object graph for one sign-in screen. The private constructor wraps the
 * builder's screen in a provider and derives caching providers for a Google sign-in delegate, a
 * toast, a progress dialog, an alert dialog, a lifecycle transformer and an Activity. It builds a
 * resources provider on top of that Activity. All of these, with app-wide providers from the
 * parent DaggerAppComponent, feed the sign-in view model factory. inject sets the activity's
 * fragment injectors and then the view model, which is the only screen-level value it injects.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.core.res.ResourcesProviderImpl;
import com.pridatro.core.res.ResourcesProviderImpl_Factory;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SigninViewModel;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideActivityFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent_SignInActivityModule_ProvideSigninViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SignInScreenComponentImpl implements SignInScreenComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$SignInScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                 DaggerAppComponent$SignInScreenComponentBuilder daggerAppComponent$SignInScreenComponentBuilder,
                                                 byte accessMarker) {
        // Reaches the private constructor, which finishes all wiring before the builder returns
        // this component.
        this(daggerAppComponent, daggerAppComponent$SignInScreenComponentBuilder);
    }

    /**
     * The first get on the view model creates every local object it depends on. Later calls on
     * this component reuse those cached instances.
     */
    @Override
    public final void inject(SignInScreen signInScreen) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(signInScreen, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(signInScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        SignInScreen_MembersInjector.injectViewModel(signInScreen, signinViewModel.get());
    }

    /**
     * Order follows dependencies: the Activity comes before the resources provider, and all local
     * providers come before the view model. Each factory reads the fields as they stand at its
     * call, so moving one up could pass null.
     */
    private DaggerAppComponent$SignInScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                         DaggerAppComponent$SignInScreenComponentBuilder daggerAppComponent$SignInScreenComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // Factories use this builder-held screen, not the argument later passed to inject.
        this.screen = InstanceFactory.create(daggerAppComponent$SignInScreenComponentBuilder.signInScreen);
        // Built from the screen alone and consumed only by the view model factory.
        this.googleSignInDelegate = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideGoogleSignInDelegateFactory.create(
                        this.screen));
        this.screenToast = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideScreenToastFactory.create(
                        this.screen));
        this.progressDialog = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideScreenProgressDialogFactory.create(
                        this.screen));
        // Unlike the settings screen's version, this factory takes no module instance, only the
        // screen and parent providers.
        this.screenAlertDialog = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideScreenAlertDialogFactory.create(
                        this.screen,
                        daggerAppComponent.androidApplicationProvider,
                        daggerAppComponent.grabServiceManagerProvider,
                        daggerAppComponent.vibrateUtilsProvider
                ));
        this.lifecycleTransformer = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideLifecycleTransformerFactory
                        .create(this.screen
                        ));
        // Derives an Activity from the screen so the resources provider can depend on Activity
        // rather than on the sign-in screen type.
        this.activity = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideActivityFactory
                        .create(this.screen));
        // Left uncached; the DoubleCheck on the next line caches its value.
        this.resourcesProviderImpl = ResourcesProviderImpl_Factory.create(this.activity);
        // The raw cast lets the implementation's provider stand where a ResourcesProvider provider
        // is needed. The cache means one ResourcesProviderImpl per component.
        this.resourcesProvider = DoubleCheck.provider((Provider) this.resourcesProviderImpl);
        // Takes the screen and every local provider above, plus parent providers for sign-in,
        // tokens, prefs, analytics, socket messaging, scheduling and the id token service.
        this.signinViewModel = DoubleCheck.provider(
                SignInScreenComponent_SignInActivityModule_ProvideSigninViewModelFactory
                        .create(daggerAppComponent.grabServiceManagerProvider,
                                daggerAppComponent.appTokenStorageProvider,
                                daggerAppComponent.mainSharedPrefsProvider, this.googleSignInDelegate,
                                daggerAppComponent.analyticsManagerProvider, daggerAppComponent.socketMessageSenderImplProvider,
                                daggerAppComponent.vibrateUtilsProvider, daggerAppComponent.looperSchedulerProvider,
                                this.screen, this.screenToast, this.progressDialog,
                                this.screenAlertDialog, this.lifecycleTransformer,
                                daggerAppComponent.grabIdTokenServiceProvider, this.resourcesProvider
                        ));
    }

    /**
     * Parent component supplying the fragment injector and all app-wide providers read above.
     */
    final DaggerAppComponent appComponent;

    private Provider<SignInScreen> screen;

    private Provider<GoogleSignInDelegate> googleSignInDelegate;

    private Provider<ScreenToast> screenToast;

    private Provider<ScreenProgressDialog> progressDialog;

    private Provider<ScreenAlertDialog> screenAlertDialog;

    private Provider<LifecycleTransformer> lifecycleTransformer;

    /**
     * Feeds only the resources provider chain.
     */
    private Provider<Activity> activity;

    /**
     * Plain factory provider; reads through resourcesProvider get the cached instance.
     */
    private Provider<ResourcesProviderImpl> resourcesProviderImpl;

    private Provider<ResourcesProvider> resourcesProvider;

    /**
     * Cached, so repeated injects on this component receive the same view model.
     */
    private Provider<SigninViewModel> signinViewModel;
}
