/*
 * Single static setter that writes the given SslErrorScreenViewModel into SslErrorScreen's
 * package-private viewModel field.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.ssl;

/**
 * Field setter for the injector; it writes the package-private SslErrorScreen field.
 */
public final class SslErrorScreen_MembersInjector {
  public static void injectViewModel(SslErrorScreen instance, SslErrorScreenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
