/*
 * Dagger factory that builds a new ShowJobCancelDialogCommandImpl on every get(), taking one value
 * from each of its seven providers at that moment. The constructor is private, so instances come
 * only from the static create method. The providers are stored unchanged and are not called until
 * get().
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ShowJobCancelDialogCommandImpl_Factory implements Factory<ShowJobCancelDialogCommandImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<ConnectionStatusHolder> connectionStatusProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<VibrateUtils> vibratorProvider;

  private final Provider<String> screenNameProvider;

  /**
   * Keeps the seven providers in the same order as the arguments of the command's constructor.
   */
  private ShowJobCancelDialogCommandImpl_Factory(Provider<Activity> activityProvider,
      Provider<ConnectionStatusHolder> connectionStatusProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<VibrateUtils> vibratorProvider,
      Provider<String> screenNameProvider) {  
    this.activityProvider = activityProvider;
    this.connectionStatusProvider = connectionStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.vibratorProvider = vibratorProvider;
    this.screenNameProvider = screenNameProvider;
  }

  /**
   * Each call asks every provider again, so whether commands share a dependency depends on how
   * that provider scopes its value.
   */
  @Override 
  @SuppressWarnings("unchecked")
  public ShowJobCancelDialogCommandImpl get()
  {  
    return new ShowJobCancelDialogCommandImpl(
        activityProvider.get(), connectionStatusProvider.get(), analyticsProvider.get(), socketSenderProvider.get(), schedulerProvider.get(), vibratorProvider.get(), screenNameProvider.get());
 
  }

  /**
   * The only way to obtain this factory; it wraps the providers without calling them.
   */
  public static Factory<ShowJobCancelDialogCommandImpl> create(Provider<Activity> activityProvider, Provider<ConnectionStatusHolder> connectionStatusProvider, Provider<AnalyticsManager> analyticsProvider, Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<Scheduler> schedulerProvider, Provider<VibrateUtils> vibratorProvider, Provider<String> screenNameProvider)
  {  
    return new ShowJobCancelDialogCommandImpl_Factory(  activityProvider, connectionStatusProvider, analyticsProvider, socketSenderProvider, schedulerProvider, vibratorProvider, screenNameProvider);
  }
}
