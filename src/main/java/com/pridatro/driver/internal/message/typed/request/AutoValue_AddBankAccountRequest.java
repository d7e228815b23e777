/*
 * Final concrete subclass that passes all six values, including the nullable strings and the
 * Authorization, straight to its parent constructor, with no checks or state of its own.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_AddBankAccountRequest extends $AutoValue_AddBankAccountRequest {

  AutoValue_AddBankAccountRequest(
      @Nullable String msgId,
      @Nullable String accountName,
      @Nullable String accountNumber,
      @Nullable Authorization authorization,
      int authType,
      long bankId) {
    super(msgId, accountName, accountNumber, authorization, authType, bankId);
  }
}
