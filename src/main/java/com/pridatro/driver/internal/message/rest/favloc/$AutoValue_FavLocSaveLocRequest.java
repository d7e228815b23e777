/*
 * Passes a save request's point id, name, address, tag and coordinates unchanged up the class
 * chain and adds no behaviour of its own.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

abstract class $AutoValue_FavLocSaveLocRequest extends $$AutoValue_FavLocSaveLocRequest {

  $AutoValue_FavLocSaveLocRequest(
      @Nullable String poiId,
      @Nullable String name,
      @Nullable String address,
      @Nullable String tag,
      double latitude,
      double longitude) {
    super(poiId, name, address, tag, latitude, longitude);
  }
}
