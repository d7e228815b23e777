/*
 * Forwards the nullable status and error strings unchanged to its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $$AutoValue_AddBankAccountEvent extends $$$AutoValue_AddBankAccountEvent {

  $$AutoValue_AddBankAccountEvent(
      @Nullable String status,
      @Nullable String error) {
    super(status, error);
  }
}
