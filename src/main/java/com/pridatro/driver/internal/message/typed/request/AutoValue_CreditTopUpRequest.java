/*
 * Final subclass that passes a single prepaidCode string straight to its parent constructor.
 */
package com.pridatro.driver.internal.message.typed.request;



final class AutoValue_CreditTopUpRequest extends $AutoValue_CreditTopUpRequest {

  AutoValue_CreditTopUpRequest(
      String prepaidCode) {
    super(prepaidCode);
  }
}
