/*
 * Final concrete response that forwards status, message, quota and two flags unchanged. Only the
 * status and message may be null; the other three always carry a value.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

final class AutoValue_FavLocGeneralResponse extends $AutoValue_FavLocGeneralResponse {

  AutoValue_FavLocGeneralResponse(
      @Nullable Integer getStatus,
      @Nullable String getMessage,
      int getQuota,
      boolean isQuotaExhausted,
      boolean shouldClearFavLoc) {
    super(getStatus, getMessage, getQuota, isQuotaExhausted, shouldClearFavLoc);
  }
}
