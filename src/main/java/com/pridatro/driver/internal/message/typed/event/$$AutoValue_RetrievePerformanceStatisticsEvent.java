/*
 * Holds an int taxiTypeId and two nullable boxed Float values, rating and cancellationRating, as
 * an immutable value mapped to the same-named JSON keys for Gson and Moshi. Using Float instead of
 * float lets either rating be null, kept apart from any number.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RetrievePerformanceStatisticsEvent extends RetrievePerformanceStatisticsEvent {
  final int taxiTypeId;
  final Float rating;
  final Float cancellationRating;

  $$AutoValue_RetrievePerformanceStatisticsEvent(
      int taxiTypeId,
      @Nullable Float rating,
      @Nullable Float cancellationRating) {
    this.taxiTypeId = taxiTypeId;
    this.rating = rating;
    this.cancellationRating = cancellationRating;
  }

  @SerializedName("taxiTypeId")
  @Json(name = "taxiTypeId")
  @Override
  public final int getTaxiTypeId() {
    return taxiTypeId;
  }

  @SerializedName("rating")
  @Json(name = "rating")
  @Nullable
  @Override
  public final Float getRating() {
    return rating;
  }

  @SerializedName("cancellationRating")
  @Json(name = "cancellationRating")
  @Nullable
  @Override
  public final Float getCancellationRating() {
    return cancellationRating;
  }

  @Override
  public String toString() {
    return "RetrievePerformanceStatisticsEvent{"
        + "taxiTypeId=" + taxiTypeId + ", "
        + "rating=" + rating + ", "
        + "cancellationRating=" + cancellationRating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrievePerformanceStatisticsEvent) {
      RetrievePerformanceStatisticsEvent that = (RetrievePerformanceStatisticsEvent) o;
      return this.taxiTypeId == that.getTaxiTypeId()
          && (this.rating == null ? that.getRating() == null : this.rating.equals(that.getRating()))
          && (this.cancellationRating == null ? that.getCancellationRating() == null : this.cancellationRating.equals(that.getCancellationRating()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // taxiTypeId is mixed in first, so it passes through both of the later multiplications.
    h$ ^= taxiTypeId;
    h$ *= 1000003;
    // A null rating contributes 0, the same as a rating of 0.0f, whose Float.hashCode is also 0.
    // equals still tells the two apart.
    h$ ^= (rating == null) ? 0 : rating.hashCode();
    h$ *= 1000003;
    h$ ^= (cancellationRating == null) ? 0 : cancellationRating.hashCode();
    return h$;
  }
}
