/*
 * Builds the SigninViewModel from fifteen dependencies, each held as its own Provider and resolved
 * only when get runs. create stores the providers. get calls each provider once, in the order of
 * provideSigninViewModel's parameters, and passes the results to that method, which forwards them
 * to the SigninViewModel constructor. Several inputs are the types the sibling factories in this
 * package produce, namely the toast, progress dialog, alert dialog, lifecycle transformer and
 * Google sign-in delegate. No value is cached between calls, so every get asks all fifteen
 * providers again.
 */
package com.pridatro.driver.di.screen.impl.signin;

import com.pridatro.common.google.signin.GoogleSignInDelegate;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SigninViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class SignInScreenComponent_SignInActivityModule_ProvideSigninViewModelFactory implements Factory<SigninViewModel> {
  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<AppTokenStorage> appTokenStorageProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<GoogleSignInDelegate> googleSignInDelegateProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * This is the only Scheduler input, and it is passed as the subscribeOnBackground parameter of
   * the module method.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The toast, dialog and transformer factories also take a SignInScreen provider, so if the
   * component gives them this same provider, the view model and its UI helpers are built around
   * the same activity.
   */
  private final Provider<SignInScreen> signInScreenProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<GrabIdTokenService> grabIdTokenServiceProvider;

  /**
   * Holds the provider for ResourcesProvider, which is the fifteenth and last argument to the
   * module method.
   */
  private final Provider<ResourcesProvider> resourcesProviderSource;

  /**
   * The parameter order here, the field assignments and the call in get all follow one sequence.
   * Adding a dependency means changing create, this constructor, get and the module method
   * together.
   */
  private SignInScreenComponent_SignInActivityModule_ProvideSigninViewModelFactory(
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<Scheduler> schedulerProvider,
      Provider<SignInScreen> signInScreenProvider, Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<GrabIdTokenService> grabIdTokenServiceProvider,
      Provider<ResourcesProvider> resourcesProviderSource) {
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.googleSignInDelegateProvider = googleSignInDelegateProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.signInScreenProvider = signInScreenProvider;
    this.screenToastProvider = screenToastProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.grabIdTokenServiceProvider = grabIdTokenServiceProvider;
    this.resourcesProviderSource = resourcesProviderSource;
  }

  @Override
  public final SigninViewModel get() {
    // Arguments are evaluated left to right, so grabServiceManagerProvider is asked first and
    // resourcesProviderSource last. If any provider throws, later ones are not called and no view
    // model is made. For example, two get calls ask each of the fifteen providers twice and run
    // the constructor twice. The check can only fail if the module method returns null, and it
    // does not, because it calls new.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideSigninViewModel(grabServiceManagerProvider.get(), appTokenStorageProvider.get(), mainSharedPrefsProvider.get(), googleSignInDelegateProvider.get(), analyticsManagerProvider.get(), socketMessageSenderProvider.get(), vibrateUtilsProvider.get(), schedulerProvider.get(), signInScreenProvider.get(), screenToastProvider.get(), screenProgressDialogProvider.get(), screenAlertDialogProvider.get(), lifecycleTransformerProvider.get(), grabIdTokenServiceProvider.get(), resourcesProviderSource.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create is the public entry point and forwards its fifteen providers unchanged, in the same
   * order, to the private constructor.
   */
  public static Factory<SigninViewModel> create(Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<GoogleSignInDelegate> googleSignInDelegateProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<Scheduler> schedulerProvider,
      Provider<SignInScreen> signInScreenProvider, Provider<ScreenToast> screenToastProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<GrabIdTokenService> grabIdTokenServiceProvider,
      Provider<ResourcesProvider> resourcesProviderSource) {
    return new SignInScreenComponent_SignInActivityModule_ProvideSigninViewModelFactory(grabServiceManagerProvider, appTokenStorageProvider, mainSharedPrefsProvider, googleSignInDelegateProvider, analyticsManagerProvider, socketMessageSenderProvider, vibrateUtilsProvider, schedulerProvider, signInScreenProvider, screenToastProvider, screenProgressDialogProvider, screenAlertDialogProvider, lifecycleTransformerProvider, grabIdTokenServiceProvider, resourcesProviderSource);
  }
}
