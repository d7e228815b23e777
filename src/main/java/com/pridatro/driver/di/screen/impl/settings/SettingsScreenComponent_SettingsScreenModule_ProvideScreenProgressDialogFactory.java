/*
 * Wraps the static progress dialog provider as a Dagger Factory: each get call takes the settings
 * screen from its provider, uses it as the dialog's context and builds a new dialog.
 */
package com.pridatro.driver.di.screen.impl.settings;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenComponent_SettingsScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final SettingsScreenComponent$SettingsScreenModule module;

  /**
   * Supplies the settings screen, which the provider method uses as the dialog's context.
   */
  private final Provider<SettingsScreen> contextProvider;

  private SettingsScreenComponent_SettingsScreenModule_ProvideScreenProgressDialogFactory(
	  SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final ScreenProgressDialog get() {
    // Fails with NullPointerException and this message if the provider result is null; otherwise
    // every call returns a distinct dialog.
    return Preconditions.checkNotNull(
    		SettingsScreenComponent$SettingsScreenModule.provideScreenProgressDialog(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
	  SettingsScreenComponent$SettingsScreenModule module,
      Provider<SettingsScreen> contextProvider) {
    return new SettingsScreenComponent_SettingsScreenModule_ProvideScreenProgressDialogFactory(module, contextProvider);
  }

}
