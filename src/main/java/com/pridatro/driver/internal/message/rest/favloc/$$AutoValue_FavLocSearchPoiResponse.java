/*
 * Immutable reply value wrapping one nullable list of FavLocation results, compared and hashed
 * through the list.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_FavLocSearchPoiResponse extends FavLocSearchPoiResponse {
  final List<FavLocation> pois;

  $$AutoValue_FavLocSearchPoiResponse(
      @Nullable List<FavLocation> pois) {
    this.pois = pois;
  }

  @SerializedName("pois")
  @Json(name = "pois")
  @Nullable
  @Override
  public final List<FavLocation> getPois() {
    return pois;
  }

  @Override
  public String toString() {
    return "FavLocSearchPoiResponse{"
        + "pois=" + pois
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavLocSearchPoiResponse) {
      FavLocSearchPoiResponse that = (FavLocSearchPoiResponse) o;
      // Equal only if both lists hold equal FavLocation elements in the same order, or both are
      // null.
      return (this.pois == null ? that.getPois() == null : this.pois.equals(that.getPois()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null list hashes to 1000003; an empty list differs, because List.hashCode of an empty list
    // is 1, giving 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (pois == null) ? 0 : pois.hashCode();
    return h$;
  }
}
