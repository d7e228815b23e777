/*
 * Turns the settings module's alert dialog provider into a Dagger Factory. Each get call reads the
 * application, service manager, settings screen and vibration helper from their providers in that
 * order. It hands them to the static method and returns the new dialog after a null check; nothing
 * is cached between calls.
 */
package com.pridatro.driver.di.screen.impl.settings;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenComponent_SettingsScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final SettingsScreenComponent$SettingsScreenModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<SettingsScreen> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Stores the module and the four providers without checking them; a null provider would fail
   * only later, when get calls it.
   */
  private SettingsScreenComponent_SettingsScreenModule_ProvideScreenAlertDialogFactory(
      SettingsScreenComponent$SettingsScreenModule module,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<SettingsScreen> screenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public final ScreenAlertDialog get() {
    // Arguments follow the provider method's parameter order, not the dialog constructor's; the
    // method itself moves the screen to the front when it builds the dialog.
    return Preconditions.checkNotNull(
    		SettingsScreenComponent$SettingsScreenModule.provideScreenAlertDialog(applicationProvider.get(), serviceManagerProvider.get(), screenProvider.get(), vibrateUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it does nothing beyond calling the private constructor with the same
   * arguments.
   */
  public static Factory<ScreenAlertDialog> create(
	  SettingsScreenComponent$SettingsScreenModule module,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<SettingsScreen> screenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new SettingsScreenComponent_SettingsScreenModule_ProvideScreenAlertDialogFactory(module, applicationProvider, serviceManagerProvider, screenProvider, vibrateUtilsProvider);
  }

}
