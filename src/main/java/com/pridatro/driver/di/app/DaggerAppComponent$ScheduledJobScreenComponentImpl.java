/*
 * Injects a ScheduledJobScreen entirely from app-level bindings. It first sets the two fragment
 * injectors used by its DaggerAppCompatActivity base, then the jobs DAO, currency formatter,
 * analytics manager and vibrate utils.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobScreenComponent;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Component for one ScheduledJobScreen: its fields come straight from appComponent.
 */
final class DaggerAppComponent$ScheduledJobScreenComponentImpl implements ScheduledJobScreenComponent {
  final DaggerAppComponent appComponent;

  DaggerAppComponent$ScheduledJobScreenComponentImpl(DaggerAppComponent appComponent, byte unused) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(ScheduledJobScreen instance) {
    // Support fragments go through the app component's dispatching injector. Fragments hosted by
    // this screen therefore use the app-level builder map, not a screen-specific one as in the
    // pooling tutorial component.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    ScheduledJobScreen_MembersInjector.injectJobsDao(instance, appComponent.rxJobsDAOProvider.get());
    ScheduledJobScreen_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
    ScheduledJobScreen_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
    ScheduledJobScreen_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
  }
}
