/*
 * Wraps provideScreenAlertDialog so a ScreenAlertDialog can be requested on demand. create stores
 * four providers: screen, Application, GrabServiceManager and VibrateUtils. Each get fetches one
 * value from each provider and passes them to the module method, producing a new dialog per call.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<CashOutScreenV2> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Private, so create is the only way in. The four provider types differ, so a misordered
   * argument fails to compile.
   */
  private CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenAlertDialogFactory(
      Provider<CashOutScreenV2> screenProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Providers are read left to right, from screen to vibrateUtils. If one throws, the rest are
    // skipped and no dialog is returned. The module method builds its result with new, so the null
    // check cannot fire for it.
    return Preconditions.checkNotNull(CashOutScreenComponentV2$CashOutScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(Provider<CashOutScreenV2> screenProvider,
      Provider<Application> applicationProvider, Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenAlertDialogFactory(screenProvider, applicationProvider, grabServiceManagerProvider, vibrateUtilsProvider);
  }
}
