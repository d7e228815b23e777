/*
 * Final concrete search response, which the Moshi adapter creates from the parsed "pois" list;
 * that list may be null.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_FavLocSearchPoiResponse extends $AutoValue_FavLocSearchPoiResponse {

  AutoValue_FavLocSearchPoiResponse(
      @Nullable List<FavLocation> pois) {
    super(pois);
  }
}
