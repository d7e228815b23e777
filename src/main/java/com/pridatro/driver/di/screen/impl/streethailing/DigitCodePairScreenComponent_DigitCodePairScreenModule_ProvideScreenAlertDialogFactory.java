/*
 * Turns the digit-code screen module's static dialog method into a Factory. On every get it reads
 * the screen, Application, service manager and vibration helper from providers. Unlike the
 * auto-pair dialog factory, it keeps no module instance, only the four providers.
 */
package com.pridatro.driver.di.screen.impl.streethailing;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitCodePairScreenComponent_DigitCodePairScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<DigitCodePairScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> managerProvider;

  private final Provider<VibrateUtils> utilsProvider;

  @Override
  public ScreenAlertDialog get() {
    // Returns a new dialog on each call; if the module returned null, NullPointerException is
    // thrown instead of passing null on to the screen.
    return Preconditions.checkNotNull(DigitCodePairScreenComponent$DigitCodePairScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), managerProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DigitCodePairScreenComponent_DigitCodePairScreenModule_ProvideScreenAlertDialogFactory(Provider<DigitCodePairScreen> screenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> managerProvider, Provider<VibrateUtils> utilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * The only public way to build this factory; it stores the four providers and reads none of them
   * until get.
   */
  public static Factory<ScreenAlertDialog> create(Provider<DigitCodePairScreen> screenProvider, Provider<Application> applicationProvider, Provider<GrabServiceManager> managerProvider, Provider<VibrateUtils> utilsProvider) {
    return new DigitCodePairScreenComponent_DigitCodePairScreenModule_ProvideScreenAlertDialogFactory(screenProvider, applicationProvider, managerProvider, utilsProvider);
  }
}
