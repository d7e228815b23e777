/*
 * Assigns a TopUpScreenV2 its view model by writing its package-private field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

public final class TopUpScreenV2_MembersInjector {
  public static void injectViewModel(TopUpScreenV2 instance, TopUpViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }
}
