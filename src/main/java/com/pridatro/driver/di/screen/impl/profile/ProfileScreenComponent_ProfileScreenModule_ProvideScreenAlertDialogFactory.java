/*
 * Supplies the profile screen's alert dialog. get() resolves the application, service manager,
 * screen and vibrate utils providers, in that order, and passes them to provideScreenAlertDialog,
 * which reorders them for the ScreenAlertDialog constructor. Instances come only from create,
 * since the constructor is private. The factory keeps no built dialog, so every get() call
 * produces a new one.
 */
package com.pridatro.driver.di.screen.impl.profile;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenComponent_ProfileScreenModule_ProvideScreenAlertDialogFactory implements Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<ProfileScreen> screenProvider;

  private final Provider<VibrateUtils> utilsProvider;

  /**
   * Only stores the providers and calls none of them until get(), so building the factory does not
   * yet resolve a ProfileScreen.
   */
  private ProfileScreenComponent_ProfileScreenModule_ProvideScreenAlertDialogFactory(
      Provider<Application> applicationProvider, Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ProfileScreen> screenProvider, Provider<VibrateUtils> utilsProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.screenProvider = screenProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public final Object get() {
    // A null from the module method would make checkNotNull throw with this message, but that
    // method always returns a new dialog.
    return Preconditions.checkNotNull(
        ProfileScreenComponent$ProfileScreenModule.provideScreenAlertDialog(applicationProvider.get(), serviceManagerProvider.get(), screenProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenAlertDialog> create(Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ProfileScreen> screenProvider, Provider<VibrateUtils> utilsProvider) {
    return new ProfileScreenComponent_ProfileScreenModule_ProvideScreenAlertDialogFactory(applicationProvider, serviceManagerProvider, screenProvider, utilsProvider);
  }
}
