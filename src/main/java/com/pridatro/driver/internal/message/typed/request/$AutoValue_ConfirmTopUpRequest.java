/*
 * Forwards txId and msgId, neither marked nullable, unchanged to $$AutoValue_ConfirmTopUpRequest.
 */
package com.pridatro.driver.internal.message.typed.request;



abstract class $AutoValue_ConfirmTopUpRequest extends $$AutoValue_ConfirmTopUpRequest {

  $AutoValue_ConfirmTopUpRequest(
      String txId,
      String msgId) {
    super(txId, msgId);
  }
}
