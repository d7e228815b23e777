/*
 * Produces the SocketMessageSenderImpl by combining a TypedMessage sender with token storage
 * through AppModule.createSocketMessageSenderImpl. It closes a three-step chain: the config
 * factory, then the sender factory, then this one, where each step's output type is the next
 * step's provider type. Both providers are resolved on every get().
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link SocketMessageSenderImpl} instance.
 */
public final class AppModule_ProvideSocketSenderFactory implements Factory<SocketMessageSenderImpl> {

    /**
     * The sender this provider yields is itself built from a config provider further up the chain.
     */
    private final Provider<SocketMessageSender<TypedMessage>> socketMessageSender;
    private final Provider<AppTokenStorage> appTokenStorage;

    private AppModule_ProvideSocketSenderFactory(
            Provider<SocketMessageSender<TypedMessage>> socketMessageSender,
            Provider<AppTokenStorage> appTokenStorage) {
        this.socketMessageSender = socketMessageSender;
        this.appTokenStorage = appTokenStorage;
    }

    @Override
    public SocketMessageSenderImpl get() {
        // The sender is resolved before the token storage, following argument order. If either
        // provider throws, createSocketMessageSenderImpl is never called. A null result becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(
                AppModule.createSocketMessageSenderImpl(socketMessageSender.get(), appTokenStorage.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the providers without resolving them, so wiring does not trigger the upstream chain.
     */
    public static Factory<SocketMessageSenderImpl> create(
            Provider<SocketMessageSender<TypedMessage>> socketMessageSender,
            Provider<AppTokenStorage> appTokenStorage) {
        return new AppModule_ProvideSocketSenderFactory(socketMessageSender, appTokenStorage);
    }
}
