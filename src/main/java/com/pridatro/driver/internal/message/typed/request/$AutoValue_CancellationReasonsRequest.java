/*
 * Passes taxiTypeId, a primitive int, unchanged to the $$AutoValue_CancellationReasonsRequest
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.request;



abstract class $AutoValue_CancellationReasonsRequest extends $$AutoValue_CancellationReasonsRequest {

  $AutoValue_CancellationReasonsRequest(
      int taxiTypeId) {
    super(taxiTypeId);
  }
}
