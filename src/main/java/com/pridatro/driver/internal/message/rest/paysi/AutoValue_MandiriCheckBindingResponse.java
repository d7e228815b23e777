/*
 * Final, instantiable binding check response; its constructor forwards message id, binding status,
 * account status and error, each nullable, unchanged to the superclass.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

final class AutoValue_MandiriCheckBindingResponse extends $AutoValue_MandiriCheckBindingResponse {

  AutoValue_MandiriCheckBindingResponse(
      @Nullable String msgId,
      @Nullable String bindingStatus,
      @Nullable String accountStatus,
      @Nullable String error) {
    super(msgId, bindingStatus, accountStatus, error);
  }
}
