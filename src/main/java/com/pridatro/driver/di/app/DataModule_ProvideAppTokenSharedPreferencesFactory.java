/*
 * Dagger factory that opens the "appTokenStorage" preference file through DataModule on each
 * get(). It caches nothing, and the Application comes from the given provider.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppTokenSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  @Override
  public final SharedPreferences get() {
    // If DataModule returns null, checkNotNull throws with this message instead of passing null
    // into the graph.
    return Preconditions.checkNotNull(DataModule.appTokenSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DataModule_ProvideAppTokenSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SharedPreferences> create(Provider<Application> applicationProvider) {
    return new DataModule_ProvideAppTokenSharedPreferencesFactory(applicationProvider);
  }
}
