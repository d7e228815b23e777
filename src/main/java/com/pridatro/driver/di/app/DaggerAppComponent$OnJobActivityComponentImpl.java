/*
 * Wires the on-job activity. It builds screen-level collaborators around the activity instance
 * from the builder and then injects 31 fields after the two base fragment injectors. The lifecycle
 * source feeds the chat preset alert dialog, progress dialog and toast. Those three objects,
 * together with the activity, feed the availability toggle and lock view models. The tab adapter
 * and contract view feed the on-job presenter. Every screen-level provider except the raw
 * JobElementsVisibilityImpl one is memoized, so the activity and the view models it receives share
 * the same dialog, toast and adapter objects.
 */
package com.pridatro.driver.di.app;


import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatPresetScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IOnJobContract$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobTabAdapter;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl;
import com.pridatro.driver.app.ui.v5.helper.JobElementsVisibilityImpl_Factory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityLockViewModelFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityToggleViewModelFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideGrabChatPresenterV2Factory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideIGrabChatContactIViewFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideIOnJobContractIViewFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideIPresenterFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideLifecycleSourceFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideOnJobTabAdapterFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideScreenProgressDialogFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent_OnJobActivityModule_ProvideScreenToastFactory;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;


final class DaggerAppComponent$OnJobActivityComponentImpl implements OnJobActivityComponent {
  /**
   * Parent component supplying the app-wide providers read throughout initialize and
   * injectOnJobActivity.
   */
  final DaggerAppComponent appComponent;

  /**
   * Wraps the activity from the builder; every screen-level factory below traces back to it,
   * directly or through the lifecycle source.
   */
  private Provider<OnJobActivity> activityProvider;

  private Provider<LifecycleSource> lifecycleSourceProvider;

  /**
   * Kept under the chat preset type so the activity's chatPresetAlertDialog field gets that type,
   * while the view models receive the same provider through a cast.
   */
  private Provider<ChatPresetScreenAlertDialog> screenAlertDialogProvider;

  private Provider<IGrabChatContact$IView> chatViewProvider;

  private Provider<IGrabChatContact$IPresenter> chatPresenterProvider;

  private Provider<ScreenProgressDialog> screenProgressDialogProvider;

  private Provider<ScreenToast> screenToastProvider;

  private Provider<AvailabilityToggleViewModel> availabilityToggleViewModelProvider;

  private Provider<AvailabilityLockViewModel> availabilityLockViewModelProvider;

  /**
   * Not memoized: each get() would build a new object, which is why only the wrapped
   * interface-typed provider is used for injection.
   */
  private Provider<JobElementsVisibilityImpl> jobElementsVisibilityImplProvider;

  private Provider<JobElementsVisibility> jobElementsVisibilityProvider;

  /**
   * One adapter per component, shared by the on-job presenter and the activity's tabAdapter field.
   */
  private Provider<OnJobTabAdapter> onJobTabAdapterProvider;

  private Provider<IOnJobContract$IView> onJobContractViewProvider;

  private Provider<IOnJobContract$IPresenter> onJobContractPresenterProvider;

  // Entry point used by the builder.
  DaggerAppComponent$OnJobActivityComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnJobActivityComponentBuilder builder, byte marker) {
    this(appComponent, builder);
  }

  private DaggerAppComponent$OnJobActivityComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnJobActivityComponentBuilder builder) {
    this.appComponent = appComponent;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent$OnJobActivityComponentBuilder builder) {
    // Every later provider reads activityProvider, directly or through lifecycleSourceProvider, so
    // this assignment has to come first.
    this.activityProvider = InstanceFactory.create(builder.activity);
    // Built before the alert dialog, progress dialog and toast, all three of which take it.
    this.lifecycleSourceProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideLifecycleSourceFactory.create(activityProvider));
    // Besides the lifecycle source, this takes the chat service and analytics manager from the
    // parent component on top of the application, service manager and vibration providers.
    this.screenAlertDialogProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideScreenAlertDialogFactory.create(lifecycleSourceProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider, appComponent.grabChatServiceProvider, appComponent.analyticsManagerProvider));
    this.chatViewProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideIGrabChatContactIViewFactory.create(activityProvider));
    // The presenter gets the memoized chat view from the line above, so that line must run first.
    this.chatPresenterProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideGrabChatPresenterV2Factory.create(appComponent.grabChatServiceProvider, chatViewProvider));
    // The progress dialog and the toast on the next line must exist before the two availability
    // view model providers that take them.
    this.screenProgressDialogProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideScreenProgressDialogFactory.create(lifecycleSourceProvider));
    this.screenToastProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideScreenToastFactory.create(lifecycleSourceProvider));
    // The chat preset dialog is handed out where a plain ScreenAlertDialog is expected.
    this.availabilityToggleViewModelProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityToggleViewModelFactory.create(activityProvider, appComponent.configSharedPreferencesProvider, appComponent.favLocServiceProvider, appComponent.socketMessageSenderImplProvider, appComponent.looperSchedulerProvider, appComponent.availabilitySharedPrefsProvider, appComponent.mainSharedPrefsProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider, screenProgressDialogProvider, screenToastProvider, appComponent.positionManagerProvider, (Provider<ScreenAlertDialog>) (Provider) screenAlertDialogProvider, appComponent.analyticsManagerProvider));
    // Takes the same memoized progress dialog, toast and alert dialog as the toggle view model, so
    // both view models and the activity share one instance of each. It needs no
    // favourite-location, service-manager or position providers. The double cast is needed because
    // generics are invariant: a Provider<ChatPresetScreenAlertDialog> cannot be assigned to
    // Provider<ScreenAlertDialog> directly, and the cast performs no runtime check.
    this.availabilityLockViewModelProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityLockViewModelFactory.create(activityProvider, appComponent.configSharedPreferencesProvider, appComponent.socketMessageSenderImplProvider, appComponent.looperSchedulerProvider, appComponent.availabilitySharedPrefsProvider, appComponent.mainSharedPrefsProvider, appComponent.vibrateUtilsProvider, appComponent.analyticsManagerProvider, screenProgressDialogProvider, screenToastProvider, (Provider<ScreenAlertDialog>) (Provider) screenAlertDialogProvider));
    // Not passed to DoubleCheck.provider itself. Only the JobElementsVisibility-typed provider on the
    // next line is, and that one is what the activity receives.
    this.jobElementsVisibilityImplProvider = JobElementsVisibilityImpl_Factory.create(appComponent.configSharedPreferencesProvider, appComponent.variablesManagerProvider);
    // The raw Provider cast lets the Impl-typed factory be stored under the JobElementsVisibility
    // type, which generic invariance would otherwise forbid.
    this.jobElementsVisibilityProvider = DoubleCheck.provider((Provider) jobElementsVisibilityImplProvider);
    // Built from the activity and the app's window manager; it must be assigned before the
    // presenter line, which reads it.
    this.onJobTabAdapterProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideOnJobTabAdapterFactory.create(activityProvider, appComponent.windowManagerProvider));
    // The contract view also derives from the activity and must exist before the presenter
    // provider below takes it.
    this.onJobContractViewProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideIOnJobContractIViewFactory.create(activityProvider));
    // The presenter receives the memoized tab adapter, so it works with the same adapter object
    // the activity gets through injectTabAdapter.
    this.onJobContractPresenterProvider = DoubleCheck.provider(OnJobActivityComponent_OnJobActivityModule_ProvideIPresenterFactory.create(onJobContractViewProvider, appComponent.rxJobsDAOProvider, appComponent.looperSchedulerProvider, onJobTabAdapterProvider, appComponent.grabServiceManagerProvider, appComponent.configSharedPreferencesProvider, appComponent.topUpPaxSharedPrefsProvider, appComponent.variablesManagerProvider, appComponent.grabChatServiceProvider));
  }

  @Override
  public void inject(OnJobActivity object) {
    // The activity is filled in place, so the helper's return value is not needed.
    injectOnJobActivity(object);
  }

  private OnJobActivity injectOnJobActivity(OnJobActivity instance) {
    // The fields declared by the DaggerAppCompatActivity base are set first, one from the parent
    // component and one from its static accessor.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    // From here through the availability preferences, each value comes straight from the parent
    // component, apart from the screen-level chat preset dialog.
    OnJobActivity_MembersInjector.injectGrabServiceManager(instance, appComponent.grabServiceManagerProvider.get());
    OnJobActivity_MembersInjector.injectConnectionStatusHolder(instance, appComponent.connectionStatusHolderProvider.get());
    OnJobActivity_MembersInjector.injectJobsDao(instance, appComponent.rxJobsDAOProvider.get());
    OnJobActivity_MembersInjector.injectJsonParser(instance, appComponent.jsonParserProvider.get());
    OnJobActivity_MembersInjector.injectSocketMessageSender(instance, appComponent.socketMessageSenderImplProvider.get());
    OnJobActivity_MembersInjector.injectUiScheduler(instance, appComponent.mainThreadSchedulerProvider.get());
    OnJobActivity_MembersInjector.injectPositionManager(instance, appComponent.positionManagerProvider.get());
    OnJobActivity_MembersInjector.injectMainSharedPrefs(instance, appComponent.mainSharedPrefsProvider.get());
    OnJobActivity_MembersInjector.injectTopUpPaxSharedPrefs(instance, appComponent.topUpPaxSharedPrefsProvider.get());
    OnJobActivity_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    OnJobActivity_MembersInjector.injectSounds(instance, appComponent.soundsProvider.get());
    OnJobActivity_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
    OnJobActivity_MembersInjector.injectSettingsSharedPrefs(instance, appComponent.settingsSharedPrefsProvider.get());
    OnJobActivity_MembersInjector.injectWindowManager(instance, appComponent.windowManagerProvider.get());
    OnJobActivity_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
    // Same object that the view models receive through the cast, because screenAlertDialogProvider
    // is memoized.
    OnJobActivity_MembersInjector.injectChatPresetAlertDialog(instance, screenAlertDialogProvider.get());
    OnJobActivity_MembersInjector.injectConfigSharedPreferences(instance, appComponent.configSharedPreferencesProvider.get());
    OnJobActivity_MembersInjector.injectVariablesManager(instance, appComponent.variablesManagerProvider.get());
    OnJobActivity_MembersInjector.injectDriverPlanRepo(instance, appComponent.driverPlanRepoProvider.get());
    OnJobActivity_MembersInjector.injectGrabChatService(instance, appComponent.grabChatServiceProvider.get());
    OnJobActivity_MembersInjector.injectFavLocService(instance, appComponent.favLocServiceProvider.get());
    OnJobActivity_MembersInjector.injectAvailabilitySharedPrefs(instance, appComponent.availabilitySharedPrefsProvider.get());
    OnJobActivity_MembersInjector.injectChatPresenter(instance, chatPresenterProvider.get());
    // The first get() here builds the toggle view model, which pulls the memoized progress dialog
    // and toast, so the later lines receive those same objects.
    OnJobActivity_MembersInjector.injectAvailabilityToggleViewModel(instance, availabilityToggleViewModelProvider.get());
    OnJobActivity_MembersInjector.injectAvailabilityLockViewModel(instance, availabilityLockViewModelProvider.get());
    OnJobActivity_MembersInjector.injectProgressDialog(instance, screenProgressDialogProvider.get());
    OnJobActivity_MembersInjector.injectScreenToast(instance, screenToastProvider.get());
    // Built only once because of the memoized wrapper, even though the underlying factory creates
    // a new object on each call.
    OnJobActivity_MembersInjector.injectJobElementsVisibility(instance, jobElementsVisibilityProvider.get());
    OnJobActivity_MembersInjector.injectTabAdapter(instance, onJobTabAdapterProvider.get());
    // Building the presenter pulls the memoized contract view and the tab adapter injected just
    // above.
    OnJobActivity_MembersInjector.injectPresenter(instance, onJobContractPresenterProvider.get());
    // Comes from the parent component, not from screenAlertDialogProvider, so it is separate from
    // the chat preset dialog field.
    OnJobActivity_MembersInjector.injectAlertDialog(instance, appComponent.appAlertDialogProvider.get());
    return instance;
  }
}
