/*
 * Supplies a ScreenAlertDialog by resolving the HomeScreen, the Application, a GrabServiceManager
 * and VibrateUtils from their providers and passing them to the module's provideScreenAlertDialog
 * method. create() only stores the providers. Each get() resolves all four again and calls the
 * module method anew, with no caching in this factory.
 */
package com.pridatro.driver.di.screen.impl.home;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final Provider<HomeScreen> homeScreen;

  private final Provider<Application> application;

  private final Provider<GrabServiceManager> grabServiceManager;

  private final Provider<VibrateUtils> vibrateUtils;

  private HomeScreenComponent_HomeScreenModule_ProvideScreenAlertDialogFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.homeScreen = homeScreenProvider;
    this.application = applicationProvider;
    this.grabServiceManager = grabServiceManagerProvider;
    this.vibrateUtils = vibrateUtilsProvider;
  }

  @Override
  public ScreenAlertDialog get() {
    // Arguments are resolved left to right, so a provider that throws stops the ones after it from
    // being called. A null dialog from the module method is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideScreenAlertDialog(
            homeScreen.get(),
            application.get(),
            grabServiceManager.get(),
            vibrateUtils.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All four parameter types differ, so a call with the providers in the wrong order is a compile
   * error.
   */
  public static Factory<ScreenAlertDialog> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideScreenAlertDialogFactory(
        homeScreenProvider,
        applicationProvider,
        grabServiceManagerProvider,
        vibrateUtilsProvider);
  }
}
