/*
 * Hands the nullable message id, status and error, unchanged and in the same order, to the
 * superclass constructor, adding no state.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

abstract class $AutoValue_MandiriTopupToCreditWalletResponse extends $$AutoValue_MandiriTopupToCreditWalletResponse {

  $AutoValue_MandiriTopupToCreditWalletResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error) {
    super(msgId, status, error);
  }
}
