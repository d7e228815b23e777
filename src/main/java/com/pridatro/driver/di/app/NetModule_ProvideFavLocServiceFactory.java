/*
 * Supplies FavLocService. get() resolves build variants, token storage, the connectivity manager
 * and the favourite-location prefs from their providers, and wraps the FavLocApi provider in a
 * Lazy. It then calls NetModule.provideFavLocService. The Lazy is handed on without being read, so
 * this factory never creates the API or its Retrofit client itself. The Application and JsonParser
 * providers are also held, and get() calls them before the service is built.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.rest.favloc.FavLocApi;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideFavLocServiceFactory implements Factory<FavLocService> {
  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<FavLocApi> favLocApiProvider;

  private final Provider<AppTokenStorage> storageProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<JsonParser> parserProvider;

  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  private final Provider<FavLocSharedPrefs> prefsProvider;

  private NetModule_ProvideFavLocServiceFactory(Provider<BuildVariants> buildVariantsProvider, Provider<FavLocApi> favLocApiProvider, Provider<AppTokenStorage> storageProvider, Provider<Application> applicationProvider, Provider<JsonParser> parserProvider, Provider<NetworkConnectivityManager> connectivityManagerProvider, Provider<FavLocSharedPrefs> prefsProvider) {  
    this.buildVariantsProvider = buildVariantsProvider;
    this.favLocApiProvider = favLocApiProvider;
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
    this.parserProvider = parserProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Dependencies are resolved in the order written, so a failure creating any of them, including
   * the Application, surfaces before provideFavLocService runs.
   */
  @Override 
  public FavLocService get() {  
    BuildVariants buildVariants = buildVariantsProvider.get();
    Lazy<FavLocApi> favLocApiLazy = DoubleCheck.lazy(favLocApiProvider);
    AppTokenStorage storage = storageProvider.get();
    // Resolved but not passed on
    applicationProvider.get();
    parserProvider.get();
    // The connectivity manager and prefs are resolved inline, after the calls above, and end up in
    // both FavLocServiceHelper and the service.
    return Preconditions.checkNotNull(
        NetModule.provideFavLocService(buildVariants, favLocApiLazy, storage, connectivityManagerProvider.get(), prefsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All seven providers are stored as given, and nothing is resolved until get().
   */
  public static Factory<FavLocService> create(Provider<BuildVariants> buildVariantsProvider, Provider<FavLocApi> favLocApiProvider, Provider<AppTokenStorage> storageProvider, Provider<Application> applicationProvider, Provider<JsonParser> parserProvider, Provider<NetworkConnectivityManager> connectivityManagerProvider, Provider<FavLocSharedPrefs> prefsProvider) {  
    return new NetModule_ProvideFavLocServiceFactory(buildVariantsProvider, favLocApiProvider, storageProvider, applicationProvider, parserProvider, connectivityManagerProvider, prefsProvider);
  }
}
