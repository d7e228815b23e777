/*
 * Dagger factory for environment preferences. Each get() passes DataModule the preference file
 * wrapped in DoubleCheck.lazy, along with the Application and connectivity manager fetched eagerly
 * from their providers. Nothing is cached, so every get() builds a new wrapper.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEnvSharedPrefsFactory implements Factory<EnvSharedPrefs> {
  /**
   * This provider is deferred: it is called on first subscription, not during get().
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  private DataModule_ProvideEnvSharedPrefsFactory(
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Application> applicationProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.applicationProvider = applicationProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public EnvSharedPrefs get() {
    // The Application and connectivity manager are obtained before DataModule runs, so a failure
    // in either stops this call. The preference provider is not touched yet.
    return Preconditions.checkNotNull(DataModule.createEnvSharedPrefs(DoubleCheck.lazy(sharedPrefsProvider), applicationProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvSharedPrefs> create(
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Application> applicationProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    return new DataModule_ProvideEnvSharedPrefsFactory(sharedPrefsProvider, applicationProvider, connectivityManagerProvider);
  }
}
