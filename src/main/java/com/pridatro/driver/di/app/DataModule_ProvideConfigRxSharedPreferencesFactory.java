/*
 * Dagger factory that opens the "GTConfigPrefs" preference file through DataModule on each get().
 * The Application comes from the given provider, and nothing is cached.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigRxSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  private DataModule_ProvideConfigRxSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null from DataModule is turned into an exception here rather than reaching the config
    // wrapper.
    return Preconditions.checkNotNull(DataModule.gtConfigSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideConfigRxSharedPreferencesFactory(applicationProvider);
  }
}
