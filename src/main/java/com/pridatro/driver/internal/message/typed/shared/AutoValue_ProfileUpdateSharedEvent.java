/*
 * Final concrete event built by create and the adapter; forwards the profile upward.
 */
package com.pridatro.driver.internal.message.typed.shared;

import android.support.annotation.Nullable;

final class AutoValue_ProfileUpdateSharedEvent extends $AutoValue_ProfileUpdateSharedEvent {

  AutoValue_ProfileUpdateSharedEvent(
      @Nullable String profile) {
    super(profile);
  }
}
