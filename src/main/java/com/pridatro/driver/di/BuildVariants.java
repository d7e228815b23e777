/*
 * Groups static builders whose results depend on build flags, plus an instance method that turns a
 * dagger Lazy into a deferred Observable source. AppModule calls createHealthMonitor directly
 * instead of constructing the monitor itself. provideService hands back a Func0 whose call()
 * resolves the Lazy. The chat service's logging depends on SDKConstants.IS_STAGING.
 */
package com.pridatro.driver.di;

import android.app.Application;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.GrabChatService$Builder;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.common.service.socketconnection.SocketConnectionManager$Builder;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.chat.GrabChatNotification;
import com.pridatro.driver.utils.health.HealthMonitor;

import dagger.Lazy;
import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

/**
 * Define behaviour which depends on whether it's a production/staging build
 */
public abstract class BuildVariants {

    public static SocketConnectionManager<TypedMessage> createSocketConnectionManager(SocketConnectionConfig
                                                                                              socketConnectionConfig, JsonParser jsonParser) {
        // The builder takes the connection config first; build then pairs the parser with
        // TypedMessage.class, which ties the manager to TypedMessage and matches the declared
        // return type.
        return new SocketConnectionManager$Builder(socketConnectionConfig)
                .build(jsonParser, TypedMessage.class);
    }

    public static HealthMonitor createHealthMonitor(Application application, Scheduler looperScheduler,
                                                    GrabServiceManager grabServiceManager,
                                                    PositionManager positionManager,
                                                    NetworkConnectivityManager networkConnectivityManager) {
        // The constructor's argument order differs from this method's: the scheduler goes first,
        // then the application, then the three managers.
        return new HealthMonitor(looperScheduler, application, grabServiceManager, positionManager, networkConnectivityManager);
    }

    public static GrabChatService createGrabChatService(Application application,
                                                        BookingSource bookingSource,
                                                        LogCallback logCallback,
                                                        GrabChatNotification grabChatNotification,
                                                        SocketCallback socketCallback,
                                                        TimeSource timeSource,
                                                        GrabChatConfig config) {
        // Outside staging the log callback is replaced by null, so the caller's logCallback
        // reaches the chat service only in staging builds; every other argument is passed through
        // unchanged.
        return new GrabChatService$Builder(application)
                .setBookingSource(bookingSource)
                .setLogCallback(!SDKConstants.IS_STAGING ? null : logCallback)
                .setNotificationCallback(grabChatNotification)
                .setSocketCallback(socketCallback)
                .setTimeSource(timeSource)
                .setConfig(config)
                .build();
    }

    /**
     * The deferred source of a REST service: the API is resolved at the first subscription, not
     * when the service is built.
     */
    @SuppressWarnings("unchecked")
    public <T> Func0<Observable<T>> provideService(Lazy<T> api) {
        // A new wrapper is made per call; Lazy.get() runs only when its call() is invoked, and
        // dagger's Lazy then returns the same instance to every later call().
        return new BuildVariants$1(this, api);
    }
}
