/*
 * Supplies the TypedMessage sender configuration. get() resolves the service manager and the
 * configuration preferences and hands both to AppModule.createSocketMessageSenderConfig. Its
 * output type is exactly the provider type that AppModule_ProvideSocketMessageSenderFactory takes,
 * so this is the first step of the sender chain.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.socketmessage.SocketMessageSenderConfig;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSocketMessageSenderConfigFactory
        implements Factory<SocketMessageSenderConfig<TypedMessage>> {

    /**
     * Both dependencies stay unresolved until get(), so the objects behind them are created or
     * looked up only when a config is requested.
     */
    private final Provider<GrabServiceManager> grabServiceManager;
    private final Provider<ConfigSharedPreferences> configSharedPreferences;

    private AppModule_ProvideSocketMessageSenderConfigFactory(
            Provider<GrabServiceManager> grabServiceManager,
            Provider<ConfigSharedPreferences> configSharedPreferences) {
        this.grabServiceManager = grabServiceManager;
        this.configSharedPreferences = configSharedPreferences;
    }

    @Override
    public SocketMessageSenderConfig<TypedMessage> get() {
        // The module method runs on every call, and nothing is cached here. The service manager is
        // resolved before the preferences. A null config raises a NullPointerException carrying
        // the shown message.
        return Preconditions.checkNotNull(
                AppModule.createSocketMessageSenderConfig(grabServiceManager.get(), configSharedPreferences.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the two providers as given, without calling either of them.
     */
    public static Factory<SocketMessageSenderConfig<TypedMessage>> create(
            Provider<GrabServiceManager> grabServiceManager,
            Provider<ConfigSharedPreferences> configSharedPreferences) {
        return new AppModule_ProvideSocketMessageSenderConfigFactory(
                grabServiceManager, configSharedPreferences);
    }
}
