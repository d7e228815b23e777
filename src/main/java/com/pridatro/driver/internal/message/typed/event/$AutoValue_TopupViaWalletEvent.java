/*
 * Abstract layer that takes an optional status string and hands it unchanged to its superclass
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_TopupViaWalletEvent extends $$AutoValue_TopupViaWalletEvent {

  $AutoValue_TopupViaWalletEvent(
      @Nullable String status) {
    super(status);
  }
}
