/*
 * Forwards the nullable profile string unchanged to its superclass constructor and adds no state
 * or behaviour.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

abstract class $AutoValue_ProfileUpdateSharedEvent extends $$AutoValue_ProfileUpdateSharedEvent {

  $AutoValue_ProfileUpdateSharedEvent(
      @Nullable String profile) {
    super(profile);
  }
}
