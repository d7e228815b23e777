/*
 * Builds a new JobAdTracker from the module's lifecycle source and three providers, and each
 * provider is asked once per get call. The static create method only stores the providers, so
 * nothing is built until get runs.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdWindowComponent_JobAdWindowModule_ProvideJobAdTrackerFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * The constructor is private and is reached only through create, which passes its arguments
   * straight through.
   */
  private JobAdWindowComponent_JobAdWindowModule_ProvideJobAdTrackerFactory(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.module = module;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public final Object get() {
    // The lifecycle source comes from the module rather than a provider, so every tracker built by
    // one factory shares it. A constructor cannot yield null, so checkNotNull here never throws.
    return Preconditions.checkNotNull(
        new JobAdTracker(module.lifecycleSource, socketMessageSenderProvider.get(), analyticsManagerProvider.get(), currencyFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Typed as Factory<JobAdTracker>, although the class implements the raw Factory.
   */
  public static Factory<JobAdTracker> create(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideJobAdTrackerFactory(module, socketMessageSenderProvider, analyticsManagerProvider, currencyFormatterProvider);
  }
}
