/*
 * Supplies the SocketMessageProcessor for TypedMessage by collecting eighteen dependencies and
 * passing them to ServiceModule.provideSocketMessageProcessor. That method builds an
 * ASocketMessageProcessAdapter from seventeen of them and wraps the adapter, together with the
 * remaining interface-typed sender, in a new processor. The socket message event and job queue
 * manager it receives are types that other ServiceModule methods build, so this binding sits
 * downstream of them in the graph. Providers are stored via create, queried only in get() in the
 * module method's parameter order, and a null result is rejected.
 */
package com.pridatro.driver.di.service;

import android.content.pm.PackageManager;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ServiceModule_ProvideSocketMessageProcessorFactory implements Factory<SocketMessageProcessor<TypedMessage>> {
  private final Provider<AppTokenStorage> appTokenStorageProvider;

  private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Passed to the module method as computationScheduler, which reaches only the adapter. The
   * processor itself is given Schedulers.io().
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * MainSharedPrefs is forwarded to the adapter. The connection-manager factory requests the same
   * type but does not pass it to its module method.
   */
  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<RxTransactionHistoryDAO> rxTransactionHistoryDAOProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  /**
   * ServiceModule builds this type as an NTP-based source; here it is forwarded to the adapter
   * as-is.
   */
  private final Provider<SystemTimeSource> systemTimeSourceProvider;

  /**
   * The adapter receives this manager alongside the value from socketMessageEventProvider. The
   * event component built in ServiceModule also takes a JobQueueManager, so both refer to one
   * queue only if the binding is scoped.
   */
  private final Provider<JobQueueManager> jobQueueManagerProvider;

  private final Provider<GrabChatService> grabChatServiceProvider;

  /**
   * ServiceModule builds this type from, among other inputs, a JobQueueManager and a
   * SocketMessageSenderImpl, the same types this factory requests.
   */
  private final Provider<SocketMessageEvent> socketMessageEventProvider;

  private final Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider;

  private final Provider<FavLocSharedPrefs> favLocSharedPrefsProvider;

  private final Provider<RxJobsDAO> rxJobsDAOProvider;

  /**
   * This is the TypedMessage-typed sender interface. It is the only dependency that skips the
   * adapter and goes straight into the SocketMessageProcessor constructor.
   */
  private final Provider<SocketMessageSender<TypedMessage>> socketMessageSenderProvider;

  /**
   * This is the concrete sender the adapter uses. It has its own provider, separate from the
   * interface-typed sender above, so the two are independent bindings.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider;

  private final Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider;

  private final Provider<FavLocService> favLocServiceProvider;

  private ServiceModule_ProvideSocketMessageProcessorFactory(
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<RxTransactionHistoryDAO> rxTransactionHistoryDAOProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SystemTimeSource> systemTimeSourceProvider,
      Provider<JobQueueManager> jobQueueManagerProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<SocketMessageEvent> socketMessageEventProvider,
      Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider,
      Provider<FavLocSharedPrefs> favLocSharedPrefsProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<SocketMessageSender<TypedMessage>> socketMessageSenderProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<FavLocService> favLocServiceProvider) {
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.availabilitySharedPrefsProvider = availabilitySharedPrefsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.rxTransactionHistoryDAOProvider = rxTransactionHistoryDAOProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.systemTimeSourceProvider = systemTimeSourceProvider;
    this.jobQueueManagerProvider = jobQueueManagerProvider;
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.socketMessageEventProvider = socketMessageEventProvider;
    this.performanceRatingSharedPrefsProvider = performanceRatingSharedPrefsProvider;
    this.favLocSharedPrefsProvider = favLocSharedPrefsProvider;
    this.rxJobsDAOProvider = rxJobsDAOProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.socketMessageSenderImplProvider = socketMessageSenderImplProvider;
    this.topUpPaxSharedPrefsProvider = topUpPaxSharedPrefsProvider;
    this.favLocServiceProvider = favLocServiceProvider;
  }

  /**
   * The eighteen providers are queried left to right in the module method's parameter order. An
   * exception from any of them ends the call before the adapter or processor exists.
   */
  @Override
  public SocketMessageProcessor<TypedMessage> get() {
    // The two sender arguments differ in type: SocketMessageSender<TypedMessage> comes first, then
    // SocketMessageSenderImpl. Inside the module method, the first goes to the processor and the
    // second to the adapter.
    return Preconditions.checkNotNull(
        ServiceModule.provideSocketMessageProcessor(
            appTokenStorageProvider.get(),
            availabilitySharedPrefsProvider.get(),
            packageManagerProvider.get(),
            schedulerProvider.get(),
            mainSharedPrefsProvider.get(),
            rxTransactionHistoryDAOProvider.get(),
            configSharedPreferencesProvider.get(),
            systemTimeSourceProvider.get(),
            jobQueueManagerProvider.get(),
            grabChatServiceProvider.get(),
            socketMessageEventProvider.get(),
            performanceRatingSharedPrefsProvider.get(),
            favLocSharedPrefsProvider.get(),
            rxJobsDAOProvider.get(),
            socketMessageSenderProvider.get(),
            socketMessageSenderImplProvider.get(),
            topUpPaxSharedPrefsProvider.get(),
            favLocServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The positional order here must match the private constructor exactly. Every parameter type is
   * distinct, so a swap is a compile error rather than a silent mis-wiring.
   */
  public static Factory<SocketMessageProcessor<TypedMessage>> create(
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<RxTransactionHistoryDAO> rxTransactionHistoryDAOProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SystemTimeSource> systemTimeSourceProvider,
      Provider<JobQueueManager> jobQueueManagerProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<SocketMessageEvent> socketMessageEventProvider,
      Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider,
      Provider<FavLocSharedPrefs> favLocSharedPrefsProvider,
      Provider<RxJobsDAO> rxJobsDAOProvider,
      Provider<SocketMessageSender<TypedMessage>> socketMessageSenderProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<FavLocService> favLocServiceProvider) {
    return new ServiceModule_ProvideSocketMessageProcessorFactory(appTokenStorageProvider, availabilitySharedPrefsProvider, packageManagerProvider, schedulerProvider, mainSharedPrefsProvider, rxTransactionHistoryDAOProvider, configSharedPreferencesProvider, systemTimeSourceProvider, jobQueueManagerProvider, grabChatServiceProvider, socketMessageEventProvider, performanceRatingSharedPrefsProvider, favLocSharedPrefsProvider, rxJobsDAOProvider, socketMessageSenderProvider, socketMessageSenderImplProvider, topUpPaxSharedPrefsProvider, favLocServiceProvider);
  }
}
