/*
 * The concrete balance response that the Moshi adapter creates, holding the double unchanged.
 */
package com.pridatro.driver.internal.message.rest.gm;



final class AutoValue_CashWalletBalanceResponse extends $AutoValue_CashWalletBalanceResponse {

  AutoValue_CashWalletBalanceResponse(
      double balance) {
    super(balance);
  }
}
