/*
 * Pairs a float rating with a nullable string totalRatingsCount in an immutable value, mapped to
 * the JSON keys "rating" and "totalRatingsCount" for Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RatingCheckEvent extends RatingCheckEvent {
  final float rating;
  /**
   * The count is kept as a string, so equals compares it as text and "10" differs from "010".
   */
  final String totalRatingsCount;

  $$AutoValue_RatingCheckEvent(
      float rating,
      @Nullable String totalRatingsCount) {
    this.rating = rating;
    this.totalRatingsCount = totalRatingsCount;
  }

  @SerializedName("rating")
  @Json(name = "rating")
  @Override
  public final float getRating() {
    return rating;
  }

  @SerializedName("totalRatingsCount")
  @Json(name = "totalRatingsCount")
  @Nullable
  @Override
  public final String getTotalRatingsCount() {
    return totalRatingsCount;
  }

  @Override
  public String toString() {
    return "RatingCheckEvent{"
        + "rating=" + rating + ", "
        + "totalRatingsCount=" + totalRatingsCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RatingCheckEvent) {
      RatingCheckEvent that = (RatingCheckEvent) o;
      // The rating compares by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
      // hashCode uses the same bits, so equal values always share a hash.
      return Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating())
          && (this.totalRatingsCount == null ? that.getTotalRatingsCount() == null : this.totalRatingsCount.equals(that.getTotalRatingsCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(rating);
    h$ *= 1000003;
    h$ ^= (totalRatingsCount == null) ? 0 : totalRatingsCount.hashCode();
    return h$;
  }
}
