/*
 * Dagger factory that opens the "authTokenStorage" preference file through DataModule on each
 * get(). The Application comes from the given provider, and nothing is cached.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthTokenStorageRxSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  @Override
  public final SharedPreferences get() {
    // This is the same file name DataModule.authTokenSharedPreferences always uses; a null return
    // fails here with an exception.
    return Preconditions.checkNotNull(DataModule.authTokenSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DataModule_ProvideAuthTokenStorageRxSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SharedPreferences> create(Provider<Application> applicationProvider) {
    return new DataModule_ProvideAuthTokenStorageRxSharedPreferencesFactory(applicationProvider);
  }
}
