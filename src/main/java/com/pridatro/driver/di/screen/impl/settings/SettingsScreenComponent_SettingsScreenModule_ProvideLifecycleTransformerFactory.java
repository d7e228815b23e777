/*
 * Adapts the static lifecycle transformer provider to Dagger's Factory interface. Each get call
 * takes the settings screen from a provider and wraps it in a new transformer.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenComponent_SettingsScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final SettingsScreenComponent$SettingsScreenModule module;

  /**
   * Queried once on every get call, so the transformer is built around whichever screen this
   * provider returns at that time.
   */
  private final Provider<SettingsScreen> screenProvider;

  private SettingsScreenComponent_SettingsScreenModule_ProvideLifecycleTransformerFactory(
      SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public final LifecycleTransformer get() {
    // Throws NullPointerException with the message below if the provider method returns null,
    // which its new expression never does.
    return Preconditions.checkNotNull(
    		SettingsScreenComponent$SettingsScreenModule.provideLifecycleTransformer(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> screenProvider) {
    return new SettingsScreenComponent_SettingsScreenModule_ProvideLifecycleTransformerFactory(module, screenProvider);
  }

}
