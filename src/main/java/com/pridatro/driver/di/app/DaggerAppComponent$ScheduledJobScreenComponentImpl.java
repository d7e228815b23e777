package com.pridatro.driver.di.app;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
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
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, appComponent.getDispatchingAndroidInjectorOfFragment());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.getFrameworkFragmentInjector());
    ScheduledJobScreen_MembersInjector.injectJobsDao(instance, (RxJobsDAO) appComponent.rxJobsDAOProvider.get());
    ScheduledJobScreen_MembersInjector.injectCurrencyFormatter(instance, (CurrencyFormatter) appComponent.currencyFormatterProvider.get());
    ScheduledJobScreen_MembersInjector.injectAnalyticsManager(instance, (AnalyticsManager) appComponent.analyticsManagerProvider.get());
    ScheduledJobScreen_MembersInjector.injectVibrateUtils(instance, (VibrateUtils) appComponent.vibrateUtilsProvider.get());
  }
}
