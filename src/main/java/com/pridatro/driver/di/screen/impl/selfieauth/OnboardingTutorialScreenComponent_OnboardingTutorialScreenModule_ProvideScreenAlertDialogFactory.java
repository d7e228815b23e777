/*
 * Builds a ScreenAlertDialog for the onboarding tutorial screen from four dependencies taken from
 * their providers: the screen, the Application, GrabServiceManager and VibrateUtils. These go to
 * the module's static provideScreenAlertDialog. The static create() is the only way to obtain the
 * factory, and it stores the providers without calling them. Each get() resolves all four
 * providers again and yields a new dialog.
 */
package com.pridatro.driver.di.screen.impl.selfieauth;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  private final OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module;

  private final Provider<OnboardingTutorialScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  @Override
  public ScreenAlertDialog get() {
    // Java evaluates arguments left to right, so the providers are called in the order screen,
    // application, service manager, vibrate utils; a null dialog triggers a NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule.provideScreenAlertDialog(screenProvider.get(), applicationProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideScreenAlertDialogFactory(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<OnboardingTutorialScreen> screenProvider,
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
   * Parameter order follows the constructor, and the providers are only held here, so no
   * dependency is resolved until get().
   */
  public static Factory<ScreenAlertDialog> create(
      OnboardingTutorialScreenComponent$OnboardingTutorialScreenModule module,
      Provider<OnboardingTutorialScreen> screenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new OnboardingTutorialScreenComponent_OnboardingTutorialScreenModule_ProvideScreenAlertDialogFactory(module, screenProvider, applicationProvider, serviceManagerProvider, vibrateUtilsProvider);
  }
}
