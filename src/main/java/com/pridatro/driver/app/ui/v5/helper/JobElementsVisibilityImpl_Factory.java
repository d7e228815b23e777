/*
 * Builds JobElementsVisibilityImpl for Dagger from two providers, one for config preferences and
 * one for the variables manager. The constructor is private, so factories come only from create().
 */
package com.pridatro.driver.app.ui.v5.helper;

import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobElementsVisibilityImpl_Factory implements Factory<JobElementsVisibilityImpl> {
  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  private final Provider<VariablesManager> variablesManagerProvider;

  private JobElementsVisibilityImpl_Factory(Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    this.configPrefsProvider = configPrefsProvider;
    this.variablesManagerProvider = variablesManagerProvider;
  }

  @Override
  public JobElementsVisibilityImpl get() {
    // Nothing is cached here. Each get() asks both providers again and returns a new
    // JobElementsVisibilityImpl.
    return new JobElementsVisibilityImpl(configPrefsProvider.get(), variablesManagerProvider.get());
  }

  public static Factory<JobElementsVisibilityImpl> create(
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    // Stores the providers as given; neither is called until get() runs.
    return new JobElementsVisibilityImpl_Factory(configPrefsProvider, variablesManagerProvider);
  }
}
