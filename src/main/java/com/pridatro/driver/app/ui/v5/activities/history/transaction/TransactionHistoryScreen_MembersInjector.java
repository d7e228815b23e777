/*
 * Sets TransactionHistoryScreen's viewModel field from the dependency injection graph.
 */
package com.pridatro.driver.app.ui.v5.activities.history.transaction;

/**
 * Fills TransactionHistoryScreen's package-visible view model before its layout is bound.
 */
public final class TransactionHistoryScreen_MembersInjector {
  public static void injectViewModel(TransactionHistoryScreen instance, TransactionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
