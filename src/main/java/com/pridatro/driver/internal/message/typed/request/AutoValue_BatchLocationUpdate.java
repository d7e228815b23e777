/*
 * Final subclass that forwards the pings byte array and an optional ip string unchanged to its
 * parent constructor.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_BatchLocationUpdate extends $AutoValue_BatchLocationUpdate {

  AutoValue_BatchLocationUpdate(
      byte[] pings,
      @Nullable String ip) {
    super(pings, ip);
  }
}
