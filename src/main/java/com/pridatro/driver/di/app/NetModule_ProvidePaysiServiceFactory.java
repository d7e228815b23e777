/*
 * Assembles PaysiService from six dependencies. Five of them are resolved on every get(): build
 * variants, MandiriUtils, token storage, the socket message sender implementation and config
 * shared preferences. PaysiAPI is wrapped in a Lazy, so NetModule.providePaysiService decides
 * whether and when the API is built. Instances are made only through create(), which keeps the
 * providers in the same order that the constructor and get() use.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;
import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidePaysiServiceFactory implements Factory<PaysiService> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<PaysiAPI> paysiAPIProvider;

  private final Provider<MandiriUtils> mandiriUtilsProvider;

  private final Provider<AppTokenStorage> appTokenStorageProvider;

  /**
   * Typed as the concrete SocketMessageSenderImpl, so the graph needs a binding for that class
   * itself, not only for an interface it implements.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private NetModule_ProvidePaysiServiceFactory(Provider<BuildVariants> buildVariantsProvider,
      Provider<PaysiAPI> paysiAPIProvider, Provider<MandiriUtils> mandiriUtilsProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider) {
    this.buildVariantsProvider = buildVariantsProvider;
    this.paysiAPIProvider = paysiAPIProvider;
    this.mandiriUtilsProvider = mandiriUtilsProvider;
    this.appTokenStorageProvider = appTokenStorageProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
  }

  @Override
  public PaysiService get() {
    // Arguments are evaluated left to right, so the providers run in this order: BuildVariants,
    // MandiriUtils, AppTokenStorage, SocketMessageSenderImpl, ConfigSharedPreferences, with the
    // Lazy made between the first two. Any provider that throws aborts the call, and a null
    // service raises NullPointerException.
    return Preconditions.checkNotNull(
        NetModule.providePaysiService(buildVariantsProvider.get(), DoubleCheck.lazy(paysiAPIProvider), mandiriUtilsProvider.get(), appTokenStorageProvider.get(), socketMessageSenderProvider.get(), configSharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaysiService> create(Provider<BuildVariants> buildVariantsProvider,
      Provider<PaysiAPI> paysiAPIProvider, Provider<MandiriUtils> mandiriUtilsProvider,
      Provider<AppTokenStorage> appTokenStorageProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider) {
    return new NetModule_ProvidePaysiServiceFactory(buildVariantsProvider, paysiAPIProvider, mandiriUtilsProvider, appTokenStorageProvider, socketMessageSenderProvider, configSharedPreferencesProvider);
  }
}
