/*
 * Builds ServiceSessionLogicComponent instances: create stores nineteen providers, and each get
 * call reads one value from every provider and hands them to the component's constructor in the
 * same positional order. Provider lookups wait until get, so the factory can be created before the
 * dependencies it names are available. Its result is a Factory, which Dagger defines as a
 * Provider, so it can be passed to ServiceDelegate_Factory.create as that class's session logic
 * component provider.
 */
package com.pridatro.driver.internal.service;

import android.app.Application;
import android.view.WindowManager;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.health.HealthMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * All nineteen fields are final and assigned once in the constructor, so one factory can be reused
 * for any number of get calls.
 */
public final class ServiceSessionLogicComponent_Factory
    implements Factory<ServiceSessionLogicComponent> {
  private final Provider<Application> application;

  private final Provider<ActivityMonitor> activityMonitor;

  private final Provider<PositionManager> positionManager;

  private final Provider<NetworkConnectivityManager> networkConnectivityManager;

  /**
   * Six of these providers have the same types as providers given to ServiceDelegate_Factory: the
   * socket sender, the config, env and main preferences, the job queue manager and the scheduler.
   * Whether both objects see the same instances is decided by how each provider is bound, not
   * here.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSender;

  private final Provider<ConfigSharedPreferences> configSharedPreferences;

  private final Provider<EnvSharedPrefs> envSharedPrefs;

  private final Provider<JsonParser> jsonParser;

  private final Provider<Scheduler> scheduler;

  private final Provider<MainSharedPrefs> mainSharedPrefs;

  private final Provider<JobQueueManager> jobQueueManager;

  private final Provider<ThreatMetrixUtils> threatMetrixUtils;

  private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefs;

  private final Provider<FavLocSharedPrefs> favLocSharedPrefs;

  private final Provider<FavLocService> favLocService;

  private final Provider<HealthMonitor> healthMonitor;

  private final Provider<AppAlertDialog> appAlertDialog;

  private final Provider<WindowManager> windowManager;

  private final Provider<JobAdWindow> jobAdWindow;

  @Override
  public ServiceSessionLogicComponent get() {
    // Each get call invokes every provider once, top to bottom, and passes the values by position,
    // so the order must follow ServiceSessionLogicComponent's constructor. If any provider throws,
    // no component is built. The providers are asked again on every call. For example, two get
    // calls with an unscoped JsonParser binding produce two components holding two different
    // parsers, while a singleton-scoped binding gives both the same parser.
    return new ServiceSessionLogicComponent(
        application.get(), 
        activityMonitor.get(), 
        positionManager.get(), 
        networkConnectivityManager.get(), 
        socketMessageSender.get(), 
        configSharedPreferences.get(), 
        envSharedPrefs.get(), 
        jsonParser.get(), 
        scheduler.get(), 
        mainSharedPrefs.get(), 
        jobQueueManager.get(), 
        threatMetrixUtils.get(), 
        availabilitySharedPrefs.get(), 
        favLocSharedPrefs.get(), 
        favLocService.get(), 
        healthMonitor.get(), 
        appAlertDialog.get(), 
        windowManager.get(), 
        jobAdWindow.get());
  }

  /**
   * Private, so create is the only way to obtain a factory. It stores references only and calls
   * none of the providers.
   */
  private ServiceSessionLogicComponent_Factory(
      Provider<Application> application,
      Provider<ActivityMonitor> activityMonitor,
      Provider<PositionManager> positionManager,
      Provider<NetworkConnectivityManager> networkConnectivityManager,
      Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<ConfigSharedPreferences> configSharedPreferences,
      Provider<EnvSharedPrefs> envSharedPrefs,
      Provider<JsonParser> jsonParser,
      Provider<Scheduler> scheduler,
      Provider<MainSharedPrefs> mainSharedPrefs,
      Provider<JobQueueManager> jobQueueManager,
      Provider<ThreatMetrixUtils> threatMetrixUtils,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefs,
      Provider<FavLocSharedPrefs> favLocSharedPrefs,
      Provider<FavLocService> favLocService,
      Provider<HealthMonitor> healthMonitor,
      Provider<AppAlertDialog> appAlertDialog,
      Provider<WindowManager> windowManager,
      Provider<JobAdWindow> jobAdWindow) {  
    this.application = application;
    this.activityMonitor = activityMonitor;
    this.positionManager = positionManager;
    this.networkConnectivityManager = networkConnectivityManager;
    this.socketMessageSender = socketMessageSender;
    this.configSharedPreferences = configSharedPreferences;
    this.envSharedPrefs = envSharedPrefs;
    this.jsonParser = jsonParser;
    this.scheduler = scheduler;
    this.mainSharedPrefs = mainSharedPrefs;
    this.jobQueueManager = jobQueueManager;
    this.threatMetrixUtils = threatMetrixUtils;
    this.availabilitySharedPrefs = availabilitySharedPrefs;
    this.favLocSharedPrefs = favLocSharedPrefs;
    this.favLocService = favLocService;
    this.healthMonitor = healthMonitor;
    this.appAlertDialog = appAlertDialog;
    this.windowManager = windowManager;
    this.jobAdWindow = jobAdWindow;
  }

  /**
   * Wraps the nineteen providers into a new factory, in the constructor's order, and returns it
   * typed as Factory. No argument is checked, so a null provider is noticed only when get
   * dereferences it.
   */
  public static Factory<ServiceSessionLogicComponent> create(
      Provider<Application> application,
      Provider<ActivityMonitor> activityMonitor,
      Provider<PositionManager> positionManager,
      Provider<NetworkConnectivityManager> networkConnectivityManager,
      Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<ConfigSharedPreferences> configSharedPreferences,
      Provider<EnvSharedPrefs> envSharedPrefs,
      Provider<JsonParser> jsonParser,
      Provider<Scheduler> scheduler,
      Provider<MainSharedPrefs> mainSharedPrefs,
      Provider<JobQueueManager> jobQueueManager,
      Provider<ThreatMetrixUtils> threatMetrixUtils,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefs,
      Provider<FavLocSharedPrefs> favLocSharedPrefs,
      Provider<FavLocService> favLocService,
      Provider<HealthMonitor> healthMonitor,
      Provider<AppAlertDialog> appAlertDialog,
      Provider<WindowManager> windowManager,
      Provider<JobAdWindow> jobAdWindow) {  
    return new ServiceSessionLogicComponent_Factory(
        application, 
        activityMonitor, 
        positionManager, 
        networkConnectivityManager, 
        socketMessageSender, 
        configSharedPreferences, 
        envSharedPrefs, 
        jsonParser, 
        scheduler, 
        mainSharedPrefs, 
        jobQueueManager, 
        threatMetrixUtils, 
        availabilitySharedPrefs, 
        favLocSharedPrefs, 
        favLocService, 
        healthMonitor, 
        appAlertDialog, 
        windowManager, 
        jobAdWindow);
  }
}
