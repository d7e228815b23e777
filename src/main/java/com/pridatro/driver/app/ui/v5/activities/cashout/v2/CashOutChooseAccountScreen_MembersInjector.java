/*
 * Assigns the supplied view model to CashOutChooseAccountScreen's package-visible viewModel field,
 * overwriting any earlier value.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

public final class CashOutChooseAccountScreen_MembersInjector {
  public static void injectViewModel(CashOutChooseAccountScreen instance, CashOutChooseAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
