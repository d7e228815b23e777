/*
 * Supplies the TypedMessage SocketConnectionManager through
 * ServiceModule.provideSocketConnectionManager. The factory is created with five providers, but
 * the module method takes only the connection config and the JSON parser. Each get() asks all five
 * providers in declaration order and then passes on just those two values.
 */
package com.pridatro.driver.di.service;

import android.app.Application;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.service.socketconnection.SocketConnectionManager;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideSocketConnectionManagerFactory implements Factory<SocketConnectionManager<TypedMessage>> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<SocketConnectionConfig> socketConnectionConfigProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private ServiceModule_ProvideSocketConnectionManagerFactory(
      Provider<Application> applicationProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SocketConnectionConfig> socketConnectionConfigProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.socketConnectionConfigProvider = socketConnectionConfigProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
  }

  @Override
  public SocketConnectionManager<TypedMessage> get() {
    // These calls run before the module method. An exception while producing the application,
    // BuildVariants or MainSharedPrefs value therefore ends get() before any connection manager is
    // created.
    applicationProvider.get();
    buildVariantsProvider.get();
    // The calls follow the constructor's provider order. The config and parser are held in locals
    // so they can be passed on after the last provider has been queried.
    SocketConnectionConfig socketConnectionConfig = socketConnectionConfigProvider.get();
    JsonParser jsonParser = jsonParserProvider.get();
    mainSharedPrefsProvider.get();
    return Preconditions.checkNotNull(
        ServiceModule.provideSocketConnectionManager(
            socketConnectionConfig, jsonParser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order must match the private constructor's. All five provider types are distinct,
   * so a swap is a compile error.
   */
  public static Factory<SocketConnectionManager<TypedMessage>> create(
      Provider<Application> applicationProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SocketConnectionConfig> socketConnectionConfigProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    return new ServiceModule_ProvideSocketConnectionManagerFactory(applicationProvider, buildVariantsProvider, socketConnectionConfigProvider, jsonParserProvider, mainSharedPrefsProvider);
  }
}
