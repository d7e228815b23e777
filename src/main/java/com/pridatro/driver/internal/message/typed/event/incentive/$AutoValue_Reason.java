/*
 * Forwards a Reason's single nullable text field to the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_Reason extends $$AutoValue_Reason {

  $AutoValue_Reason(
      @Nullable String text) {
    super(text);
  }
}
