/*
 * Gives a TopUpResultScreen its view model by assigning the screen's package-private viewModel
 * field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v3;

public final class TopUpResultScreen_MembersInjector {
  public static void injectViewModel(TopUpResultScreen instance, TopUpResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
