/*
 * Concrete value class for the wallet top-up event. It passes one nullable status string straight
 * to its parent.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

final class AutoValue_TopupViaWalletEvent extends $AutoValue_TopupViaWalletEvent {

  AutoValue_TopupViaWalletEvent(
      @Nullable String status) {
    super(status);
  }
}
