/*
 * Builds the auto-pair screen's alert dialog from four providers: the screen, the Application, the
 * service manager and the vibration helper. Each get reads all four and forwards them to the
 * module's static method, so every call yields a new dialog.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoPairScreenComponent_AutoPairActivityModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final AutoPairScreenComponent$AutoPairActivityModule module;

  private final Provider<AutoPairScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> managerProvider;

  private final Provider<VibrateUtils> utilsProvider;

  @Override
  public ScreenAlertDialog get() {
    // Providers are read in parameter order: screen, application, manager, vibration helper. A
    // null return raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(AutoPairScreenComponent$AutoPairActivityModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), managerProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the four providers as they are; none of them is read until get.
   */
  private AutoPairScreenComponent_AutoPairActivityModule_ProvideScreenAlertDialogFactory(AutoPairScreenComponent$AutoPairActivityModule module, Provider<AutoPairScreen> screenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> managerProvider, Provider<VibrateUtils> utilsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * This is the only public way in, because the constructor is private.
   */
  public static Factory<ScreenAlertDialog> create(AutoPairScreenComponent$AutoPairActivityModule module, Provider<AutoPairScreen> screenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> managerProvider, Provider<VibrateUtils> utilsProvider) {
    return new AutoPairScreenComponent_AutoPairActivityModule_ProvideScreenAlertDialogFactory(module, screenProvider, applicationProvider, managerProvider, utilsProvider);
  }
}
