/*
 * Passes the seven nullable strings and three doubles of a favourite location, in declaration
 * order, to its superclass constructor without checking them.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

abstract class $AutoValue_FavLocation extends $$AutoValue_FavLocation {

  $AutoValue_FavLocation(
      @Nullable String id,
      @Nullable String poiId,
      @Nullable String name,
      @Nullable String address,
      @Nullable String subtitle,
      @Nullable String tag,
      @Nullable String tagName,
      double latitude,
      double longitude,
      double distance) {
    super(id, poiId, name, address, subtitle, tag, tagName, latitude, longitude, distance);
  }
}
