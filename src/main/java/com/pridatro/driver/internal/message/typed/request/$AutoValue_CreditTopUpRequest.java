/*
 * Passes prepaidCode, not marked nullable, unchanged to $$AutoValue_CreditTopUpRequest.
 */
package com.pridatro.driver.internal.message.typed.request;



abstract class $AutoValue_CreditTopUpRequest extends $$AutoValue_CreditTopUpRequest {

  $AutoValue_CreditTopUpRequest(
      String prepaidCode) {
    super(prepaidCode);
  }
}
