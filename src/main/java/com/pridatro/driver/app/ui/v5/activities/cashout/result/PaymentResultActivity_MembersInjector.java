/*
 * Sets PaymentResultActivity's viewModel field directly from the given instance, without any null
 * check.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.result;

public final class PaymentResultActivity_MembersInjector {
  public static void injectViewModel(PaymentResultActivity instance, PaymentResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
