/*
 * Gives a TopUpChooseAccountScreen its view model by assigning the screen's package-private
 * viewModel field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

public final class TopUpChooseAccountScreen_MembersInjector {
  public static void injectViewModel(TopUpChooseAccountScreen instance, TopUpChooseAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
