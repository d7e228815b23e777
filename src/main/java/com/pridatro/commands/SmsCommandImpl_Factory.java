/*
 * Dagger factory that constructs a new SmsCommandImpl on every get() from five providers:
 * activity, analytics, vibrator, scheduler and screen name. Its private constructor makes the
 * static create method the only entry point.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SmsCommandImpl_Factory implements Factory<SmsCommandImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<VibrateUtils> vibratorProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<String> screenNameProvider;

  /**
   * Stores the providers without calling them; values are drawn only in get().
   */
  private SmsCommandImpl_Factory(Provider<Activity> activityProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<VibrateUtils> vibratorProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<String> screenNameProvider) {  
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.vibratorProvider = vibratorProvider;
    this.schedulerProvider = schedulerProvider;
    this.screenNameProvider = screenNameProvider;
  }

  /**
   * Each call draws fresh values from all five providers and passes them in the order of the
   * constructor's arguments.
   */
  @Override 
  @SuppressWarnings("unchecked")
  public SmsCommandImpl get()
  {  
    return new SmsCommandImpl(
        activityProvider.get(), analyticsProvider.get(), vibratorProvider.get(), schedulerProvider.get(), screenNameProvider.get());
 
  }

  /**
   * Returns a factory bound to these providers; nothing is built until get() is called.
   */
  public static Factory<SmsCommandImpl> create(Provider<Activity> activityProvider, Provider<AnalyticsManager> analyticsProvider, Provider<VibrateUtils> vibratorProvider, Provider<Scheduler> schedulerProvider, Provider<String> screenNameProvider)
  {  
    return new SmsCommandImpl_Factory(  activityProvider, analyticsProvider, vibratorProvider, schedulerProvider, screenNameProvider);
  }
}
