/*
 * Produces the partner statement screen's ScreenAlertDialog. Each get() fetches the screen,
 * application, service manager and vibration helper from their providers and passes them to
 * provideScreenAlertDialog, which constructs a new dialog from them. Because that method always
 * uses new, every get() yields a distinct dialog, and with the module as shown the null check
 * after it never fires.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<PartnerStatementScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * The constructor is private, so instances come only from create(). The four providers keep the
   * parameter order of the module method.
   */
  private PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenAlertDialogFactory(
      Provider<PartnerStatementScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // The screen is resolved first and the vibration helper last, so a failing screen provider
    // stops the call before the others are asked.
    return Preconditions.checkNotNull(PartnerStatementComponent$PartnerStatementScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(Provider<PartnerStatementScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new PartnerStatementComponent_PartnerStatementScreenModule_ProvideScreenAlertDialogFactory(screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
