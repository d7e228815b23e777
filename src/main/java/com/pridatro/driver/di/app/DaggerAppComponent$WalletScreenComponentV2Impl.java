/*
 * Builds the graph for the second wallet screen and injects its view model. The screen from the
 * builder feeds a lifecycle transformer, a sign-in delegate, an alert dialog and a progress
 * dialog. The sign-in delegate and alert dialog are combined with app-level OAuth service and
 * token storage providers into an auth checker delegate. The view model then takes the auth
 * checker, the lifecycle transformer, the progress dialog and eight app-level providers. Every
 * screen-level provider is memoized with DoubleCheck, so each object is built once, on the view
 * model's first creation during inject().
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideGoogleSignInDelegateFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideLifecycleTransformerFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideOAuthCheckerDelegateFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2_WalletScreenModule_ProvideViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$WalletScreenComponentV2Impl implements WalletScreenComponentV2 {
    private Provider<WalletScreenV2> screenProvider;

    private Provider<LifecycleTransformer> provideLifecycleTransformerProvider;

    private Provider<GoogleSignInDelegate> provideGoogleSignInDelegateProvider;

    private Provider<ScreenAlertDialog> provideScreenAlertDialogProvider;

    private Provider<IAuthCheckerDelegate> provideOAuthCheckerDelegateProvider;

    private Provider<ScreenProgressDialog> provideScreenProgressDialogProvider;

    private Provider<WalletViewModelV2> provideViewModelProvider;

    /**
     * Holds the app-wide providers read by the constructor; it is assigned before any of them is
     * used.
     */
    final DaggerAppComponent appComponent;

    /**
     * Forwards to the private constructor; the byte argument is not used.
     */
    DaggerAppComponent$WalletScreenComponentV2Impl(DaggerAppComponent component,
            DaggerAppComponent$WalletScreenComponentV2Builder builder, byte b) {
        this(component, builder);
    }

    @Override
    public final void inject(WalletScreenV2 instance) {
        injectWalletScreenV2(instance);
    }

    /**
     * Sets the fragment injectors, then the view model. The view model is the only screen-level
     * object injected directly; the other objects reach the screen only through it.
     */
    private WalletScreenV2 injectWalletScreenV2(WalletScreenV2 instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
        WalletScreenV2_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        return instance;
    }

    private DaggerAppComponent$WalletScreenComponentV2Impl(DaggerAppComponent component,
            DaggerAppComponent$WalletScreenComponentV2Builder builder) {
        this.appComponent = component;
        // Wraps the builder's screen so every factory below receives that same object.
        this.screenProvider = InstanceFactory.create(builder.screen);
        this.provideLifecycleTransformerProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideLifecycleTransformerFactory.create(screenProvider));
        // Within this component the sign-in delegate is used only by the auth checker delegate, so
        // it must be assigned before that provider.
        this.provideGoogleSignInDelegateProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideGoogleSignInDelegateFactory.create(screenProvider));
        // The alert dialog combines the app's application, service manager and vibrate providers
        // with the screen; the auth checker delegate below captures it.
        this.provideScreenAlertDialogProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideScreenAlertDialogFactory.create(appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, screenProvider, appComponent.vibrateUtilsProvider));
        // Depends on the sign-in delegate and alert dialog providers, so both must be assigned
        // above this line; the OAuth service and token storage come from the app component.
        this.provideOAuthCheckerDelegateProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideOAuthCheckerDelegateFactory.create(screenProvider, appComponent.oAuthServiceProvider, appComponent.appTokenStorageProvider, provideGoogleSignInDelegateProvider, provideScreenAlertDialogProvider));
        this.provideScreenProgressDialogProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
        // Takes twelve providers: four from this component (screen, lifecycle transformer, auth
        // checker, progress dialog) and eight from the app component. It is assigned last so that
        // none of the local ones is captured as null.
        this.provideViewModelProvider =
        DoubleCheck.provider(WalletScreenComponentV2_WalletScreenModule_ProvideViewModelFactory.create(screenProvider, provideLifecycleTransformerProvider, appComponent.grabMoneyServiceProvider, appComponent.socketMessageSenderImplProvider, appComponent.mainSharedPrefsProvider, appComponent.analyticsManagerProvider, appComponent.vibrateUtilsProvider, appComponent.currencyFormatterProvider, provideOAuthCheckerDelegateProvider, appComponent.grabServiceManagerProvider, provideScreenProgressDialogProvider, appComponent.networkConnectivityManagerProvider));
    }
}
