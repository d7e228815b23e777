/*
 * Final type that passes an int status and a txId string to its superclass.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_ConfirmTopUpEvent extends $AutoValue_ConfirmTopUpEvent {

  AutoValue_ConfirmTopUpEvent(
      int status,
      String txId) {
    super(status, txId);
  }
}
