package com.pridatro.driver.di.app;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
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
    ScheduledJobDetailScreen_MembersInjector.injectCurrencyFormatter(instance, (CurrencyFormatter) appComponent.currencyFormatterProvider.get());
    ScheduledJobDetailScreen_MembersInjector.injectVibrateUtils(instance, (VibrateUtils) appComponent.vibrateUtilsProvider.get());
    ScheduledJobDetailScreen_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerProvider.get());
  }
}
