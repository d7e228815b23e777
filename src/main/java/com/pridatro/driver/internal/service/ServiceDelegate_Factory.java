/*
 * Builds ServiceDelegate instances from sixteen providers: create stores them, and each get call
 * pulls one value from every provider and passes them all to the ServiceDelegate constructor in a
 * fixed order. Building the factory resolves nothing, because every dependency lookup happens
 * inside get. Whether the delegate shares instances with other objects depends on how each
 * provider is bound, not on this class.
 */
package com.pridatro.driver.internal.service;

import android.app.Notification;
import android.app.NotificationManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holds one provider per ServiceDelegate constructor argument. The fields are final and set once,
 * so a factory instance never changes and can serve any number of get calls.
 */
public final class ServiceDelegate_Factory implements Factory<ServiceDelegate> {
  private final Provider<GrabService> service;

  private final Provider<SocketConnectionManager<TypedMessage>> socketConnectionManager;

  private final Provider<JobQueueManager> jobQueueManager;

  private final Provider<SystemTimeSource> systemTimeSource;

  private final Provider<RxJobsDAO> rxJobsDao;

  private final Provider<SocketMessageProcessor<TypedMessage>> socketMessageProcessor;

  private final Provider<SocketMessageSenderImpl> socketMessageSender;

  private final Provider<ConfigSharedPreferences> configSharedPreferences;

  private final Provider<MainSharedPrefs> mainSharedPrefs;

  private final Provider<EnvSharedPrefs> envSharedPrefs;

  /**
   * Supplies the session logic component that the delegate receives along with its own socket,
   * storage and scheduler dependencies. A ServiceSessionLogicComponent_Factory fits here because
   * Dagger's Factory is itself a Provider.
   */
  private final Provider<ServiceSessionLogicComponent> serviceSessionLogicComponent;

  private final Provider<NotificationManager> notificationManager;

  private final Provider<Notification> notification;

  private final Provider<GrabChatService> chatService;

  private final Provider<Scheduler> scheduler;

  private final Provider<AppTokenStorage> appTokenStorage;

  @Override
  public ServiceDelegate get() {
    // Calls get on each provider in declaration order and passes the results by position, so the
    // argument order must match ServiceDelegate's constructor. Every call of this method asks each
    // provider again, so a dependency is new or shared according to that provider's own binding.
    // An exception from any provider stops the whole construction.
    return new ServiceDelegate(
        service.get(), 
        socketConnectionManager.get(), 
        jobQueueManager.get(), 
        systemTimeSource.get(), 
        rxJobsDao.get(), 
        socketMessageProcessor.get(), 
        socketMessageSender.get(), 
        configSharedPreferences.get(), 
        mainSharedPrefs.get(), 
        envSharedPrefs.get(), 
        serviceSessionLogicComponent.get(), 
        notificationManager.get(), 
        notification.get(), 
        chatService.get(), 
        scheduler.get(), 
        appTokenStorage.get());
  }

  /**
   * Private, so instances come only from create. It only stores references and calls none of the
   * providers, so a provider is not touched until get runs.
   */
  private ServiceDelegate_Factory(
      Provider<GrabService> service,
      Provider<SocketConnectionManager<TypedMessage>> socketConnectionManager,
      Provider<JobQueueManager> jobQueueManager,
      Provider<SystemTimeSource> systemTimeSource,
      Provider<RxJobsDAO> rxJobsDao,
      Provider<SocketMessageProcessor<TypedMessage>> socketMessageProcessor,
      Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<ConfigSharedPreferences> configSharedPreferences,
      Provider<MainSharedPrefs> mainSharedPrefs,
      Provider<EnvSharedPrefs> envSharedPrefs,
      Provider<ServiceSessionLogicComponent> serviceSessionLogicComponent,
      Provider<NotificationManager> notificationManager,
      Provider<Notification> notification,
      Provider<GrabChatService> chatService,
      Provider<Scheduler> scheduler,
      Provider<AppTokenStorage> appTokenStorage) {  
    this.service = service;
    this.socketConnectionManager = socketConnectionManager;
    this.jobQueueManager = jobQueueManager;
    this.systemTimeSource = systemTimeSource;
    this.rxJobsDao = rxJobsDao;
    this.socketMessageProcessor = socketMessageProcessor;
    this.socketMessageSender = socketMessageSender;
    this.configSharedPreferences = configSharedPreferences;
    this.mainSharedPrefs = mainSharedPrefs;
    this.envSharedPrefs = envSharedPrefs;
    this.serviceSessionLogicComponent = serviceSessionLogicComponent;
    this.notificationManager = notificationManager;
    this.notification = notification;
    this.chatService = chatService;
    this.scheduler = scheduler;
    this.appTokenStorage = appTokenStorage;
  }

  /**
   * Static entry point that wraps the sixteen providers into a new factory, in the same order as
   * the constructor and as get's argument list. A null provider is stored as given and fails with
   * a NullPointerException only when get dereferences it.
   */
  public static Factory<ServiceDelegate> create(
      Provider<GrabService> service,
      Provider<SocketConnectionManager<TypedMessage>> socketConnectionManager,
      Provider<JobQueueManager> jobQueueManager,
      Provider<SystemTimeSource> systemTimeSource,
      Provider<RxJobsDAO> rxJobsDao,
      Provider<SocketMessageProcessor<TypedMessage>> socketMessageProcessor,
      Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<ConfigSharedPreferences> configSharedPreferences,
      Provider<MainSharedPrefs> mainSharedPrefs,
      Provider<EnvSharedPrefs> envSharedPrefs,
      Provider<ServiceSessionLogicComponent> serviceSessionLogicComponent,
      Provider<NotificationManager> notificationManager,
      Provider<Notification> notification,
      Provider<GrabChatService> chatService,
      Provider<Scheduler> scheduler,
      Provider<AppTokenStorage> appTokenStorage) {  
    return new ServiceDelegate_Factory(
        service, 
        socketConnectionManager, 
        jobQueueManager, 
        systemTimeSource, 
        rxJobsDao, 
        socketMessageProcessor, 
        socketMessageSender, 
        configSharedPreferences, 
        mainSharedPrefs, 
        envSharedPrefs, 
        serviceSessionLogicComponent, 
        notificationManager, 
        notification, 
        chatService, 
        scheduler, 
        appTokenStorage);
  }
}
