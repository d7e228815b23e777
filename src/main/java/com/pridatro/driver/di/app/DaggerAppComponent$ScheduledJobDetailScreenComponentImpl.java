/*
 * Injects a ScheduledJobDetailScreen with a currency formatter, vibrate utils and analytics
 * manager. Each is read from the app component's providers on every inject call, and the component
 * holds no state beyond that reference.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen_MembersInjector;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobDetailScreenComponent;


/**
 * Component for one ScheduledJobDetailScreen: its fields come straight from appComponent.
 */
final class DaggerAppComponent$ScheduledJobDetailScreenComponentImpl implements ScheduledJobDetailScreenComponent {
  final DaggerAppComponent appComponent;

  DaggerAppComponent$ScheduledJobDetailScreenComponentImpl(DaggerAppComponent appComponent, byte unused) {
    this.appComponent = appComponent;
  }

  @Override
  public void inject(ScheduledJobDetailScreen instance) {
    // Unlike the activity components built through DaggerAppCompatActivity_MembersInjector, this
    // one sets no fragment injectors, only these three fields.
    ScheduledJobDetailScreen_MembersInjector.injectCurrencyFormatter(instance, appComponent.currencyFormatterProvider.get());
    ScheduledJobDetailScreen_MembersInjector.injectVibrateUtils(instance, appComponent.vibrateUtilsProvider.get());
    ScheduledJobDetailScreen_MembersInjector.injectAnalyticsManager(instance, appComponent.analyticsManagerProvider.get());
  }
}
