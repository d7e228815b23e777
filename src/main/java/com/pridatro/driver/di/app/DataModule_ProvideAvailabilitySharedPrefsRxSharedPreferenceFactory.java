/*
 * Dagger factory that opens the availability preference file through DataModule on each get(). The
 * Application comes from the given provider, and nothing is cached here.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAvailabilitySharedPrefsRxSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  private DataModule_ProvideAvailabilitySharedPrefsRxSharedPreferenceFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // DataModule.availabilityRxSharedPreferences picks the file by its fixed name. A null result
    // throws here with the message shown.
    return Preconditions.checkNotNull(DataModule.availabilityRxSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideAvailabilitySharedPrefsRxSharedPreferenceFactory(applicationProvider);
  }
}
