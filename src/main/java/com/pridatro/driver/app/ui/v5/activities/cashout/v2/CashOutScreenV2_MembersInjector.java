/*
 * Writes the given view model into CashOutScreenV2's viewModel field; calling again replaces it.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

public final class CashOutScreenV2_MembersInjector {
  public static void injectViewModel(CashOutScreenV2 instance, CashOutViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }
}
