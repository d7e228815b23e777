/*
 * Wires the dependencies of the food-delivery on-job activity and injects them into it. initialize
 * builds a chain of memoized providers that starts from the activity instance supplied by the
 * builder. The activity yields the chat view and a lifecycle source, and the chat view plus the
 * app's chat service yield the chat presenter. The lifecycle source feeds both screen dialogs.
 * inject first sets the base activity's fragment injectors, then thirteen values taken straight
 * from the parent component, and finally the three screen-level objects.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IPresenter;
import com.pridatro.driver.app.ui.v5.activities.onjob.IGrabChatContact$IView;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity_MembersInjector;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideGrabChatPresenterV2Factory;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideIGrabChatContactIViewFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideLifecycleSourceFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenProgressDialogFactory;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;


final class DaggerAppComponent$OnGrabFoodJobActivityComponentImpl implements OnGrabFoodJobActivityComponent {
  /**
   * Parent component; its provider fields are read directly both when building screen providers
   * and during injection.
   */
  final DaggerAppComponent appComponent;

  private Provider<OnGrabFoodJobActivity> activityProvider;

  private Provider<IGrabChatContact$IView> chatViewProvider;

  /**
   * Built from chatViewProvider's memoized view and memoized itself, so one component builds at
   * most one presenter, and it is bound to that single view.
   */
  private Provider<IGrabChatContact$IPresenter> chatPresenterProvider;

  private Provider<LifecycleSource> lifecycleSourceProvider;

  private Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private Provider<ScreenProgressDialog> screenProgressDialogProvider;

  // Entry point used by the builder.
  DaggerAppComponent$OnGrabFoodJobActivityComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder builder, byte marker) {
    this(appComponent, builder);
  }

  private DaggerAppComponent$OnGrabFoodJobActivityComponentImpl(DaggerAppComponent appComponent,
      DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder builder) {
    this.appComponent = appComponent;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder builder) {
    this.activityProvider = InstanceFactory.create(builder.activity);
    // Reads activityProvider, so the previous line must run first; the presenter line reuses this
    // wrapped provider instead of a new factory, which keeps the chat view single per component.
    this.chatViewProvider = DoubleCheck.provider(OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideIGrabChatContactIViewFactory.create(activityProvider));
    this.chatPresenterProvider = DoubleCheck.provider(OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideGrabChatPresenterV2Factory.create(appComponent.grabChatServiceProvider, chatViewProvider));
    // This one lifecycle source is handed to both dialog providers below, so they receive the same
    // object.
    this.lifecycleSourceProvider = DoubleCheck.provider(OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideLifecycleSourceFactory.create(activityProvider));
    // The app-wide providers are passed unresolved and are only asked for values when this dialog
    // is first built, which happens on the first get() during injection.
    this.screenAlertDialogProvider = DoubleCheck.provider(OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenAlertDialogFactory.create(lifecycleSourceProvider, appComponent.androidApplicationProvider, appComponent.grabServiceManagerProvider, appComponent.vibrateUtilsProvider));
    this.screenProgressDialogProvider = DoubleCheck.provider(OnGrabFoodJobActivityComponent_OnGrabFoodJobActivityModule_ProvideScreenProgressDialogFactory.create(lifecycleSourceProvider));
  }

  @Override
  public void inject(OnGrabFoodJobActivity object) {
    // The helper returns the instance, but the activity is filled in place, so the return value is
    // not needed here.
    injectOnGrabFoodJobActivity(object);
  }

  private OnGrabFoodJobActivity injectOnGrabFoodJobActivity(OnGrabFoodJobActivity instance) {
    // Base-class fields come first: one injector comes from the parent component and the other
    // from a static accessor on it.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    // From here through the chat service, every value comes from the parent component; whether
    // repeated calls return a shared object depends on how the parent binds each provider.
    OnGrabFoodJobActivity_MembersInjector.injectGrabServiceManager(instance, appComponent.grabServiceManagerProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectSocketMessageSender(instance, appComponent.socketMessageSenderImplProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectJobsDao(instance, appComponent.rxJobsDAOProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectJsonParser(instance, appComponent.jsonParserProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectScheduler(instance, appComponent.looperSchedulerProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectSettingsSharedPrefs(instance, appComponent.settingsSharedPrefsProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectSounds(instance, appComponent.soundsProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectConnectionStatusHolder(instance, appComponent.connectionStatusHolderProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectAppAlertDialog(instance, appComponent.appAlertDialogProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectChatService(instance, appComponent.grabChatServiceProvider.get());
    // The last three come from this component's memoized providers, so the presenter and dialogs
    // are built on the first get() here and reused afterwards.
    OnGrabFoodJobActivity_MembersInjector.injectChatPresenter(instance, chatPresenterProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectScreenAlertDialog(instance, screenAlertDialogProvider.get());
    OnGrabFoodJobActivity_MembersInjector.injectScreenProgressDialog(instance, screenProgressDialogProvider.get());
    return instance;
  }
}
