/*
 * Passes the balance straight to the superclass constructor unchanged.
 */
package com.pridatro.driver.internal.message.rest.gm;



abstract class $AutoValue_CashWalletBalanceResponse extends $$AutoValue_CashWalletBalanceResponse {

  $AutoValue_CashWalletBalanceResponse(
      double balance) {
    super(balance);
  }
}
