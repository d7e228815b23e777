/*
 * Single static setter that writes the given SigninViewModel into SignInScreen's package-private
 * field, replacing any earlier value.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.signin;

/**
 * Field setter for the injector; it writes the package-private SignInScreen field.
 */
public final class SignInScreen_MembersInjector {
  public static void injectViewModel(SignInScreen instance, SigninViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
