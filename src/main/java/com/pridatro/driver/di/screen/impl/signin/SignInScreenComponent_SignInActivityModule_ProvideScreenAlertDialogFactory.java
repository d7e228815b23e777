/*
 * Supplies the screen's alert dialog by collecting four inputs from separate providers: the
 * activity, the Application, the GrabServiceManager and VibrateUtils. It passes them to
 * provideScreenAlertDialog. The providers are stored at creation and queried only inside get, so
 * nothing is built until a dialog is requested, and each request reads fresh values.
 */
package com.pridatro.driver.di.screen.impl.signin;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInScreenComponent_SignInActivityModule_ProvideScreenAlertDialogFactory implements Factory<ScreenAlertDialog> {
  /**
   * The four provider fields follow the order of provideScreenAlertDialog's parameters, and get
   * relies on that order when it calls them.
   */
  private final Provider<SignInScreen> signInScreenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * The constructor is private so that create is the only way to make an instance; its argument
   * order is the same as create's.
   */
  private SignInScreenComponent_SignInActivityModule_ProvideScreenAlertDialogFactory(
      Provider<SignInScreen> signInScreenProvider, Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.signInScreenProvider = signInScreenProvider;
    this.applicationProvider = applicationProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public final ScreenAlertDialog get() {
    // The four providers are called left to right, in parameter order, before the module method
    // runs. A provider that throws stops the dialog from being built, and a null result ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(SignInScreenComponent$SignInActivityModule.provideScreenAlertDialog(signInScreenProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Example: create(screen, app, manager, vibrate) followed by two get calls builds two
   * ScreenAlertDialog objects, since the module method calls new each time and nothing here keeps
   * the first.
   */
  public static Factory<ScreenAlertDialog> create(Provider<SignInScreen> signInScreenProvider,
      Provider<Application> applicationProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new SignInScreenComponent_SignInActivityModule_ProvideScreenAlertDialogFactory(signInScreenProvider, applicationProvider, grabServiceManagerProvider, vibrateUtilsProvider);
  }
}
