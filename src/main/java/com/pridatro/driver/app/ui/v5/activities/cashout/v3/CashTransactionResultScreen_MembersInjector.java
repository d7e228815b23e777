/*
 * Assigns the given view model to CashTransactionResultScreen's package-visible viewModel field; a
 * later call overwrites it.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v3;

public final class CashTransactionResultScreen_MembersInjector {
  public static void injectViewModel(CashTransactionResultScreen instance, CashTransactionResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
