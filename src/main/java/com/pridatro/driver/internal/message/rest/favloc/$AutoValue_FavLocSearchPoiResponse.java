/*
 * Hands the possibly null list of points of interest straight to its superclass constructor.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_FavLocSearchPoiResponse extends $$AutoValue_FavLocSearchPoiResponse {

  $AutoValue_FavLocSearchPoiResponse(
      @Nullable List<FavLocation> pois) {
    super(pois);
  }
}
