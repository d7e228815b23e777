/*
 * Concrete final type for the response body; its constructor passes the list straight to the
 * parent, which keeps it.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_GrabChatTemplateResponseBody extends $AutoValue_GrabChatTemplateResponseBody {

  AutoValue_GrabChatTemplateResponseBody(
      @Nullable List<Template> templates) {
    super(templates);
  }

}
