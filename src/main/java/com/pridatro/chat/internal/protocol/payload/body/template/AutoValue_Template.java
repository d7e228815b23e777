/*
 * Concrete final type that Template.create instantiates, passing id and text to the parent.
 */
package com.pridatro.chat.internal.protocol.payload.body.template;

import android.support.annotation.Nullable;

final class AutoValue_Template extends $AutoValue_Template {

  AutoValue_Template(
      @Nullable String id,
      @Nullable String text) {
    super(id, text);
  }

}
