/*
 * Final concrete switch request, built by FavLocSwitchStatusRequest.create and by its Moshi
 * adapter's fromJson.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

final class AutoValue_FavLocSwitchStatusRequest extends $AutoValue_FavLocSwitchStatusRequest {

  AutoValue_FavLocSwitchStatusRequest(
      boolean enabled,
      @Nullable String id) {
    super(enabled, id);
  }
}
