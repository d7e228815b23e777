/*
 * Builds the graph for one cash wallet screen and injects its view model. From the seeded screen
 * and some app-level providers, the constructor creates screen-level providers for the toast,
 * alert dialog, progress dialog, lifecycle and sign-in delegate. It then creates an auth checker
 * that uses the sign-in delegate and alert dialog, and finally the view model, which takes nearly
 * all of them. Because each provider is cached per component, the auth checker and the view model
 * share one alert dialog. All objects are created on the first inject call, not in the
 * constructor.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideOAuthCheckerDelegateFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2_CashWalletScreenModule_ProvideViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Per-screen graph for CashWalletScreenV2. Each provider is wrapped in DoubleCheck, so each dependency is built
 * once per component instance.
 */
final class DaggerAppComponent$CashWalletScreenComponentV2Impl implements CashWalletScreenComponentV2 {
    private Provider<CashWalletScreenV2> screenProvider;
    private Provider<ScreenToast> toastProvider;
    private Provider<ScreenAlertDialog> alertDialogProvider;
    private Provider<ScreenProgressDialog> progressDialogProvider;
    private Provider<LifecycleTransformer> lifecycleTransformerProvider;
    private Provider<GoogleSignInDelegate> googleSignInDelegateProvider;
    private Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;
    private Provider<CashWalletViewModelV2> viewModelProvider;

    /**
     * Parent component that supplies the service, storage, formatter, analytics and socket
     * providers and the fragment injector.
     */
    final DaggerAppComponent appComponent;

    DaggerAppComponent$CashWalletScreenComponentV2Impl(DaggerAppComponent component, DaggerAppComponent$CashWalletScreenComponentV2Builder builder, byte b) {
        this.appComponent = component;
        // Always the seeded screen, since the builder refuses to build without one.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.toastProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenToastFactory.create(screenProvider));
        // Unlike the toast and progress dialog, the alert dialog also needs app-level providers:
        // the application, the service manager and the vibration utilities.
        this.alertDialogProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenAlertDialogFactory.create(component.androidApplicationProvider, component.grabServiceManagerProvider, screenProvider, component.vibrateUtilsProvider));
        this.progressDialogProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        this.lifecycleTransformerProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        // Must be assigned before the auth checker, which takes this provider as an argument.
        this.googleSignInDelegateProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideGoogleSignInDelegateFactory.create(screenProvider));
        // Depends on both the sign-in delegate and alert dialog providers above, so moving it
        // earlier would hand the factory a null provider.
        this.authCheckerDelegateProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideOAuthCheckerDelegateFactory.create(screenProvider, component.oAuthServiceProvider, component.appTokenStorageProvider, googleSignInDelegateProvider, alertDialogProvider));
        // Must stay last. It receives thirteen providers, including the same cached alert dialog
        // provider that the auth checker holds, so both end up with one dialog instance per
        // screen.
        this.viewModelProvider = DoubleCheck.provider(CashWalletScreenComponentV2_CashWalletScreenModule_ProvideViewModelFactory.create(screenProvider, toastProvider, alertDialogProvider, progressDialogProvider, lifecycleTransformerProvider, component.currencyFormatterProvider, component.paysiServiceProvider, component.grabMoneyServiceProvider, component.configSharedPreferencesProvider, component.analyticsManagerProvider, component.vibrateUtilsProvider, authCheckerDelegateProvider, component.socketMessageSenderImplProvider));
    }

    @Override
    public final void inject(CashWalletScreenV2 instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        // The first get builds the view model and every screen-level dependency it reaches.
        // Repeated inject calls on this component reuse those objects.
        CashWalletScreenV2_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    }
}
