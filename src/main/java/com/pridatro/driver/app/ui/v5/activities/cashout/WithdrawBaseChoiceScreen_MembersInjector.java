/*
 * Static setters that an injector calls to fill the screen's presenter and formatter fields, which
 * the screen's handlers use without null checks.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;

public final class WithdrawBaseChoiceScreen_MembersInjector {
  public static void injectPresenter(WithdrawBaseChoiceScreen instance,
      WithdrawBaseChoicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrencyFormatter(WithdrawBaseChoiceScreen instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
