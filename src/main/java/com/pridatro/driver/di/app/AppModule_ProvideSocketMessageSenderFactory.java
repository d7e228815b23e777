/*
 * Turns a SocketMessageSenderConfig<TypedMessage> into a SocketMessageSender<TypedMessage>. On
 * each get() it resolves the single config provider and passes the result to
 * AppModule.createSocketMessageSender. Its output type is the input that
 * AppModule_ProvideSocketSenderFactory takes.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.socketmessage.SocketMessageSenderConfig;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSocketMessageSenderFactory
        implements Factory<SocketMessageSender<TypedMessage>> {

    private final Provider<SocketMessageSenderConfig<TypedMessage>> config;

    private AppModule_ProvideSocketMessageSenderFactory(
            Provider<SocketMessageSenderConfig<TypedMessage>> config) {
        this.config = config;
    }

    @Override
    public SocketMessageSender<TypedMessage> get() {
        // The config is resolved before the module call, so an error while building the config
        // surfaces here, before any sender exists.
        return Preconditions.checkNotNull(
                AppModule.createSocketMessageSender(config.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SocketMessageSender<TypedMessage>> create(
            Provider<SocketMessageSenderConfig<TypedMessage>> config) {
        return new AppModule_ProvideSocketMessageSenderFactory(config);
    }
}
