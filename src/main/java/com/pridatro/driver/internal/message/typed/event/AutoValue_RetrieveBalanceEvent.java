/*
 * Immutable value holding a single double balance.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_RetrieveBalanceEvent extends $AutoValue_RetrieveBalanceEvent {

  AutoValue_RetrieveBalanceEvent(
      double balance) {
    super(balance);
  }
}
