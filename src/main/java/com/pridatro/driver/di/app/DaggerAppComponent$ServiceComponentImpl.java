/*
 * Wires the long-running service's object graph and injects a single ServiceDelegate into the
 * GrabService. The private constructor wraps the builder's service in a provider and chains
 * caching providers for socket connection, job queue, time source, socket event handling, socket
 * message processing, session logic and a notification, ending in the delegate that receives most
 * of them. Each provider caches its first value, so the single job queue manager is shared by the
 * event handler, processor, session logic and delegate. Nothing is created until inject first asks
 * for the delegate; that call then builds the whole chain beneath it.
 */
package com.pridatro.driver.di.app;

import android.app.Notification;

import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.socketmessage.SocketMessageProcessor;
import com.pridatro.common.systemtime.SystemTimeSource;
import com.pridatro.driver.di.service.ServiceComponent;
import com.pridatro.driver.di.service.ServiceModule_ProvideJobQueueManagerFactory;
import com.pridatro.driver.di.service.ServiceModule_ProvideNotificationFactory;
import com.pridatro.driver.di.service.ServiceModule_ProvideSocketConnectionManagerFactory;
import com.pridatro.driver.di.service.ServiceModule_ProvideSocketMessageEventFactory;
import com.pridatro.driver.di.service.ServiceModule_ProvideSocketMessageProcessorFactory;
import com.pridatro.driver.di.service.ServiceModule_ProvideSystemTimeSourceFactory;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.GrabService;
import com.pridatro.driver.internal.service.GrabService_MembersInjector;
import com.pridatro.driver.internal.service.ServiceDelegate;
import com.pridatro.driver.internal.service.ServiceDelegate_Factory;
import com.pridatro.driver.internal.service.ServiceSessionLogicComponent;
import com.pridatro.driver.internal.service.ServiceSessionLogicComponent_Factory;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$ServiceComponentImpl implements ServiceComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$ServiceComponentImpl(DaggerAppComponent daggerAppComponent,
                                            DaggerAppComponent$ServiceComponentBuilder daggerAppComponent$ServiceComponentBuilder,
                                            byte accessMarker) {
        // All provider setup lives in the private constructor; this path lets the builder reach
        // it.
        this(daggerAppComponent, daggerAppComponent$ServiceComponentBuilder);
    }

    /**
     * Only the delegate is set on the service. Its first get builds every service-level object
     * beneath it, and later calls on this component return that same delegate.
     */
    @Override
    public final void inject(GrabService obj) {
        GrabService_MembersInjector.injectServiceDelegate(obj, serviceDelegate.get());
    }

    /**
     * Providers are assigned in dependency order. Each factory gets the fields as they stand when
     * called, so a provider used below must already be set or the factory would capture null.
     */
    private DaggerAppComponent$ServiceComponentImpl(DaggerAppComponent daggerAppComponent,
                                                    DaggerAppComponent$ServiceComponentBuilder daggerAppComponent$ServiceComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // Wraps the builder's service so the delegate factory can receive it as a provider.
        this.grabService = InstanceFactory.create(daggerAppComponent$ServiceComponentBuilder.grabService);
        // Built only from parent providers such as the application, build variants, socket config,
        // JSON parser and main prefs.
        this.socketConnectionManager = DoubleCheck.provider(
                ServiceModule_ProvideSocketConnectionManagerFactory.create(
                        daggerAppComponent.androidApplicationProvider, daggerAppComponent.buildVariantsProvider,
                        daggerAppComponent.socketConnectionConfigProvider, daggerAppComponent.jsonParserProvider,
                        daggerAppComponent.mainSharedPrefsProvider
                ));
        // Assigned early because the event handler, message processor, session logic and delegate
        // all take this provider. Caching makes them share one job queue manager.
        this.jobQueueManager = DoubleCheck.provider(
                ServiceModule_ProvideJobQueueManagerFactory.create(daggerAppComponent.socketMessageSenderImplProvider
                )
        );
        // Takes no inputs; cached so the message processor and delegate use the same time source.
        this.systemTimeSource = DoubleCheck.provider(ServiceModule_ProvideSystemTimeSourceFactory.create(
        ));
        // Needs the job queue manager above and many app-wide providers covering notifications,
        // sounds, jobs, dialogs, prefs and formatting.
        this.socketMessageEvent = DoubleCheck.provider(
                ServiceModule_ProvideSocketMessageEventFactory.create(
                        daggerAppComponent.notificationManagerCompatProvider,
                        daggerAppComponent.androidApplicationProvider, daggerAppComponent.soundsProvider,
                        daggerAppComponent.rxJobsDAOProvider, this.jobQueueManager,
                        daggerAppComponent.socketMessageSenderImplProvider, daggerAppComponent.appAlertDialogProvider,
                        daggerAppComponent.activityMonitorProvider, daggerAppComponent.envSharedPrefsProvider,
                        daggerAppComponent.settingsSharedPrefsProvider, daggerAppComponent.calendarUtilsProvider,
                        daggerAppComponent.currencyFormatterProvider, daggerAppComponent.analyticsManagerProvider,
                        daggerAppComponent.topUpPaxSharedPrefsProvider,
                        daggerAppComponent.pendingFeedbackRepoProvider
                ));
        // Must follow the time source, job queue manager and socket message event, since all three
        // are passed in alongside the parent providers.
        this.socketMessageProcessor = DoubleCheck.provider(
                ServiceModule_ProvideSocketMessageProcessorFactory.create(
                        daggerAppComponent.appTokenStorageProvider, daggerAppComponent.availabilitySharedPrefsProvider,
                        daggerAppComponent.packageManagerProvider, daggerAppComponent.looperSchedulerProvider,
                        daggerAppComponent.mainSharedPrefsProvider, daggerAppComponent.rxTransactionHistoryDAOProvider,
                        daggerAppComponent.configSharedPreferencesProvider, this.systemTimeSource,
                        this.jobQueueManager, daggerAppComponent.grabChatServiceProvider,
                        this.socketMessageEvent, daggerAppComponent.performanceRatingSharedPrefsProvider,
                        daggerAppComponent.favLocSharedPrefsProvider, daggerAppComponent.rxJobsDAOProvider,
                        daggerAppComponent.socketMessageSenderProvider, daggerAppComponent.socketMessageSenderImplProvider,
                        daggerAppComponent.topUpPaxSharedPrefsProvider, daggerAppComponent.favLocServiceProvider
                ));
        // Shares the job queue manager with the processor and delegate; its other inputs come from
        // the parent, such as position, connectivity and health monitoring.
        this.serviceSessionLogicComponent = DoubleCheck.provider(
                ServiceSessionLogicComponent_Factory.create(
                        daggerAppComponent.androidApplicationProvider, daggerAppComponent.activityMonitorProvider,
                        daggerAppComponent.positionManagerProvider,
                        daggerAppComponent.networkConnectivityManagerProvider,
                        daggerAppComponent.socketMessageSenderImplProvider, daggerAppComponent.configSharedPreferencesProvider,
                        daggerAppComponent.envSharedPrefsProvider, daggerAppComponent.jsonParserProvider,
                        daggerAppComponent.looperSchedulerProvider, daggerAppComponent.mainSharedPrefsProvider,
                        this.jobQueueManager, daggerAppComponent.threatMetrixUtilsProvider,
                        daggerAppComponent.availabilitySharedPrefsProvider,
                        daggerAppComponent.favLocSharedPrefsProvider, daggerAppComponent.favLocServiceProvider,
                        daggerAppComponent.healthMonitorProvider, daggerAppComponent.appAlertDialogProvider,
                        daggerAppComponent.windowManagerProvider, daggerAppComponent.jobAdWindowProvider
                ));
        // Depends only on the application provider and is read only by the delegate factory.
        this.notification = DoubleCheck.provider(ServiceModule_ProvideNotificationFactory.create(daggerAppComponent.androidApplicationProvider
        ));
        // Assigned last because it consumes every provider set above, together with further parent
        // providers such as the jobs DAO, chat service and token storage.
        this.serviceDelegate = DoubleCheck.provider(ServiceDelegate_Factory.create(this.grabService,
                this.socketConnectionManager, this.jobQueueManager, this.systemTimeSource,
                daggerAppComponent.rxJobsDAOProvider, this.socketMessageProcessor,
                daggerAppComponent.socketMessageSenderImplProvider, daggerAppComponent.configSharedPreferencesProvider,
                daggerAppComponent.mainSharedPrefsProvider, daggerAppComponent.envSharedPrefsProvider,
                this.serviceSessionLogicComponent, daggerAppComponent.notificationManagerProvider,
                this.notification, daggerAppComponent.grabChatServiceProvider, daggerAppComponent.looperSchedulerProvider,
                daggerAppComponent.appTokenStorageProvider));
    }

    /**
     * Parent component holding every app-wide provider this graph draws on.
     */
    final DaggerAppComponent appComponent;

    private Provider<GrabService> grabService;

    /**
     * Typed to TypedMessage, matching the message processor below.
     */
    private Provider<SocketConnectionManager<TypedMessage>> socketConnectionManager;

    /**
     * One cached manager per component, shared by every consumer wired above.
     */
    private Provider<JobQueueManager> jobQueueManager;

    private Provider<SystemTimeSource> systemTimeSource;

    /**
     * Reaches the service only through the message processor.
     */
    private Provider<SocketMessageEvent> socketMessageEvent;

    private Provider<SocketMessageProcessor<TypedMessage>> socketMessageProcessor;

    private Provider<ServiceSessionLogicComponent> serviceSessionLogicComponent;

    private Provider<Notification> notification;

    /**
     * Top of the graph and the only provider inject reads.
     */
    private Provider<ServiceDelegate> serviceDelegate;
}
