/*
 * Provides a ScreenAlertDialog for the saved-favourites screen by combining the screen with the
 * Application, a GrabServiceManager and VibrateUtils. Each Provider given to create is held in a
 * final field. Every get resolves all four and passes them to the module's
 * provideScreenAlertDialog.
 */
package com.pridatro.driver.di.screen.impl.favloc;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<FavSavedScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Private constructor, so create is the only way in.
   */
  private FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenAlertDialogFactory(
      Provider<FavSavedScreen> screenProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Evaluation order is screen, application, service manager, then vibrate utils. Each get asks
    // every Provider again and calls the module again, so the result reflects what those Providers
    // return at call time. A null module result raises NullPointerException.
    return Preconditions.checkNotNull(FavSavedScreenComponent$FavSavedScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(
      Provider<FavSavedScreen> screenProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new FavSavedScreenComponent_FavSavedScreenModule_ProvideScreenAlertDialogFactory(screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
