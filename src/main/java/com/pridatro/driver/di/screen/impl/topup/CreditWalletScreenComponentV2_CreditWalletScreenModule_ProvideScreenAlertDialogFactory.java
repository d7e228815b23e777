/*
 * Supplies a ScreenAlertDialog for the credit wallet screen through Dagger's Factory interface. On
 * each get() it resolves the application, service manager, screen and vibrate utility providers.
 * It passes them to the module, which reorders them so the screen comes first in the dialog's
 * constructor. A null result raises a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<CreditWalletScreenV2> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Provider order follows the module method's parameters (application first), not the dialog
   * constructor's order (screen first).
   */
  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenAlertDialogFactory(
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<CreditWalletScreenV2> screenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Each call resolves all four providers and builds a new dialog, since the module calls the
    // constructor directly.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideScreenAlertDialog(applicationProvider.get(), grabServiceManagerProvider.get(), screenProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<CreditWalletScreenV2> screenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenAlertDialogFactory(applicationProvider, grabServiceManagerProvider, screenProvider, vibrateUtilsProvider);
  }
}
