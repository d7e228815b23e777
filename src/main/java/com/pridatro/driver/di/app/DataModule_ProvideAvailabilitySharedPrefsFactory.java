/*
 * Dagger factory for availability preferences. Each get() passes DataModule the preference file
 * wrapped in DoubleCheck.lazy, along with MainSharedPrefs and ConfigSharedPreferences fetched
 * eagerly from their providers. Nothing is cached, so every get() builds a new wrapper.
 */
package com.pridatro.driver.di.app;

import android.content.SharedPreferences;

import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAvailabilitySharedPrefsFactory implements Factory<AvailabilitySharedPrefs> {
  /**
   * Only this provider is deferred. It is called when the availability Observable is first
   * subscribed, not during get().
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<ConfigSharedPreferences> configSharedPrefsProvider;

  private DataModule_ProvideAvailabilitySharedPrefsFactory(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.configSharedPrefsProvider = configSharedPrefsProvider;
  }

  @Override
  public AvailabilitySharedPrefs get() {
    // Arguments are evaluated left to right: the Lazy is made without calling its provider, then
    // main and config are obtained. Any failure building those two stops this call before
    // DataModule runs.
    return Preconditions.checkNotNull(DataModule.createAvailabilitySharedPrefs(DoubleCheck.lazy(sharedPrefsProvider), mainSharedPrefsProvider.get(), configSharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvailabilitySharedPrefs> create(
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPrefsProvider) {
    return new DataModule_ProvideAvailabilitySharedPrefsFactory(sharedPrefsProvider, mainSharedPrefsProvider, configSharedPrefsProvider);
  }
}
