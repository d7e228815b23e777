/*
 * Builds a ScreenAlertDialog for the selfie capture screen from four dependencies, each fetched
 * from its provider: the capture screen, the Application, GrabServiceManager and VibrateUtils.
 * They go to the module's static provideScreenAlertDialog, and since nothing is cached each get()
 * yields a new dialog. The factory is obtained only via create(), which stores the providers
 * without resolving them.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final SelfieCaptureScreenComponent$SelfieCaptureScreenModule module;

  private final Provider<SelfieCaptureScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  @Override
  public ScreenAlertDialog get() {
    // Arguments resolve left to right, so the screen provider is called first and vibrate utils
    // last; if the module returned null, checkNotNull would throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(SelfieCaptureScreenComponent$SelfieCaptureScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenAlertDialogFactory(
      SelfieCaptureScreenComponent$SelfieCaptureScreenModule module,
      Provider<SelfieCaptureScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  /**
   * Takes the providers in the same order the constructor stores them; no dependency is resolved
   * until get().
   */
  public static Factory<ScreenAlertDialog> create(
      SelfieCaptureScreenComponent$SelfieCaptureScreenModule module,
      Provider<SelfieCaptureScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenAlertDialogFactory(module, screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
