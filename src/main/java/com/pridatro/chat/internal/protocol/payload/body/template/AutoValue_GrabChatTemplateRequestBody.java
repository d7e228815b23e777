/*
 * Supplies the final, instantiable type behind GrabChatTemplateRequestBody; its constructor only
 * forwards both nullable strings to the parent, which stores them.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatTemplateRequestBody extends $AutoValue_GrabChatTemplateRequestBody {

  AutoValue_GrabChatTemplateRequestBody(
      @Nullable String serviceTypeId,
      @Nullable String serviceCategory) {
    super(serviceTypeId, serviceCategory);
  }

}
