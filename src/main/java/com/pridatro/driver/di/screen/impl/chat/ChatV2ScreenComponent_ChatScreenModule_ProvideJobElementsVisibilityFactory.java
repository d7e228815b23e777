/*
 * Supplies a JobElementsVisibility. Each get() reads the config preferences and the variables
 * manager from their providers and passes them to the module, which returns a new
 * JobElementsVisibilityImpl. It holds no module reference and create() takes only the two
 * providers, since the module method it calls is static.
 */
package com.pridatro.driver.di.screen.impl.chat;

import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.job.JobElementsVisibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatV2ScreenComponent_ChatScreenModule_ProvideJobElementsVisibilityFactory implements Factory<JobElementsVisibility> {
  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<VariablesManager> variablesManagerProvider;

  private ChatV2ScreenComponent_ChatScreenModule_ProvideJobElementsVisibilityFactory(
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.variablesManagerProvider = variablesManagerProvider;
  }

  /**
   * Each call builds a separate instance and nothing is cached here, so any sharing has to be
   * arranged by whoever holds this factory. A null result throws a NullPointerException with the
   * message.
   */
  @Override
  public JobElementsVisibility get() {
    return Preconditions.checkNotNull(
        ChatV2ScreenComponent$ChatScreenModule.provideJobElementsVisibility(configSharedPreferencesProvider.get(), variablesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobElementsVisibility> create(
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    return new ChatV2ScreenComponent_ChatScreenModule_ProvideJobElementsVisibilityFactory(configSharedPreferencesProvider, variablesManagerProvider);
  }
}
