/*
 * Builds the object graph behind one ProfileScreen and injects its view model. The constructor
 * wraps the seeded screen, then chains memoized providers: screen-bound dialogs and toast, a
 * session cleaner and logout handler built from app-level storage and messaging, and finally a
 * view model that takes all of them. inject gives the screen the app component's fragment
 * injectors and one view model, which stays the same for every inject on this component.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideLogoutCleanerFactory;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideLogoutHandlerFactory;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent_ProfileScreenModule_ProvideViewModelFactory;
import com.pridatro.driver.internal.service.logout.LogoutHandler;
import com.pridatro.driver.internal.service.logout.SessionCleaner;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ProfileScreenComponentImpl implements ProfileScreenComponent {
  /**
   * Holds the seeded screen itself; the progress dialog, toast, alert dialog and view model
   * factories all read it.
   */
  private Provider<ProfileScreen> screenProvider;
  private Provider<ScreenProgressDialog> progressDialogProvider;
  private Provider<ScreenToast> toastProvider;
  private Provider<ScreenAlertDialog> alertDialogProvider;
  private Provider<SessionCleaner> logoutCleanerProvider;
  private Provider<LogoutHandler> logoutHandlerProvider;
  /**
   * The only binding inject hands to the screen directly; every other provider here feeds it, some
   * of them through the logout handler.
   */
  private Provider<ProfileViewModel> viewModelProvider;
  final DaggerAppComponent component;

  DaggerAppComponent$ProfileScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$ProfileScreenComponentBuilder builder, byte unused) {
    // Drops the byte argument and delegates; all providers are set up in the private constructor.
    this(component, builder);
  }

  private DaggerAppComponent$ProfileScreenComponentImpl(DaggerAppComponent component, DaggerAppComponent$ProfileScreenComponentBuilder builder) {
    this.component = component;
    // Assignment order matters: each factory captures the provider objects it is given, so a
    // provider has to be set before any factory that takes it. For example, logoutCleanerProvider
    // must come before logoutHandlerProvider, and both dialogs before viewModelProvider.
    this.screenProvider = InstanceFactory.create(builder.screen);
    this.progressDialogProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideScreenProgressDialogFactory.create(screenProvider));
    this.toastProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideScreenToastFactory.create(screenProvider));
    this.alertDialogProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideScreenAlertDialogFactory.create(
        component.androidApplicationProvider, component.grabServiceManagerProvider, screenProvider, component.vibrateUtilsProvider));
    this.logoutCleanerProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideLogoutCleanerFactory.create(
        component.rxTransactionHistoryDAOProvider, component.rxCashTransactionHistoryDAOProvider, component.favLocSharedPrefsProvider,
        component.mainSharedPrefsProvider, component.appTokenStorageProvider, component.grabServiceManagerProvider));
    // The handler factory receives this component's memoized cleaner provider, so the handler and
    // the cleaner are each built at most once per component.
    this.logoutHandlerProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideLogoutHandlerFactory.create(
        component.appTokenStorageProvider, component.vibrateUtilsProvider, logoutCleanerProvider, component.socketMessageSenderImplProvider));
    this.viewModelProvider = DoubleCheck.provider(ProfileScreenComponent_ProfileScreenModule_ProvideViewModelFactory.create(
        screenProvider, component.mainSharedPrefsProvider, component.socketMessageSenderImplProvider, component.vibrateUtilsProvider,
        progressDialogProvider, toastProvider, alertDialogProvider, component.analyticsManagerProvider, logoutHandlerProvider));
  }

  @Override
  public final void inject(ProfileScreen instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, component.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    // viewModelProvider is memoized, so injecting through the same component twice hands both
    // calls one view model.
    ProfileScreen_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
