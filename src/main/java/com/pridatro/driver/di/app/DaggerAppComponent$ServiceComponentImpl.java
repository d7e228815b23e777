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
import com.pridatro.driver.internal.service.ServiceDelegate_Factory;
import com.pridatro.driver.internal.service.ServiceSessionLogicComponent;
import com.pridatro.driver.internal.service.ServiceSessionLogicComponent_Factory;
import com.pridatro.driver.internal.service.component.jobqueuemanager.JobQueueManager;
import com.pridatro.driver.internal.service.socket.event.SocketMessageEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Component for GrabService. It builds the socket, job queue, time source and session providers,
 * and injects only the assembled service delegate.
 */
final class DaggerAppComponent$ServiceComponentImpl implements ServiceComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$ServiceComponentImpl(DaggerAppComponent daggerAppComponent,
                                            DaggerAppComponent$ServiceComponentBuilder daggerAppComponent$ServiceComponentBuilder,
                                            byte accessMarker) {
        this(daggerAppComponent, daggerAppComponent$ServiceComponentBuilder);
    }

    @Override
    public final void inject(Object obj) {
        // Only serviceDelegate is injected. Every other provider here reaches the service only
        // through it.
        GrabService_MembersInjector.injectServiceDelegate((GrabService) obj, serviceDelegate.get());
    }

    /**
     * Assignment order is dependency order. jobQueueManager precedes the four factories that take
     * it, socketMessageEvent precedes socketMessageProcessor, and serviceDelegate comes last
     * because it takes nearly everything above.
     */
    private DaggerAppComponent$ServiceComponentImpl(DaggerAppComponent daggerAppComponent,
                                                    DaggerAppComponent$ServiceComponentBuilder daggerAppComponent$ServiceComponentBuilder) {
        this.appComponent = daggerAppComponent;
        this.grabService = InstanceFactory.a(daggerAppComponent$ServiceComponentBuilder.grabService);
        this.socketConnectionManager = DoubleCheck.a(
                ServiceModule_ProvideSocketConnectionManagerFactory.create(
                        daggerAppComponent.androidApplication, daggerAppComponent.buildVariants,
                        daggerAppComponent.socketConnectionConfig, daggerAppComponent.jsonParser,
                        daggerAppComponent.mainSharedPrefs
                ));
        // This one jobQueueManager field is handed to socketMessageEvent, socketMessageProcessor,
        // serviceSessionLogicComponent and serviceDelegate. Moving it below any of them would pass
        // null.
        this.jobQueueManager = DoubleCheck.a(
                ServiceModule_ProvideJobQueueManagerFactory.create(daggerAppComponent.socketSender
                )
        );
        // This factory takes no inputs. Its provider is shared by socketMessageProcessor and
        // serviceDelegate, so it must precede both.
        this.systemTimeSource = DoubleCheck.a(ServiceModule_ProvideSystemTimeSourceFactory.create(
        ));
        // This is built from app-level providers plus this component's jobQueueManager.
        // socketMessageProcessor consumes it, so it must be assigned first.
        this.socketMessageEvent = DoubleCheck.a(
                ServiceModule_ProvideSocketMessageEventFactory.create(
                        daggerAppComponent.notificationManagerCompat,
                        daggerAppComponent.androidApplication, daggerAppComponent.sounds,
                        daggerAppComponent.rxJobsDao, this.jobQueueManager,
                        daggerAppComponent.socketSender, daggerAppComponent.appAlertDialog,
                        daggerAppComponent.activityMonitor, daggerAppComponent.envSharedPrefs,
                        daggerAppComponent.settingsSharedPrefs, daggerAppComponent.calendarUtils,
                        daggerAppComponent.currencyFormatter, daggerAppComponent.analyticsManager,
                        daggerAppComponent.topUpPaxSharedPrefs,
                        daggerAppComponent.pendingFeedbackRepo
                ));
        // This takes systemTimeSource, jobQueueManager and socketMessageEvent from this component,
        // all assigned above. It also takes many app-level DAOs, prefs and services.
        this.socketMessageProcessor = DoubleCheck.a(
                ServiceModule_ProvideSocketMessageProcessorFactory.create(
                        daggerAppComponent.appTokenStorage, daggerAppComponent.availabilitySharedPrefs,
                        daggerAppComponent.packageManager, daggerAppComponent.looperScheduler,
                        daggerAppComponent.mainSharedPrefs, daggerAppComponent.rxTransactionHistoryDao,
                        daggerAppComponent.configSharedPreferences, this.systemTimeSource,
                        this.jobQueueManager, daggerAppComponent.grabChatService,
                        this.socketMessageEvent, daggerAppComponent.performanceRatingSharedPrefs,
                        daggerAppComponent.favLocSharedPrefs, daggerAppComponent.rxJobsDao,
                        daggerAppComponent.socketMessageSender, daggerAppComponent.socketSender,
                        daggerAppComponent.topUpPaxSharedPrefs, daggerAppComponent.favLocService
                ));
        // This uses only jobQueueManager from this component. Its remaining inputs all come from
        // the app component.
        this.serviceSessionLogicComponent = DoubleCheck.a(
                ServiceSessionLogicComponent_Factory.create(
                        daggerAppComponent.androidApplication, daggerAppComponent.activityMonitor,
                        daggerAppComponent.positionManager,
                        daggerAppComponent.networkConnectivityManager,
                        daggerAppComponent.socketSender, daggerAppComponent.configSharedPreferences,
                        daggerAppComponent.envSharedPrefs, daggerAppComponent.jsonParser,
                        daggerAppComponent.looperScheduler, daggerAppComponent.mainSharedPrefs,
                        this.jobQueueManager, daggerAppComponent.threatMetrixUtils,
                        daggerAppComponent.availabilitySharedPrefs,
                        daggerAppComponent.favLocSharedPrefs, daggerAppComponent.favLocService,
                        daggerAppComponent.healthMonitor, daggerAppComponent.appAlertDialog,
                        daggerAppComponent.windowManager, daggerAppComponent.jobAdWindow
                ));
        // The notification depends only on the application and is consumed solely by
        // serviceDelegate below.
        this.notification = DoubleCheck.a(ServiceModule_ProvideNotificationFactory.create(daggerAppComponent.androidApplication
        ));
        this.serviceDelegate = DoubleCheck.a(ServiceDelegate_Factory.create(this.grabService,
                this.socketConnectionManager, this.jobQueueManager, this.systemTimeSource,
                daggerAppComponent.rxJobsDao, this.socketMessageProcessor,
                daggerAppComponent.socketSender, daggerAppComponent.configSharedPreferences,
                daggerAppComponent.mainSharedPrefs, daggerAppComponent.envSharedPrefs,
                this.serviceSessionLogicComponent, daggerAppComponent.notificationManager,
                this.notification, daggerAppComponent.grabChatService, daggerAppComponent.looperScheduler,
                daggerAppComponent.appTokenStorage));
    }

    final DaggerAppComponent appComponent;

    private Provider<GrabService> grabService;

    private Provider<SocketConnectionManager<TypedMessage>> socketConnectionManager;

    private Provider<JobQueueManager> jobQueueManager;

    private Provider<SystemTimeSource> systemTimeSource;

    private Provider<SocketMessageEvent> socketMessageEvent;

    private Provider<SocketMessageProcessor<TypedMessage>> socketMessageProcessor;

    private Provider<ServiceSessionLogicComponent> serviceSessionLogicComponent;

    private Provider<Notification> notification;

    /**
     * This is a raw Provider, so get() yields Object here. inject passes that value straight to
     * GrabService_MembersInjector without a cast.
     */
    private Provider serviceDelegate;
}
