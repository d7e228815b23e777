/*
 * Sets CashTransactionReviewScreen's viewModel field to the given instance; nothing is validated
 * or copied.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v3;

public final class CashTransactionReviewScreen_MembersInjector {
  public static void injectViewModel(CashTransactionReviewScreen instance, CashTransactionReviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
