/*
 * Configuration that ties the generic socket sender to this app's bound service. observeEnabled
 * both waits for a usable socket and performs the write, isSameRequest pairs incoming messages
 * with pending requests, and getTimeout supplies the wait limit read from config preferences.
 */
package com.pridatro.driver.internal.service.socket;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.GrabService;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.common.socketmessage.SocketMessageSenderConfig;

import rx.Observable;
import rx.Scheduler;

/**
 * Writes typed requests to the session's socket once the service is up, and matches each
 * processed response to its request by type and message id.
 */
public class SocketMessageSenderConfigImpl implements SocketMessageSenderConfig<TypedMessage> {

    final GrabServiceManager serviceManager;
    final ConfigSharedPreferences configSharedPreferences;
    final Scheduler scheduler;

    public SocketMessageSenderConfigImpl(GrabServiceManager serviceManager,
                                         ConfigSharedPreferences configSharedPreferences,
                                         Scheduler scheduler) {
        this.serviceManager = serviceManager;
        this.configSharedPreferences = configSharedPreferences;
        this.scheduler = scheduler;
    }

    /**
     * Waits until the bound service is in the foreground with its socket (state 1, or 2 once
     * logged in; the login request itself goes out in state 1), then emits whether the socket
     * accepted the request.
     */
    @NonNull
    @Override
    public Observable<Boolean> observeEnabled(@NonNull TypedMessage request) {
        // first() takes the first qualifying state and unsubscribes; if the stream ends before one
        // appears, first() errors and the request fails.
        return serviceManager.observeBindCount()
                .filter(state -> state == 1 || state == 2)
                .first()
                .observeOn(scheduler)
                .map(state -> {
                    // The service may be gone by now; in that case the request counts as not sent
                    // and the result is false.
                    GrabService service = serviceManager.serviceSubject.getValue();
                    return service != null && service.delegate.socketConnectionManager.sendMessage(request);
                });
    }

    @Nullable
    @Override
    public Object getCached(@NonNull TypedMessage request) {
        return request.getPayload();
    }

    @Override
    public boolean isSameRequest(@NonNull TypedMessage request, @NonNull TypedMessage another) {
        if (request.getType() != another.getType()) {
            return false;
        }
        // A missing id on either side matches any message of that type; for example, ids "a" and
        // null match, while "a" and "b" do not.
        return request.getMsgId() == null || another.getMsgId() == null
                || request.getMsgId().equals(another.getMsgId());
    }

    /** The request timeout in ms, "config_connection_timeout" of the config sync. */
    @NonNull
    @Override
    public Observable<Long> getTimeout() {
        // first() gives the stored value once and completes, so a later config change does not
        // affect a request that is already waiting.
        return configSharedPreferences.rxSharedPrefs.observeLong("config_connection_timeout", ConfigSharedPreferences.DEFAULT_CONNECTION_TIMEOUT_MILLIS).first();
    }
}
