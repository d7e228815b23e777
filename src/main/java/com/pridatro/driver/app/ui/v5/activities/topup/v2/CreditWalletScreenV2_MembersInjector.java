/*
 * Gives a CreditWalletScreenV2 its view model by writing straight into the screen's
 * package-private viewModel field.
 */
package com.pridatro.driver.app.ui.v5.activities.topup.v2;

public final class CreditWalletScreenV2_MembersInjector {
  public static void injectViewModel(CreditWalletScreenV2 instance, CreditWalletViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }
}
