/*
 * Dagger factory that builds a new ConfigSharedPreferences on each get(). It hands DataModule the
 * preference-file provider wrapped in DoubleCheck.lazy.
 */
package com.pridatro.driver.di.app;

import android.content.SharedPreferences;

import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideConfigSharedPreferencesFactory implements Factory<ConfigSharedPreferences> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private DataModule_ProvideConfigSharedPreferencesFactory(
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ConfigSharedPreferences get() {
    // No preference file is opened during this call. The Lazy runs its provider only when the
    // wrapper's Observable is first subscribed, and then keeps that result for later
    // subscriptions.
    return Preconditions.checkNotNull(DataModule.createConfigSharedPreferences(DoubleCheck.lazy(sharedPrefsProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigSharedPreferences> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataModule_ProvideConfigSharedPreferencesFactory(sharedPrefsProvider);
  }
}
