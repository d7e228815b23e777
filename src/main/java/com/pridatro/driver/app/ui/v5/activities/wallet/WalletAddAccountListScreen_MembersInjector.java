/*
 * Gives a WalletAddAccountListScreen its view model by assigning the screen's package-private
 * viewModel field directly.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

public final class WalletAddAccountListScreen_MembersInjector {
  public static void injectViewModel(WalletAddAccountListScreen instance, WalletAddAccountListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
