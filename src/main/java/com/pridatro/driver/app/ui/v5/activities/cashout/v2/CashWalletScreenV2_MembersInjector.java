/*
 * Stores the supplied view model in CashWalletScreenV2's viewModel field, with no checks on it.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

public final class CashWalletScreenV2_MembersInjector {
  public static void injectViewModel(CashWalletScreenV2 instance, CashWalletViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }
}
